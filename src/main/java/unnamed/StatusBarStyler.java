/*
 * Sets up a window for edge-to-edge drawing. Content extends behind transparent status and
 * navigation bars, and the bar icon style is applied through a controller chosen for the running
 * API level.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.Window;

public class StatusBarStyler {
    public void setupWindow(Window window) {
        throw null;
    }

    public void setupEdgeToEdge(androidx.activity.d statusBarStyle, androidx.activity.d navigationBarStyle, Window window, View view, boolean isDarkStatusBar, boolean isDarkNavigationBar) {
        statusBarStyle.getClass();
        navigationBarStyle.getClass();
        window.getClass();
        view.getClass();
        // Turning off decor fitting lets content draw under the system bars, and both bars are
        // then made fully transparent with color 0.
        WindowDecorHelper.setDecorFitsSystemWindows(window, false);
        window.setStatusBarColor(0);
        window.setNavigationBarColor(0);
        KeyboardController keyboardController = new KeyboardController(view);
        int sdk = Build.VERSION.SDK_INT;
        SystemBarsController controller;
        // API 35 and up, API 30 to 34, and older releases each get their own controller class.
        if (sdk >= 35) {
            controller = new SystemBarsControllerApi35(window, keyboardController);
        } else if (sdk >= 30) {
            controller = new SystemBarsControllerApi30(window, keyboardController);
        } else {
            controller = new LegacySystemBarsController(window, keyboardController);
        }
        // The light-bar setting is the inverse of each dark flag, so isDarkStatusBar true gives
        // setLightStatusBars(false).
        controller.setLightStatusBars(!isDarkStatusBar);
        controller.setLightNavigationBars(!isDarkNavigationBar);
    }
}
