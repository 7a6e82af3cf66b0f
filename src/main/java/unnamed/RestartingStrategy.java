/*
 * An animation spec that wraps a duration-based spec and repeats it through
 * RepeatingVectorizedSpec when vectorized. Two instances are equal when their source specs are
 * equal.
 */
package unnamed;

import androidx.compose.animation.core.RepeatMode;

public final class RestartingStrategy implements StrategySpec {
    public final DurationSpec source;

    public RestartingStrategy(DurationSpec source) {
        this.source = source;
    }

    @Override
    public final VectorizedSpec vectorize(ValueConverter converter) {
        return new RepeatingVectorizedSpec(this.source.vectorize(converter));
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof RestartingStrategy) && ((RestartingStrategy) obj).source.equals(this.source);
    }

    @Override
    public final int hashCode() {
        // Folds the fields with a 31 multiplier: (source * 31 + Restart mode) * 31, plus the hash
        // of 0L, which is 0.
        return Long.hashCode(0L) + ((RepeatMode.Restart.hashCode() + (this.source.hashCode() * 31)) * 31);
    }
}
