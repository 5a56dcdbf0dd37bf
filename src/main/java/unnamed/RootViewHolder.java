/*
 * A ViewBinding over one of two layout roots, picked by which constructor is used; kind records
 * the choice and getRoot casts the stored ViewGroup back to that type.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.shimmer.ShimmerFrameLayout;

public final class RootViewHolder implements ViewBinding {
    // 0: constraint layout root, 1: shimmer root
    public final int kind;
    /**
     * Stored as the common ViewGroup type so one field serves both kinds.
     */
    public final ViewGroup root;

    public RootViewHolder(ConstraintLayout constraintLayout) {
        this.kind = 0;
        this.root = constraintLayout;
    }

    @Override
    public final View getRoot() {
        switch (this.kind) {
            case 0:
                return (ConstraintLayout) this.root;
            // Any kind other than 0 is treated as the shimmer root.
            default:
                return (ShimmerFrameLayout) this.root;
        }
    }

    public RootViewHolder(ShimmerFrameLayout shimmerFrameLayout, CardView cardView) {
        this.kind = 1;
        // The CardView argument is not kept; the shimmer layout alone becomes the root.
        this.root = shimmerFrameLayout;
    }
}
