/*
 * Task that unbinds the registry's service connection when a service is held, clears the binding
 * state, and then calls onUnbound on the registry in every case.
 */
package unnamed;

public final class ServiceUnbinder extends SafeRunnable2 {
    public final ListenerRegistry connection;

    public ServiceUnbinder(ListenerRegistry listenerRegistry) {
        this.connection = listenerRegistry;
    }

    @Override // unnamed.SafeRunnable2
    public final void execute() {
        ListenerRegistry listenerRegistry = this.connection;
        if (listenerRegistry.service != null) {
            listenerRegistry.logger.info("Unbind from service.");
            listenerRegistry.context.unbindService(listenerRegistry.serviceConnection);
            listenerRegistry.bound = false;
            listenerRegistry.service = null;
            // The state is cleared after unbindService, so a second run skips this block but still
            // calls onUnbound.
            listenerRegistry.serviceConnection = null;
        }
        listenerRegistry.onUnbound();
    }
}
