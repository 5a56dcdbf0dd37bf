// Stand-in for Google Pay's wallet API (play-services-wallet), which no registry here serves: only the
// members this program calls. Google Pay is a payment service that is not rebuilt: every request
// answers that the API is not available.
package com.google.android.gms.wallet;

import android.app.Activity;
import android.content.IntentSender;

import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.tasks.Task;

public final class AutoResolveHelper {
    private AutoResolveHelper() {
    }

    /**
     * When the task ends with a failure that the user can resolve, starts that resolution for a
     * result under requestCode; other outcomes need nothing from the user and are dropped.
     */
    public static <T> void resolveTask(Task<T> task, Activity activity, int requestCode) {
        task.addOnCompleteListener(activity, done -> {
            Exception error = done.getException();
            if (error instanceof ResolvableApiException) {
                try {
                    ((ResolvableApiException) error).startResolutionForResult(activity, requestCode);
                } catch (IntentSender.SendIntentException ignored) {
                    // The resolution can't be started: there is nothing more to do.
                }
            }
        });
    }
}
