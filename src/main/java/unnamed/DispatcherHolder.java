/*
 * Two immutable wrappers, one inside the other: the outer fixes a Dao and the Dao fixes a
 * RoomDatabase, each set once.
 */
package unnamed;

import androidx.room.RoomDatabase;

/** Holds a DAO whose reads run on its Room database (cases 18 and 20 of CaseDispatcher). */
public class DispatcherHolder {
    public final Dao holder;

    public DispatcherHolder(Dao holder) {
        this.holder = holder;
    }

    /** The DAO: its Room database. */
    public static class Dao {
        public final RoomDatabase dispatcher;

        public Dao(RoomDatabase dispatcher) {
            this.dispatcher = dispatcher;
        }
    }
}
