package unnamed;

/** A stored item as read, before it is made a record (MappedFlow kind 3). */
public interface RawItem {
    /** The record it holds; null when it holds none. */
    Object record();
}
