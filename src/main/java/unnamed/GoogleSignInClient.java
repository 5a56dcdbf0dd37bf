/*
 * Sign-in client whose getAvailability works out a status code from 2 to 4 once and then returns
 * the cached code. The cache is a static field, so every instance shares it.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.dynamite.DynamiteModule;

@Deprecated
public final class GoogleSignInClient extends ScreenFlow<GoogleSignInOptions> {
    /**
     * A value of 1 means not yet computed; getAvailability replaces it with 2, 3 or 4.
     */
    public static int availability = 1;

    public final synchronized int getAvailability() {
        int result = availability;
        if (result == 1) {
            Context applicationContext = this.context;
            AvailabilityChecker instance = AvailabilityHolder.checker;
            int status = instance.checkAvailability(applicationContext, 12451000);
            // A checker status of 0 gives 4. Otherwise 3 is chosen only when the checker returns
            // no resolution for the status and the fallback module lookup returns nonzero; every
            // other case gives 2.
            if (status == 0) {
                result = 4;
                availability = 4;
            } else if (instance.resolveError(applicationContext, null, status) == null
                    && DynamiteModule.a(applicationContext, "com.google.android.gms.auth.api.fallback") != 0) {
                result = 3;
                availability = 3;
            } else {
                result = 2;
                availability = 2;
            }
        }
        return result;
    }

    public GoogleSignInClient(Context context, androidx.fragment.app.c host, ConnectionResultCallback connectionResultCallback, ConnectionResultCallback.RouterListener routerListener, ScreenFlow.Builder screenFlowBuilder) {
        super(context, host, connectionResultCallback, routerListener, screenFlowBuilder);
    }
}
