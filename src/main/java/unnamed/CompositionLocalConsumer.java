// shared: R8-merged static helpers (kotlinx.serialization, Room, Compose); add members as callers need them
package unnamed;

import androidx.room.RoomDatabase;

import kotlin.jvm.functions.Function1;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.PluginExceptionsKt;

public final class CompositionLocalConsumer {
    private CompositionLocalConsumer() {
    }

    /** Throws the MissingFieldException for the required fields of goldenMask absent from seenMask. */
    public static void throwMissingField(int seenMask, int goldenMask, SerialDescriptor descriptor) {
        PluginExceptionsKt.throwMissingFieldException(seenMask, goldenMask, descriptor);
    }

    public static void throwMissingFields(int seenMask, int goldenMask, SerialDescriptor descriptor) {
        PluginExceptionsKt.throwMissingFieldException(seenMask, goldenMask, descriptor);
    }

    /** Runs a DAO body on one of the database's connections (Room's performBlocking). */
    public static Object perform(Function1<?, ?> body, RoomDatabase database, boolean isReadOnly, boolean inTransaction) {
        return DbQueries.<Object>perform(body, database, isReadOnly, inTransaction);
    }
}
