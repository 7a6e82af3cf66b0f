/*
 * A ValueSequence that also offers take and drop, each giving another ValueSequence.
 */
package unnamed;

public interface TrimmableSequence extends ValueSequence {
    ValueSequence take();

    ValueSequence drop(int count);
}
