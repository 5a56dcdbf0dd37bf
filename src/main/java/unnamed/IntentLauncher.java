/*
 * Redirect action that starts a stored intent from a Google API activity, expecting a result with
 * request code 2. A null intent makes redirect do nothing.
 */
package unnamed;

import android.content.Intent;

import com.google.android.gms.common.api.GoogleApiActivity;

public final class IntentLauncher extends RedirectAction {
    public final Intent intent;
    public final GoogleApiActivity activity;

    public IntentLauncher(Intent intent, GoogleApiActivity activity) {
        this.intent = intent;
        this.activity = activity;
    }

    @Override
    public final void redirect() {
        Intent intentToStart = intent;
        if (intentToStart != null)
            activity.startActivityForResult(intentToStart, 2);
    }
}
