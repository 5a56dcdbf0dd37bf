/*
 * Records once, when the class loads, whether the device runs API level 34 or newer.
 */
package unnamed;

import android.os.Build;

public final class SdkCheck {
    public static final boolean isApi34OrHigher = Build.VERSION.SDK_INT >= 34;
}
