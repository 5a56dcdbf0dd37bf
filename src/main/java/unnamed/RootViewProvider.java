/*
 * One ViewBinding implementation for several layouts. getRoot returns the stored group, cast to
 * ConstraintLayout for kinds 0 and 1 and to ShimmerFrameLayout for any other kind.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.shimmer.ShimmerFrameLayout;

public final class RootViewProvider implements ViewBinding {

    public final int kind;
    public final ViewGroup group;

    public RootViewProvider(ViewGroup group, int kind) {
        this.kind = kind;
        this.group = group;
    }

    @Override
    public final View getRoot() {
        int kind = this.kind;
        ViewGroup group = this.group;
        switch (kind) {
            case 0:
                return (ConstraintLayout) group;
            case 1:
                return (ConstraintLayout) group;
            default:
                // This cast throws ClassCastException when the group is of another type, so the
                // kind given must match the group passed in.
                return (ShimmerFrameLayout) group;
        }
    }
}
