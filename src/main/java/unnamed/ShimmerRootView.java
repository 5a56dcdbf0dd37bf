/*
 * Exposes a ShimmerFrameLayout as the root view; getRoot returns the exact layout passed to the
 * constructor, not a copy or wrapper.
 */
package unnamed;

import android.view.View;

import com.facebook.shimmer.ShimmerFrameLayout;

public final class ShimmerRootView implements ulb {
    public final ShimmerFrameLayout shimmerLayout;

    public ShimmerRootView(ShimmerFrameLayout shimmerLayout) {
        this.shimmerLayout = shimmerLayout;
    }

    @Override
    public final View getRoot() {
        return this.shimmerLayout;
    }
}
