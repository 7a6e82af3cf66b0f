/*
 * One method that takes an index with its value and returns nothing.
 */
package unnamed;

/**
 * Takes values delivered by index.
 */
public interface IndexedSink {
    void deliver(int index, Object argument);
}
