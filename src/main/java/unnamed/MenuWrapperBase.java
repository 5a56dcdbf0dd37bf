/*
 * Hands back one cached wrapper per support menu item or sub menu. The wrapper is created on the
 * first request and kept in an o8a map keyed by the wrapped object, so later calls with the same
 * object return the same wrapper. Plain platform items and sub menus pass through unchanged. New
 * wrappers get mWrappedObject as their Context, which the single-argument constructor sets.
 */
package unnamed;

import android.content.Context;
import android.view.MenuItem;
import android.view.SubMenu;

public abstract class MenuWrapperBase {
   public final Object mWrappedObject;
   public Object mMenuItems;
   public Object mSubMenus;

   public MenuWrapperBase(Context context) {
      this.mWrappedObject = context;
   }

   public MenuWrapperBase(WrapperHost host, PrimaryBinding primaryBinding, SecondaryBinding secondaryBinding) {
      this.mWrappedObject = host;
      this.mMenuItems = primaryBinding;
      this.mSubMenus = secondaryBinding;
   }

   public MenuItem wrapMenuItem(MenuItem item) {
      MenuItem result;
      if (item instanceof ksa) {
         ksa supportItem = (ksa)item;
         // The map is created lazily on the first support item, so a wrapper base that only ever
         // sees plain items never allocates one.
         if (this.mMenuItems == null) {
            this.mMenuItems = new o8a();
         }

         MenuItem cached = (MenuItem)((o8a)this.mMenuItems).get(supportItem);
         MenuItem found = cached;
         if (cached == null) {
            result = new MenuItemWrapper((Context)this.mWrappedObject, supportItem);
            ((o8a)this.mMenuItems).put(supportItem, result);
            found = result;
         }

         result = found;
      } else {
         result = item;
      }

      return result;
   }

   public SubMenu wrapSubMenu(SubMenu menu) {
      SubMenu result;
      if (menu instanceof ssa) {
         ssa supportSubMenu = (ssa)menu;
         // Sub menus use their own map, kept apart from the item map and filled in the same lazy
         // way.
         if (this.mSubMenus == null) {
            this.mSubMenus = new o8a();
         }

         SubMenu cached = (SubMenu)((o8a)this.mSubMenus).get(supportSubMenu);
         SubMenu found = cached;
         if (cached == null) {
            result = new SubMenuWrapper((Context)this.mWrappedObject, supportSubMenu);
            ((o8a)this.mSubMenus).put(supportSubMenu, result);
            found = result;
         }

         result = found;
      } else {
         result = menu;
      }

      return result;
   }
}
