/*
 * Adapts a PendingCallback to a ResultListener by passing each received Status straight to
 * setResult, without checking whether it succeeded.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

public final class StatusResultCallback2 extends PendingCallback {
    public final ResultListener callback;

    public StatusResultCallback2(ResultListener resultListener) {
        super();
        this.callback = resultListener;
    }

    @Override
    public final void onResult(Status status) throws RemoteException {
        this.callback.setResult(status);
    }
}
