/*
 * Growable long buffer that kotlinx.serialization fills while decoding a ULongArray.
 */
package unnamed;

import java.util.Arrays;
import kotlinx.serialization.internal.PrimitiveArrayBuilder;

/** Collects ULongArray values while decoding (kotlinx.serialization's ULongArrayBuilder). */
public final class ULongArrayBuffer extends PrimitiveArrayBuilder<ULongValues> {
    /**
     * Must be non-null before ensureCapacity or build is called.
     */
    public long[] buffer;
    /**
     * Number of valid entries; build keeps only these.
     */
    public int position;

    @Override
    public int getPosition$kotlinx_serialization_core() {
        return this.position;
    }

    /** Grows the buffer to at least requiredCapacity, at least doubling it. */
    @Override
    public void ensureCapacity$kotlinx_serialization_core(int requiredCapacity) {
        if (this.buffer.length < requiredCapacity) {
            // Growth takes the larger of the need and double the length: a length of 4 with a need
            // of 5 gives 8, and a need of 20 gives 20.
            this.buffer = Arrays.copyOf(this.buffer, Math.max(requiredCapacity, this.buffer.length * 2));
        }
    }

    @Override
    public ULongValues build$kotlinx_serialization_core() {
        // Copies out the first position entries, so later writes to buffer do not reach the
        // result.
        return new ULongValues(Arrays.copyOf(this.buffer, this.position));
    }
}
