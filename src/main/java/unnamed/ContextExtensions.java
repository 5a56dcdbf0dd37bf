/*
 * Static helpers on an Android Context that turn platform failures into quiet outcomes: a package
 * lookup becomes a boolean, and unbinding never throws.
 */
package unnamed;

import android.content.Context;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.util.Log;

public final class ContextExtensions {
    public static final boolean isPackageInstalled(Context context, String str) {
        try {
            // Flags 0 asks for basic info only; NameNotFoundException is the one failure mapped to
            // false.
            context.getPackageManager().getPackageInfo(str, 0);
            return true;
        } catch (PackageManager.NameNotFoundException unused) {
            return false;
        }
    }

    public static final void unbindServiceSafely(Context context, ServiceConnection serviceConnection) {
        if (serviceConnection != null) {
            try {
                context.unbindService(serviceConnection);
            } catch (Throwable th) {
                Log.e("ServiceExt", "unbindServiceSafely", th);
            }
        }
    }
}
