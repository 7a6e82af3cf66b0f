// shared: activity-compose's rememberLauncherForActivityResult for Kotlin callers that pass the Composer themselves
package unnamed;

import androidx.activity.compose.ActivityResultRegistryKt;
import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A non-instantiable static bridge for callers that hold a Composer directly.
 */
public final class ResultLaunchers {
    private ResultLaunchers() {
    }

    /** A launcher for the contract, registered with the activity's result registry while it is composed. */
    public static <I, O> ManagedActivityResultLauncher<I, O> remember(ActivityResultContract<I, O> contract,
            Function1<O, Unit> onResult, Composer composer, int changed) {
        // composer and changed are the hidden Compose parameters a composable normally receives,
        // so they must come from the calling composable for remembering to work. onResult is read
        // when a result arrives, so the latest callback passed in is the one invoked.
        return ActivityResultRegistryKt.rememberLauncherForActivityResult(contract, onResult, composer, changed);
    }
}
