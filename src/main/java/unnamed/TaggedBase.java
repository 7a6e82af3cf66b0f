/*
 * Fixes an int tag at construction for subclasses to read.
 */
package unnamed;

/**
 * A value carrying an int tag.
 */
public abstract class TaggedBase {
    public final int tag;

    public TaggedBase(int tag) {
        this.tag = tag;
    }
}
