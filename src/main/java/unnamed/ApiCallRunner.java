/*
 * Runs one API call and turns every outcome into calls on the wrapped callback, a pending result.
 * execute passes the connection's request to callback.j. Remote failures, runtime exceptions and
 * onFailure all end in a Status given to callback.k, and onResult forwards a Status it already
 * has. onCompleted records the callback in the registry's results map.
 */
package unnamed;

import android.os.DeadObjectException;
import android.os.RemoteException;
import android.util.Log;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

import java.util.Map;

public final class ApiCallRunner extends ApiCallback {
    public final com.google.android.gms.common.api.internal.a callback;

    public ApiCallRunner(int i, com.google.android.gms.common.api.internal.a callback) {
        super(i);
        this.callback = callback;
    }

    @Override // unnamed.ApiCallback
    public final void onResult(Status status) {
        // An IllegalStateException from k is only logged, so reporting a result never throws out
        // of this method.
        try {
            this.callback.k(status);
        } catch (IllegalStateException e) {
            Log.w("ApiCallRunner", "Exception reporting failure", e);
        }
    }

    @Override // unnamed.ApiCallback
    public final void onFailure(Exception exc) {
        String simpleName = exc.getClass().getSimpleName();
        String localizedMessage = exc.getLocalizedMessage();
        // The capacity is the name length, plus 2 for ": ", plus the message length.
        // String.valueOf makes a null message count as 4 characters, so "IOException" with
        // "timeout" gives 11 + 2 + 7 = 20.
        StringBuilder sb = new StringBuilder(simpleName.length() + 2 + String.valueOf(localizedMessage).length());
        String message = MultiPurposeHelper.appendThreeStrings(sb, simpleName, ": ", localizedMessage);
        Status status = new Status(10, message);
        try {
            this.callback.k(status);
        } catch (IllegalStateException e) {
            Log.w("ApiCallRunner", "Exception reporting failure", e);
        }
    }

    @Override // unnamed.ApiCallback
    public final void onCompleted(PendingResultRegistry pendingResultRegistry, boolean value) {
        Map results = pendingResultRegistry.results;
        BasePendingResult pendingResult = this.callback;
        results.put(pendingResult, Boolean.valueOf(value));
        // Hands the result a PendingResultRemover tied to the same registry and result through its
        // a method.
        pendingResult.a(new PendingResultRemover(pendingResultRegistry, pendingResult));
    }

    @Override // unnamed.ApiCallback
    public final void execute(ClientConnection connection) throws DeadObjectException {
        try {
            try {
                this.callback.j(connection.request);
            } catch (DeadObjectException e) {
                this.callback.k(new Status(8, e.getLocalizedMessage(), null));
                throw e;
            } catch (RemoteException e) {
                this.callback.k(new Status(8, e.getLocalizedMessage(), null));
            }
        } catch (RuntimeException e) {
            onFailure(e);
        }
    }
}
