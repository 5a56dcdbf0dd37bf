/*
 * Lets a window lay out into the display cutout area by writing the cutout mode into its current
 * layout attributes.
 */
package unnamed;

import android.view.Window;
import android.view.WindowManager;

public final class DisplayCutoutWindowConfigurator extends WindowStyler {
    @Override
    public final void configureWindow(Window window) {
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.layoutInDisplayCutoutMode = 3;
    }
}
