/*
 * An ActivityHolder for MainActivity. applyTheme switches the activity to the theme referenced by
 * the postSplashScreenTheme attribute, then installs a hierarchy-change listener on the window's
 * decor view.
 */
package unnamed;

import android.content.res.Resources;
import android.util.TypedValue;
import android.view.ViewGroup;

import app.metro.digital.leto.metro_android.main_activity.MainActivity;

import www.metro.com.R;

public final class SplashThemeController extends ActivityHolder {
    public final ViewHierarchyListener hierarchyListener;

    public SplashThemeController(MainActivity mainActivity) {
        super(mainActivity);
        // The listener is created once here, so every applyTheme call installs the same instance.
        this.hierarchyListener = new ViewHierarchyListener(this, mainActivity);
    }

    @Override
    public final void applyTheme() {
        MainActivity activity = (MainActivity) this.activity;
        Resources.Theme theme = activity.getTheme();
        theme.getClass();
        TypedValue typedValue = new TypedValue();
        // Passing true makes resolveAttribute follow references to the final resource. A missing
        // attribute or a resource id of 0 leaves the current theme in place, and the listener is
        // still installed.
        if (theme.resolveAttribute(R.attr.postSplashScreenTheme, typedValue, true)) {
            int i = typedValue.resourceId;
            if (i != 0) {
                activity.setTheme(i);
            }
        }
        ((ViewGroup) activity.getWindow().getDecorView()).setOnHierarchyChangeListener(this.hierarchyListener);
    }
}
