/*
 * Binds the user info bar layout. It exposes three card views, a linear layout, a shimmer frame
 * and a second constraint layout as typed fields next to the root. inflate builds the tree and
 * passes it to bind, and bind checks six required children in a fixed order. A binding is built
 * only when all six are present. Otherwise a NullPointerException names the first missing id.
 */
package app.metro.digital.leto.metro_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.metro.digital.leto.metro_android.R;

import com.facebook.shimmer.ShimmerFrameLayout;

public final class FragmentUserInfoBarBinding implements ViewBinding {
    public final CardView firstCardView;
    public final LinearLayout linearLayout;
    /**
     * Holds the same view passed to bind and is reachable only through getRoot. It is a different
     * object from skeletonLayoutInfoBar, which is looked up as a child.
     */
    private final ConstraintLayout rootView;
    public final CardView secondCardView;
    /**
     * A ShimmerFrameLayout from the shimmer library. The lookup cast requires the layout to
     * declare exactly that class, or a subclass, under shimmerInfoBar.
     */
    public final ShimmerFrameLayout shimmerInfoBar;
    public final ConstraintLayout skeletonLayoutInfoBar;
    public final CardView thirdCardView;

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Only bind calls this, and only after all six lookups succeeded. The three CardView
     * parameters share a type, so their order decides which card lands in which field.
     */
    private FragmentUserInfoBarBinding(ConstraintLayout constraintLayout, CardView cardView, LinearLayout linearLayout, CardView cardView2, ShimmerFrameLayout shimmerFrameLayout, ConstraintLayout constraintLayout2, CardView cardView3) {
        this.rootView = constraintLayout;
        this.firstCardView = cardView;
        this.linearLayout = linearLayout;
        this.secondCardView = cardView2;
        this.shimmerInfoBar = shimmerFrameLayout;
        this.skeletonLayoutInfoBar = constraintLayout2;
        this.thirdCardView = cardView3;
    }

    public static FragmentUserInfoBarBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflates without attaching, so viewGroup only shapes the root's layout params. When
     * attachToParent is true, the view is added manually, and viewGroup must then be non-null.
     */
    public static FragmentUserInfoBarBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.fragment_user_info_bar, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static FragmentUserInfoBarBinding bind(View view) {
        // i records the id being searched before each lookup. If secondCardView is absent, the
        // chain stops there with i set to R.id.secondCardView, and thirdCardView is never checked.
        int i = R.id.firstCardView;
        CardView cardView = (CardView) ViewBindings.findChildViewById(view, R.id.firstCardView);
        if (cardView != null) {
            i = R.id.linear_layout;
            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.linear_layout);
            if (linearLayout != null) {
                i = R.id.secondCardView;
                CardView cardView2 = (CardView) ViewBindings.findChildViewById(view, R.id.secondCardView);
                if (cardView2 != null) {
                    i = R.id.shimmerInfoBar;
                    ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) ViewBindings.findChildViewById(view, R.id.shimmerInfoBar);
                    if (shimmerFrameLayout != null) {
                        i = R.id.skeletonLayoutInfoBar;
                        // This ConstraintLayout is a child found by id, while the root
                        // ConstraintLayout is cast separately at construction.
                        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.skeletonLayoutInfoBar);
                        if (constraintLayout != null) {
                            i = R.id.thirdCardView;
                            CardView cardView3 = (CardView) ViewBindings.findChildViewById(view, R.id.thirdCardView);
                            if (cardView3 != null) {
                                // The root cast comes last, so a wrong root type surfaces only
                                // after every child was found. In that case a ClassCastException
                                // is thrown instead of the missing-view error.
                                return new FragmentUserInfoBarBinding((ConstraintLayout) view, cardView, linearLayout, cardView2, shimmerFrameLayout, constraintLayout, cardView3);
                            }
                        }
                    }
                }
            }
        }
        // getResourceName expands the id in i into its full resource name. For example, a missing
        // shimmerInfoBar gives a message ending with that id's full name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
