/*
 * Bundles a request queue and a response queue into one tagged object.
 */
package unnamed;

public final class ChannelState extends TaggedBase {
    public final MessageQueue requests = new MessageQueue();
    public final MessageQueue responses = new MessageQueue();

    public ChannelState() {
        super(23);
    }
}
