/*
 * Holds the root ShimmerFrameLayout of item_stocks_skeleton_loader_header and nothing else, so the
 * binding only lets callers reach and place that one view. inflate turns the layout into views,
 * optionally adds them to a parent, and passes the root to bind, which checks it and wraps it.
 */
package app.metro.digital.leto.metro_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.metro.digital.leto.metro_android.R;

import com.facebook.shimmer.ShimmerFrameLayout;

public final class ItemStocksSkeletonLoaderHeaderBinding implements ViewBinding {
    private final ShimmerFrameLayout rootView;

    private ItemStocksSkeletonLoaderHeaderBinding(@NonNull ShimmerFrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ShimmerFrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemStocksSkeletonLoaderHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemStocksSkeletonLoaderHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_stocks_skeleton_loader_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemStocksSkeletonLoaderHeaderBinding bind(@NonNull View rootView) {
        // The explicit null check is needed because the @NonNull annotation is not enforced at run
        // time. Without it, a null root would be cast and stored silently.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new ItemStocksSkeletonLoaderHeaderBinding((ShimmerFrameLayout) rootView);
    }
}
