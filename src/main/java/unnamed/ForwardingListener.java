/*
 * Passes each event it receives straight to the wrapped handler, adapting an EventHandler to the
 * EventSink interface.
 */
package unnamed;

public final class ForwardingListener implements EventSink {
    public final EventHandler listener;

    public ForwardingListener(EventHandler handler) {
        this.listener = handler;
    }

    @Override
    public final void onEvent(EventPayload event) {
        this.listener.handle(event);
    }
}
