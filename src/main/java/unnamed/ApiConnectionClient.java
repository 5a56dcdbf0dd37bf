/*
 * Declares the contract for a client that connects and disconnects, runs api calls through
 * execute, and receives connection, failure and suspension callbacks.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;

public interface ApiConnectionClient {
    boolean isConnected();

    void connect();

    void disconnect();

    com.google.android.gms.common.api.internal.a execute(com.google.android.gms.common.api.internal.a apiCall);

    void onConnected(Bundle bundle);

    void onConnectionFailed(ConnectionResult connectionResult, ConnectionResultCallback callback, boolean flag);

    void onConnectionSuspended(int cause);
}
