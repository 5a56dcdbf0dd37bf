/*
 * Base for a Google Play services API call: a subclass runs the call against a client and is told
 * of completion, failure or a Status, and a static helper turns a RemoteException into a Status.
 */
package unnamed;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

public abstract class ApiCallback {
    public final int statusCode;

    public abstract void execute(ApiClient client) throws DeadObjectException;

    public ApiCallback(int i) {
        this.statusCode = i;
    }

    public abstract void onCompleted(PendingResultRegistry registry, boolean z);

    public abstract void onFailure(Exception exception);

    public abstract void onResult(Status status);

    public static Status statusFromRemoteException(RemoteException remoteException) {
        String message = remoteException.getClass().getSimpleName() + ": " + remoteException.getLocalizedMessage();
        // Code 19 with "SimpleName: message"; for example, a DeadObjectException with no message
        // gives "DeadObjectException: null".
        return new Status(19, message);
    }
}
