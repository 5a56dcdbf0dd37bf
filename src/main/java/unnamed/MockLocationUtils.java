/*
 * Reports whether the platform flagged the given location as mock.
 */
package unnamed;

import android.location.Location;

public final class MockLocationUtils {
    public static boolean isMockLocation(Location location) {
        return location.isMock();
    }
}
