package unnamed;

import androidx.compose.runtime.SnapshotMutationPolicy;

/** Compose runtime {@link SnapshotMutationPolicy} under its invented name. */
public interface ValuePolicy extends SnapshotMutationPolicy<Object> {
}
