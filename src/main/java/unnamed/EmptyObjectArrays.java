/*
 * Holds the shared zero-length object array and two restartable composable parts of the chat
 * screen.
 */
package unnamed;

import androidx.collection.internal.ContainerHelpersKt;

/**
 * androidx.collection's shared empty object array.
 */
public final class EmptyObjectArrays {
    public static final Object[] EMPTY = ContainerHelpersKt.EMPTY_OBJECTS;

    private EmptyObjectArrays() {
    }

    /** The chat screen's first part, which ForwardingAction (variant 0) re-runs; no file shows what it draws of the chat state, so it draws nothing. */
    public static void drawPrimary(ChatState state, androidx.compose.runtime.Composer composer, int changed) {
        composer = composer.startRestartGroup(-1163839620);
        // endRestartGroup gives null when nothing in the group can invalidate it. Only a non-null
        // scope gets a restart action, which is handed the state and changed flags to rerun with.
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ForwardingAction(state, changed, 0));
        }
    }

    /** The chat screen's second part, which ForwardingAction (variant 1) re-runs; it draws nothing, as drawPrimary. */
    public static void drawSecondary(ChatState state, androidx.compose.runtime.Composer composer, int changed) {
        composer = composer.startRestartGroup(-1163839619);
        // As in drawPrimary, a null scope means the group is never restarted, so nothing is
        // registered.
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ForwardingAction(state, changed, 1));
        }
    }
}
