/*
 * Holds the insertion adapter and the update adapter that AlarmDao gives to SubscriptionFunction.
 * Both are set once, at construction.
 */
package unnamed;

/** The alarms DAO's adapters: writer inserts a row, reader updates one. */
public final class AlarmSubscriptions {
    public final Scheduler2 writer;
    public final EntityUpdateAdapter reader;

    public AlarmSubscriptions(Scheduler2 writer, EntityUpdateAdapter reader) {
        this.writer = writer;
        this.reader = reader;
    }
}
