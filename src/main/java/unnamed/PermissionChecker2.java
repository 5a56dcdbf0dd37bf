/*
 * Checks one runtime permission against the activity of the held fragment.
 */
package unnamed;

import android.content.Context;

public final class PermissionChecker2 {
    public static final Object lock = new Object();

    public FragmentHolder fragmentHost;

    public final boolean hasPermission(String str) {
        Context activity = this.fragmentHost.fragment().getActivity();
        if (activity != null) {
            // 0 is PackageManager.PERMISSION_GRANTED, so only a granted permission returns true.
            return activity.checkSelfPermission(str) == 0;
        }
        // false is returned only if throwIllegalState returns.
        ParameterJsonAdapter.throwIllegalState("This fragment must be attached to an activity.");
        return false;
    }
}
