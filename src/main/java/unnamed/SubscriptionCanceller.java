/*
 * Disposing passes this subscription to its dispatcher's remove method, unregistering it.
 */
package unnamed;

public final class SubscriptionCanceller extends AbstractSubscription {
    public final Dispatcher dispatcher;

    public SubscriptionCanceller(Dispatcher dispatcher) {
        super();
        this.dispatcher = dispatcher;
    }

    @Override
    public final void dispose() {
        dispatcher.remove(this);
    }
}
