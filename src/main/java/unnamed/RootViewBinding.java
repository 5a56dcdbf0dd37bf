/*
 * View binding for the reviews images viewer layout: inflate builds the view tree and getRoot
 * hands back the FrameLayout at its top.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

/**
 * View binding whose root is the container layout; icon is held alongside it. The layout is
 * R.layout.fragment_reviews_images_viewer.
 */
public final class RootViewBinding implements ViewBinding {
    public final FrameLayout container;
    public final ImageView icon;

    public RootViewBinding(FrameLayout frameLayout, ImageView imageView) {
        this.container = frameLayout;
        this.icon = imageView;
    }

    public static RootViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(www.metro.com.R.layout.fragment_reviews_images_viewer, parent, attachToParent);
        // With attachToParent the inflater returns the parent, so the new layout is taken as the
        // parent's last child; otherwise the inflated view is used, and either must be a
        // FrameLayout for the cast.
        View container = attachToParent ? parent.getChildAt(parent.getChildCount() - 1) : root;
        return new RootViewBinding((FrameLayout) container, container.findViewById(www.metro.com.R.id.icon));
    }

    @Override
    public final View getRoot() {
        return this.container;
    }
}
