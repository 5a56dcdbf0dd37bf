/*
 * Receives a connection's three outcomes: connected with a Bundle, suspended with an int, or
 * failed.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;

public interface ConnectionStateListener {
    void onConnected(Bundle bundle);

    void onConnectionSuspended(int i);

    void onConnectionFailed(ConnectionResult connectionResult);
}
