/*
 * ViewBinding for a layout whose root is a FrameLayout containing an AppCompatImageView. Both
 * views are fixed at construction, and getRoot returns the FrameLayout.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;

public final class BannerBinding implements ViewBinding {

    public final FrameLayout root;
    public final AppCompatImageView icon;

    public BannerBinding(FrameLayout frameLayout, AppCompatImageView appCompatImageView) {
        this.root = frameLayout;
        this.icon = appCompatImageView;
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
