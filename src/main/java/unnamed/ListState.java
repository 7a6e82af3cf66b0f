package unnamed;

/** The state of a list screen; ItemList is the one with items. */
public abstract class ListState {
}
