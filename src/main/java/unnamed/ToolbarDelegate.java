/*
 * Describes a toolbar host that shows, hides and prepares an options menu, tracks pending menu
 * display, and receives window callback, title and feature requests.
 */
package unnamed;

import android.view.Menu;
import android.view.Window;

public interface ToolbarDelegate {
    boolean canShowMenu();

    boolean isMenuShowing();

    boolean isMenuShowPending();

    void setMenu(Menu menu, androidx.appcompat.view.menu.j.a callback);

    boolean hideMenu();

    void setMenuPrepared();

    boolean showMenu();

    void initFeature(int feature);

    void dismissPopups();

    void setWindowCallback(Window.Callback callback);

    void setWindowTitle(CharSequence charSequence);
}
