// shared: R8-merged static helpers (kotlinx.serialization, Room, Compose); add members as callers need them
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Shape;
import androidx.room.RoomDatabase;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.PluginExceptionsKt;

public final class CompositionLocalConsumer {
    private CompositionLocalConsumer() {
    }

    /** Throws the MissingFieldException for the required fields of goldenMask absent from seenMask. */
    public static void throwMissingField(int seenMask, int goldenMask, SerialDescriptor descriptor) {
        // Always throws; this method never returns normally.
        PluginExceptionsKt.throwMissingFieldException(seenMask, goldenMask, descriptor);
    }

    /**
     * Identical to throwMissingField: both call the same library function.
     */
    public static void throwMissingFields(int seenMask, int goldenMask, SerialDescriptor descriptor) {
        PluginExceptionsKt.throwMissingFieldException(seenMask, goldenMask, descriptor);
    }

    /** Runs a DAO body on one of the database's connections (Room's performBlocking). */
    public static Object perform(Function1<?, ?> body, RoomDatabase database, boolean isReadOnly, boolean inTransaction) {
        // The Object type argument lets one bridge serve DAO bodies of any result type; the result
        // is returned as perform gives it.
        return DbQueries.<Object>perform(body, database, isReadOnly, inTransaction);
    }

    /**
     * A checked/unchecked control of the given shape (a material3 Checkbox clipped to it); a tap runs onCheckedChange.
     * ComposeInvokeLambda re-runs it.
     */
    public static void compose(boolean enabled, Action onCheckedChange, Modifier modifier, boolean checked, Shape shape,
            Composer composer, int changed) {
        // Opens the restart group that endRestartGroup closes below. The pair must stay balanced
        // and keep this fixed key.
        composer = composer.startRestartGroup(1106512371);
        // The checkbox's new value is dropped, and onCheckedChange gets no argument, so its owner
        // must flip checked itself. The trailing flag sets the default bit for the fifth
        // parameter, passed here as null.
        Checkboxes.checkbox(checked, (Function1<Boolean, Unit>) value -> {
            onCheckedChange.invoke();
            return Unit.INSTANCE;
        }, ClipKt.clip(modifier, shape), enabled, null, composer, 0, 1 << 4);
        // A null scope means the group has nothing to restart, so no restart lambda is registered.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The lambda captures the original arguments and changed, so recomposing just this
            // group re-runs compose with them.
            scope.updateScope(new ComposeInvokeLambda(enabled, onCheckedChange, modifier, checked, shape, changed));
        }
    }
}
