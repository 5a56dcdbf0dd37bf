/*
 * Supplies the bottom-navigation item layout and its default margin dimension to MenuItemViewBase,
 * which uses them to build each menu item view.
 */
package unnamed;

import android.content.Context;

import www.metro.com.R;

public final class BottomNavigationItemLayout extends MenuItemViewBase
{
    @Override
    public int getItemLayoutResId() {
        return R.layout.design_bottom_navigation_item;
    }
    
    @Override
    public int getItemDefaultMarginResId() {
        return R.dimen.design_bottom_navigation_margin;
    }
    
    public BottomNavigationItemLayout(final Context context) {
        super(context);
    }
}
