/*
 * Checks whether the clients in the map can connect, then either reports one failure or connects
 * them. Sign-in clients whose callback forbids retry are checked as a group, and each of them must
 * resolve to 0. If there are none, the other clients are tried until one resolves to 0. A nonzero
 * outcome is posted to the manager's handler as a failure. Otherwise the sign-in connector may
 * start, and each client is connected, except sign-in clients that resolve nonzero at that point,
 * which get an unavailable notice posted.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;

import com.google.android.gms.common.ConnectionResult;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;

public final class ConnectionStarter extends ConnectionTask {
    public final ConnectionManager manager;
    public final HashMap clients;

    public ConnectionStarter(ConnectionManager connectionManager, HashMap hashMap) {
        super(connectionManager);
        this.manager = connectionManager;
        this.clients = hashMap;
    }

    @Override
    public final void execute() {
        ConnectionManager connectionManager = this.manager;
        AvailabilityChecker availabilityChecker = connectionManager.availabilityChecker;
        ConnectionHandlerHolder handlerHolder = connectionManager.handlerHolder;
        Context context = connectionManager.context;
        ChannelIdResolver resolver = new ChannelIdResolver(availabilityChecker);
        ArrayList signInClients = new ArrayList<>();
        ArrayList otherClients = new ArrayList<>();
        HashMap clientCallbacks = this.clients;
        for (ConnectionResultCallback.Client client : (Set<ConnectionResultCallback.Client>) clientCallbacks.keySet()) {
            // A sign-in client is put in the strict group only when its callback's allowRetry is
            // false; every other client goes to the fallback list.
            if (client.requiresSignIn() && !((ServiceBindingCallback) clientCallbacks.get(client)).allowRetry) {
                signInClients.add(client);
                continue;
            }
            otherClients.add(client);
        }
        boolean empty = signInClients.isEmpty();
        int index = 0;
        // Starting at -1 means an empty client map breaks out at once and is reported as a failure
        // with code -1.
        int result = -1;
        if (empty) {
            // Stops at the first client that is available.
            int size = otherClients.size();
            // Example: fallback results 2, 0, 5 stop after the second client with result 0, so
            // connecting goes ahead; results 2, 5 leave result 5 and fail.
            do {
                if (index >= size) {
                    break;
                }
                result = resolver.resolveId(context, (ConnectionResultCallback.Client) otherClients.get(index));
                index++;
            } while (result != 0);
        } else {
            // Stops at the first client that is not available.
            int size = signInClients.size();
            // Any nonzero result stops the loop and is the one reported; the fallback list is
            // ignored in this branch.
            while (index < size) {
                result = resolver.resolveId(context, (ConnectionResultCallback.Client) signInClients.get(index));
                index++;
                if (result != 0) {
                    break;
                }
            }
        }
        if (result != 0) {
            ConnectionResult connectionResult = new ConnectionResult(result, null);
            ConnectionFailedRunnable failedRunnable = new ConnectionFailedRunnable(this, connectionManager, connectionResult);
            Handler handler = handlerHolder.handler;
            // The failure is posted to the handler as message 1 carrying the runnable, not
            // reported on this thread.
            handler.sendMessage(handler.obtainMessage(1, failedRunnable));
            return;
        }
        // Sign-in is started only after the availability check has passed and before any client is
        // connected.
        if (connectionManager.signInRequired) {
            SignInConnector signInConnector = connectionManager.signInConnector;
            if (signInConnector != null) {
                signInConnector.start();
            }
        }
        for (ConnectionResultCallback.Client client : (Set<ConnectionResultCallback.Client>) clientCallbacks.keySet()) {
            com.google.android.gms.common.internal.b.c callback = (com.google.android.gms.common.internal.b.c) clientCallbacks.get(client);
            // Each sign-in client is resolved again here, including those that allow retry. A
            // nonzero result posts an unavailable notice for that client instead of connecting it.
            if (client.requiresSignIn() && resolver.resolveId(context, client) != 0) {
                ClientUnavailableRunnable unavailableRunnable = new ClientUnavailableRunnable(this, connectionManager, callback);
                Handler handler = handlerHolder.handler;
                handler.sendMessage(handler.obtainMessage(1, unavailableRunnable));
                continue;
            }
            client.connect(callback);
        }
    }
}
