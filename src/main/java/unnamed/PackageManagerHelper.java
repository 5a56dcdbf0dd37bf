/*
 * Turns an app component on or off through the PackageManager and logs the outcome under TAG. It
 * skips the change when the current state already matches the request.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.util.Log;

public final class PackageManagerHelper {
    public static final String TAG;

    static {
        String strCreateTag = Logger2.createTag("PackageManagerHelper");
        TAG = strCreateTag;
    }

    public static void setComponentEnabled(Context context, Class<?> cls, boolean z) {
        String str = "disabled";
        String str2 = TAG;
        try {
            String strCreateComponentNameString = cls.getName();

            int componentEnabledSetting = context.getPackageManager().getComponentEnabledSetting(new ComponentName(context, strCreateComponentNameString));
            // Only state 1, COMPONENT_ENABLED_STATE_ENABLED, counts as enabled. The default state
            // 0 counts as not enabled, so a request to disable a component in state 0 is skipped.
            if (z == (componentEnabledSetting != 0 && componentEnabledSetting == 1)) {
                Logger2.getInstance().debug(str2, "Skipping component enablement for ".concat(cls.getName()));
                return;
            }
            // Writes ENABLED (1) or DISABLED (2) with the DONT_KILL_APP flag (1), so the change
            // does not kill the app process.
            context.getPackageManager().setComponentEnabledSetting(new ComponentName(context, cls.getName()), z ? 1 : 2, 1);

            Logger2 instance = Logger2.getInstance();
            StringBuilder sb = new StringBuilder();
            sb.append(cls.getName());
            sb.append(" ");
            sb.append(z ? "enabled" : "disabled");

            instance.debug(str2, sb.toString());
        } catch (Exception e) {
            Logger2 instance2 = Logger2.getInstance();

            StringBuilder sb2 = new StringBuilder();
            sb2.append(cls.getName());
            sb2.append("could not be ");
            if (z) {
                str = "enabled";
            }
            sb2.append(str);

            // A failure is logged with its exception attached, but only when the logging level is
            // 3 (debug) or lower, and it is never rethrown.
            if (((Logger2.AndroidLogger) instance2).loggingLevel <= 3) {
                Log.d(str2, sb2.toString(), e);
            }
        }
    }
}
