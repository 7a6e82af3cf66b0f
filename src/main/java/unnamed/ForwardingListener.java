/*
 * Adapts an EventHandler to the EventListener interface, passing each event and its int argument
 * straight to the handler.
 */
package unnamed;

public final class ForwardingListener implements EventListener {
    public final EventHandler handler;

    public ForwardingListener(EventHandler eventHandler) {
        this.handler = eventHandler;
    }

    @Override
    public final void onEvent(Event event, int i) {
        this.handler.onEvent(event, i);
    }
}
