package unnamed;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.facebook.shimmer.ShimmerFrameLayout;

public final class RootViewHolder2 implements ViewBinding {
    public final int type;
    public final ViewGroup viewGroup;

    public RootViewHolder2(ViewGroup viewGroup, int i) {
        this.type = i;
        this.viewGroup = viewGroup;
    }

    @Override
    public final View getRoot() {
        // Type 0 expects a LinearLayout and any other value a ShimmerFrameLayout; a ViewGroup of
        // the wrong kind throws ClassCastException here, not in the constructor.
        switch (this.type) {
            case 0:
                LinearLayout linearLayout = (LinearLayout) this.viewGroup;
                return linearLayout;
            default:
                ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) this.viewGroup;
                return shimmerFrameLayout;
        }
    }
}
