package unnamed;

import androidx.compose.animation.core.DurationBasedAnimationSpec;

/** Compose animation-core {@link DurationBasedAnimationSpec} under its invented name. */
public interface DurationSpec<T> extends DurationBasedAnimationSpec<T> {
}
