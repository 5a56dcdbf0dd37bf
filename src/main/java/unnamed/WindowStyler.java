/*
 * Configures a window for edge-to-edge drawing: configureWindow sets the soft input and display
 * cutout modes, and applySystemBarStyle stops the window from fitting system windows, colours both
 * bars, and sets light bar appearance through a helper chosen by API level.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.Window;

public class WindowStyler implements WindowConfigurator {
   @Override
   public void configureWindow(Window window) {
      window.setSoftInputMode(0x10);
      Window.LayoutParams windowLayoutParams = window.getAttributes();
      windowLayoutParams.layoutInDisplayCutoutMode = 1;
   }
   
   public void applySystemBarStyle(SystemBarStyle statusBarStyle, SystemBarStyle navigationBarStyle, Window window, View view, boolean statusBarVisible, boolean navigationBarVisible) {
      WindowUtils.setDecorFitsSystemWindows(window, false);
      window.setStatusBarColor(statusBarStyle.color);
      window.setNavigationBarColor(navigationBarStyle.color);
      WindowInsetsHelper insetsHelper = new WindowInsetsHelper(view);
      // Helpers are checked newest first: API 35 and up, then 30 to 34, then anything below 30.
      NameFormatter windowHelper = Build.VERSION.SDK_INT >= 35 ? new Api35WindowHelper(window, insetsHelper) : (Build.VERSION.SDK_INT >= 30 ? new Api30WindowHelper(window, insetsHelper) : new LegacyWindowHelper(window, insetsHelper));
      // The two booleans go straight to the light-bar setters, so true requests light status or
      // navigation bars.
      windowHelper.setLightStatusBars(statusBarVisible);
      windowHelper.setLightNavigationBars(navigationBarVisible);
   }
}
