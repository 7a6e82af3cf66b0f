package unnamed;

/** A collection of items an ItemSource hands out. */
public interface ItemCollection {
}
