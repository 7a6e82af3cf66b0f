/*
 * A record without methods: callers keep the three arrays in step, and size counts the used slots
 * out of an initial capacity of eight.
 */
package unnamed;

/**
 * The observed values a layout node provides, in three parallel arrays (key, value, state), plus
 * the two working sets a dispatch fills.
 */
public final class DirtyList {
    public Observable[] keys = new Observable[8];
    public float[] values = new float[8];
    public byte[] states = new byte[8];
    public int size;
    public final ObserverSet observers = new ObserverSet();
    public final ObserverSet pending = new ObserverSet();
}
