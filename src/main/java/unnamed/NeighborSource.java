/*
 * One method: given a node, return the nodes to visit next.
 */
package unnamed;

/** The neighbours of a node in a graph walk (kotlin-reflect's DFS.Neighbors). */
public interface NeighborSource {
    Iterable getChildren(Object node);
}
