/*
 * A callback bound to one alarm that, depending on kind, either subscribes the given session
 * through the writer or queries the reader for it.
 */
package unnamed;
import kotlin.Unit;

public final class SubscriptionFunction implements Callback {
    public final int kind;
    public final AlarmSubscriptions owner;
    public final Alarm alarm;

    public SubscriptionFunction(AlarmSubscriptions subscriptions, Alarm alarm, int i) {
        this.kind = i;
        this.owner = subscriptions;
        this.alarm = alarm;
    }

    @Override
    public final Object invoke(Object obj) {
        Alarm alarm = this.alarm;
        AlarmSubscriptions subscriptions = this.owner;
        ToolSession receiver = (ToolSession) obj;
        switch (this.kind) {
            case 0:
                // getClass() throws NullPointerException on a null session; kind 0 returns Unit,
                // and every other kind returns the reader's result.
                receiver.getClass();
                subscriptions.writer.subscribe(receiver, alarm);
                return Unit.INSTANCE;
            default:
                receiver.getClass();
                return subscriptions.reader.query(receiver, alarm);
        }
    }
}
