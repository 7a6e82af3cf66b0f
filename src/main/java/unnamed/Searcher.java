/*
 * A one-method contract: it takes the query text and returns an untyped result.
 */
package unnamed;

/** Answers a text query (case 21 of CaseDispatcher). */
public interface Searcher {
    Object search(String query);
}
