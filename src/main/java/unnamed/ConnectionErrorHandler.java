/*
 * Handles the ConnectionResult of a failed ConnectionAttempt for a ConnectionLifecycle, trying one
 * remedy in a fixed order. A result with a resolution launches GoogleApiActivity carrying its
 * pending intent. Otherwise, if the lifecycle's e has something for the error code, e.e takes
 * over. Otherwise any code but 18 clears c and goes to i, while code 18 gets a progress dialog
 * plus a dismiss listener.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.PendingIntent;
import android.content.Intent;
import android.widget.ProgressBar;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiActivity;

public final class ConnectionErrorHandler implements Runnable {
    public final ConnectionLifecycle lifecycle;
    public final ConnectionAttempt attempt;

    public ConnectionErrorHandler(ConnectionLifecycle connectionLifecycle, ConnectionAttempt connectionAttempt) {
        this.lifecycle = connectionLifecycle;
        this.attempt = connectionAttempt;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ConnectionLifecycle connectionLifecycle = this.lifecycle;
        // The flag is read when run executes, not when the runnable was created, so the
        // lifecycle's state at that moment decides whether anything happens.
        if (!connectionLifecycle.b) {
            return;
        }
        ConnectionAttempt connectionAttempt = this.attempt;
        ConnectionResult connectionResult = connectionAttempt.b;
        if (connectionResult.hasResolution()) {
            ActivityHost activityHost = connectionLifecycle.a;
            Activity activityB = connectionLifecycle.b();
            PendingIntent resolution = connectionResult.getResolution();
            Preconditions2.g(resolution);
            int i = connectionAttempt.a;
            int i2 = GoogleApiActivity.b;
            // The intent carries the pending intent, the attempt's client id and notify_manager
            // set to false, and request code 1 is the code the activity result comes back with.
            Intent intent = new Intent(activityB, (Class<?>) GoogleApiActivity.class);
            intent.putExtra("pending_intent", resolution);
            intent.putExtra("failing_client_id", i);
            intent.putExtra("notify_manager", false);
            activityHost.startActivityForResult(intent, 1);
            return;
        }
        if (connectionLifecycle.e.a(connectionLifecycle.b(), null, connectionResult.getErrorCode()) != null) {
            connectionLifecycle.e.e(connectionLifecycle.b(), connectionLifecycle.a, connectionResult.getErrorCode(), connectionLifecycle);
            return;
        }
        if (connectionResult.getErrorCode() != 18) {
            int i3 = this.attempt.a;
            // c is set to null before i runs, so i already sees it cleared.
            connectionLifecycle.c.set(null);
            connectionLifecycle.i(connectionResult, i3);
            return;
        }
        final Activity activityB2 = connectionLifecycle.b();
        ProgressBar progressBar = new ProgressBar(activityB2, null, android.R.attr.progressBarStyleLarge);
        progressBar.setIndeterminate(true);
        progressBar.setVisibility(0);
        AlertDialog.Builder builder = new AlertDialog.Builder(activityB2);
        builder.setView(progressBar);
        builder.setMessage(ErrorStringHelper.b(activityB2, 18));
        builder.setPositiveButton("", null);
        final AlertDialog alertDialogCreate = builder.create();
        // The dialog is shown through ApiAvailabilityHelper.i under the tag
        // GooglePlayServicesUpdatingDialog, and h receives the application context with a
        // DialogDismissListener holding this runnable and the dialog.
        ApiAvailabilityHelper.i(activityB2, alertDialogCreate, "GooglePlayServicesUpdatingDialog", connectionLifecycle);
        ApiAvailabilityHelper.h(connectionLifecycle.b().getApplicationContext(), new DialogDismissListener(this, alertDialogCreate));
    }
}
