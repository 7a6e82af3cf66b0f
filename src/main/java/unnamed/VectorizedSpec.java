package unnamed;

import androidx.compose.animation.core.AnimationVector;
import androidx.compose.animation.core.VectorizedAnimationSpec;

/** Compose animation-core {@link VectorizedAnimationSpec} under its invented name. */
public interface VectorizedSpec<V extends AnimationVector> extends VectorizedAnimationSpec<V> {
}
