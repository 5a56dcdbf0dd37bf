/*
 * Returns true as soon as any argument is a Resource2.Loading, and false otherwise, including for
 * no arguments or null elements.
 */
package app.metro.digital.leto.metro_android.flow.home.profileInfo.tea;

import unnamed.Resource2;

public final class ProfileInfoEffectUtils {
    public static boolean containsType(Resource2... resource2Arr) {
        for (Resource2 resource2 : resource2Arr) {
            if (resource2 instanceof Resource2.Loading) {
                return true;
            }
        }
        return false;
    }
}
