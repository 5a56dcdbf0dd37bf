/*
 * A ConnectionTask that, when executed, reports the stored ConnectionResult as a failed
 * connection.
 */
package unnamed;

import com.google.android.gms.common.ConnectionResult;

public final class ConnectionFailedRunnable extends ConnectionTask {
    public final ConnectionResult connectionResult;
    public final ConnectionStarter owner;

    public ConnectionFailedRunnable(ConnectionStarter connectionStarter, ApiConnectionClient apiConnectionClient, ConnectionResult connectionResult2) {
        super(apiConnectionClient);
        this.connectionResult = connectionResult2;
        this.owner = connectionStarter;
    }

    @Override
    public final void execute() {
        // The failure goes two levels up, to the owner field of the ConnectionStarter, not to the
        // starter itself.
        this.owner.owner.onConnectionFailed(this.connectionResult);
    }
}
