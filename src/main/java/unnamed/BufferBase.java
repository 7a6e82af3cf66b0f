package unnamed;

/**
 * Items held in an array, of which the first size are in use.
 */
public abstract class BufferBase {
    public Object[] items;
    public int size;
}
