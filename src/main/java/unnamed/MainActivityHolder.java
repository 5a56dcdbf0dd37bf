/*
 * Holds one MainActivity reference: attachTo replaces it, clear sets it to null, and getActivity
 * returns the current value, which is null before any attach or after clear.
 */
package unnamed;

import android.app.Activity;

import app.metro.digital.leto.metro_android.main_activity.MainActivity;

public final class MainActivityHolder implements ActivityProvider, ActivityAttacher {
    public MainActivity activity;

    @Override
    public final Activity getActivity() {
        return this.activity;
    }

    @Override
    public final void attachTo(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void clear() {
        this.activity = null;
    }
}
