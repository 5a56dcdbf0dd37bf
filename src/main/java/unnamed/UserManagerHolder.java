/*
 * Static volatile slots for a cached UserManager and a readiness flag.
 */
package unnamed;

import android.os.UserManager;

public final class UserManagerHolder {

    public static volatile boolean cachedUserManagerReady = false;

    public static volatile UserManager cachedUserManager;
}
