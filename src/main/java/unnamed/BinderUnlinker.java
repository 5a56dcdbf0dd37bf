/*
 * Task that detaches a ListenerRegistry's death recipient from its bound service and then marks
 * the registry unbound.
 */
package unnamed;

public final class BinderUnlinker extends SafeRunnable2 {
    public final BoundServiceConnection owner;

    public BinderUnlinker(BoundServiceConnection boundServiceConnection) {
        this.owner = boundServiceConnection;
    }

    @Override
    public final void execute() {
        ListenerRegistry boundServiceConnection = this.owner.owner;
        boundServiceConnection.logger.log("unlinkToDeath");
        // Service must still be set here, since a null service makes asBinder throw
        // NullPointerException; that is why it is cleared only after unlinking.
        boundServiceConnection.service.asBinder().unlinkToDeath(boundServiceConnection.deathRecipient, 0);
        boundServiceConnection.service = null;
        boundServiceConnection.bound = false;
    }
}
