/*
 * Passes each Status received in onResult straight to the StatusListener given at construction,
 * without filtering or changing it.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

public final class StatusCallbackAdapter extends BaseResultCallback {
    public final StatusListener callback;

    public StatusCallbackAdapter(StatusListener callback) {
        super();
        this.callback = callback;
    }

    @Override
    public final void onResult(Status status) throws RemoteException {
        this.callback.onStatus(status);
    }
}
