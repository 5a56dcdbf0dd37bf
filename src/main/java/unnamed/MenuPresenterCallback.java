/*
 * Declares two callbacks, each receiving a menu object with either an item or a MenuItem.
 */
package unnamed;

import android.view.MenuItem;

public interface MenuPresenterCallback {
    void onMenuItemSelected(androidx.appcompat.view.menu.f menu, androidx.appcompat.view.menu.h item);

    void onMenuItemClick(androidx.appcompat.view.menu.f menu, MenuItem menuItem);
}
