/*
 * Turns a wallet service result code and bundle into a Status and completes the task source with
 * it.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.Bundle;

import com.google.android.gms.common.api.Status;

public final class WalletPendingIntentCallback extends WalletServiceCallbacks {
    public final TaskSource taskSource;

    public WalletPendingIntentCallback(TaskSource taskSource) {
        this.taskSource = taskSource;
    }

    @Override
    public final void onResult(int i, Bundle bundle) {
        PendingIntent pendingIntent = (PendingIntent) bundle.getParcelable("com.google.android.gms.wallet.EXTRA_PENDING_INTENT");
        // Only code 6 together with a pending intent in the bundle yields a resolvable status
        // carrying that intent; any other combination gets a plain status with just the code.
        Status status = (pendingIntent == null || i != 6) ? new Status(i) : new Status(6, "Need to resolve PendingIntent", pendingIntent);
        VoidResult result = new VoidResult();
        int resultCode = ResultCodes.defaultCode;
        // Success completes the task with an empty VoidResult; otherwise the status is converted
        // to an exception.
        if (status.isSuccess()) {
            this.taskSource.setResult(result);
            return;
        }
        this.taskSource.setException(SparseTombstone.toException(status));
    }
}
