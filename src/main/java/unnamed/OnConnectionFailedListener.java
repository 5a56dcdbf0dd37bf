/*
 * Callback that receives the ConnectionResult when a Google Play services connection fails.
 */
package unnamed;

import com.google.android.gms.common.ConnectionResult;

public interface OnConnectionFailedListener {

    void onConnectionFailed(ConnectionResult connectionResult);
}
