/*
 * Callback pair for a connection becoming established, with a Bundle, or suspended, with an int.
 */
package unnamed;

import android.os.Bundle;

public interface ConnectionCallbacks3 {
    void onConnected(Bundle bundle);

    void onConnectionSuspended(int i);
}
