/*
 * View binding for a ConstraintLayout that holds count, points and textPrice text views. bind
 * looks up each required child by ID, then wraps the root and the count and price views with
 * sourceKind 0. getRoot returns the root, cast to AddressDetailView when sourceKind is anything
 * else.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.metro.digital.leto.metro_android.customview.AddressDetailView;

import www.metro.com.R;

public final class AddressBinding implements ViewBinding {

    public final AppCompatTextView countView;
    public final ConstraintLayout rootView;
    public final int sourceKind;
    public final AppCompatTextView priceView;

    public AddressBinding(ConstraintLayout constraintLayout, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, int i) {
        this.sourceKind = i;
        this.rootView = constraintLayout;
        this.countView = appCompatTextView;
        this.priceView = appCompatTextView2;
    }

    public static AddressBinding bind(View view) {
        // i always holds the ID being looked up, so when a lookup fails the error names that first
        // missing view rather than a later one.
        int i = R.id.count;
        AppCompatTextView appCompatTextView = (AppCompatTextView) ViewFinder.findById(R.id.count, view);
        if (appCompatTextView != null) {
            i = R.id.points;
            // The points view must be present for binding to succeed, but the view found is not
            // kept.
            if (((AppCompatTextView) ViewFinder.findById(R.id.points, view)) != null) {
                i = R.id.textPrice;
                AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewFinder.findById(R.id.textPrice, view);
                if (appCompatTextView2 != null) {
                    return new AddressBinding((ConstraintLayout) view, appCompatTextView, appCompatTextView2, 0);
                }
            }
        }
        ToStringHelper.throwNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        return null;
    }

    @Override
    public final View getRoot() {
        switch (this.sourceKind) {
            case 0:
                return this.rootView;
            default:
                return (AddressDetailView) this.rootView;
        }
    }
}
