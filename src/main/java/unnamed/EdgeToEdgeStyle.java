/*
 * Sets up a window for edge-to-edge drawing. Content is laid out behind the system bars, both bars
 * become fully transparent with no enforced contrast, and icon appearance is set through an insets
 * controller chosen by API level.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.Window;

public class EdgeToEdgeStyle extends EdgeToEdgeBase {
    @Override
    public void setUp(androidx.activity.d statusBarStyle, androidx.activity.d navigationBarStyle, Window window, View view, boolean statusBarIsDark, boolean navigationBarIsDark) {
        WindowUtils.setDecorFitsSystemWindows(window, false);
        window.setStatusBarColor(0);
        window.setNavigationBarColor(0);
        window.setStatusBarContrastEnforced(false);
        window.setNavigationBarContrastEnforced(false);
        WindowInsetsHelper insetsHelper = new WindowInsetsHelper(view);
        int sdkInt = Build.VERSION.SDK_INT;
        InsetsControllerImpl controller;
        // Uses the newest controller the running SDK supports: API 35 and up, then 30 to 34, else
        // the oldest variant.
        if (sdkInt >= 35) {
            controller = new InsetsControllerApi35(window, insetsHelper);
        } else if (sdkInt >= 30) {
            controller = new InsetsControllerApi30(window, insetsHelper);
        } else {
            controller = new InsetsControllerApi20(window, insetsHelper);
        }
        // A dark bar gets light appearance turned off, so its icons are drawn light.
        controller.setAppearanceLightStatusBars(!statusBarIsDark);
        controller.setAppearanceLightNavigationBars(!navigationBarIsDark);
    }
}
