package unnamed;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

/**
 * View binding whose root is the container layout; icon is held alongside it.
 */
public final class RootViewBinding implements ViewBinding {
    public final FrameLayout container;
    public final ImageView icon;

    public RootViewBinding(FrameLayout frameLayout, ImageView imageView) {
        this.container = frameLayout;
        this.icon = imageView;
    }

    @Override
    public final View getRoot() {
        return this.container;
    }
}
