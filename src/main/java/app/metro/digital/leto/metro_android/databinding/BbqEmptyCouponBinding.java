/*
 * Wraps an inflated bbq_empty_coupon root as a LinearLayout with no child views; inflate builds
 * the view and hands it to bind, which only checks for null and casts. getRoot returns the same
 * instance each time.
 */
package app.metro.digital.leto.metro_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import app.metro.digital.leto.metro_android.R;

/**
 * Binding for bbq_empty_coupon, the "no coupons" block that the promotion screens include; the
 * screens only show and hide its root.
 */
public final class BbqEmptyCouponBinding implements ViewBinding {
    private final LinearLayout rootView;

    private BbqEmptyCouponBinding(LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static BbqEmptyCouponBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching lets the parent supply the root's layout
        // params; attachToParent true with a null parent throws at addView.
        View root = inflater.inflate(R.layout.bbq_empty_coupon, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static BbqEmptyCouponBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new BbqEmptyCouponBinding((LinearLayout) rootView);
    }
}
