/*
 * Holds typed references to a signed-in coupon card from holder_card_signed_in_coupon_item: a mini
 * barcode image, a coupon image, and date, discount, title and notUseInfo texts, all in a
 * ConstraintLayout root. Either inflate overload inflates the layout and calls bind, which looks
 * up six children in order and throws, naming the first missing id. The root is exposed both
 * through getRoot and as itemLayout.
 */
package app.metro.digital.leto.metro_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.metro.digital.leto.metro_android.R;

public final class HolderCardSignedInCouponItemBinding implements ViewBinding {
    public final AppCompatImageView barCodeMini;
    public final AppCompatTextView couponDate;
    public final AppCompatImageView couponImage;
    public final AppCompatTextView discountTextView;
    /**
     * Same ConstraintLayout as the private root; it is the layout root, not a child.
     */
    public final ConstraintLayout itemLayout;
    public final AppCompatTextView notUseInfo;
    private final ConstraintLayout rootView;
    public final AppCompatTextView titleCouponTextView;

    /**
     * Called only from bind, after all six lookups have succeeded.
     */
    private HolderCardSignedInCouponItemBinding(ConstraintLayout rootView, AppCompatImageView barCodeMini, AppCompatTextView couponDate, AppCompatImageView couponImage, AppCompatTextView discountTextView, ConstraintLayout itemLayout, AppCompatTextView notUseInfo, AppCompatTextView titleCouponTextView) {
        this.rootView = rootView;
        this.barCodeMini = barCodeMini;
        this.couponDate = couponDate;
        this.couponImage = couponImage;
        this.discountTextView = discountTextView;
        this.itemLayout = itemLayout;
        this.notUseInfo = notUseInfo;
        this.titleCouponTextView = titleCouponTextView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * No parent, so the root is inflated without a container's layout params; the caller attaches
     * getRoot() itself.
     */
    public static HolderCardSignedInCouponItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToRoot false so that the inflater returns the item root rather than
     * parent; parent must be non-null when attachToParent is true.
     */
    public static HolderCardSignedInCouponItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.holder_card_signed_in_coupon_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups search only the descendants of rootView. rootView must be a ConstraintLayout, since
     * it is cast both to itemLayout and to the stored root.
     */
    public static HolderCardSignedInCouponItemBinding bind(View rootView) {
        int id = R.id.barCodeMini;
        AppCompatImageView barCodeMini = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.barCodeMini);
        if (barCodeMini != null) {
            id = R.id.couponDate;
            AppCompatTextView couponDate = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.couponDate);
            if (couponDate != null) {
                id = R.id.couponImage;
                AppCompatImageView couponImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.couponImage);
                if (couponImage != null) {
                    id = R.id.discountTextView;
                    AppCompatTextView discountTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.discountTextView);
                    if (discountTextView != null) {
                        // itemLayout is rootView itself, taken by a cast because the descendant
                        // search cannot return the root; it needs no null check.
                        ConstraintLayout itemLayout = (ConstraintLayout) rootView;
                        id = R.id.notUseInfo;
                        AppCompatTextView notUseInfo = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.notUseInfo);
                        if (notUseInfo != null) {
                            id = R.id.titleCouponTextView;
                            AppCompatTextView titleCouponTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.titleCouponTextView);
                            if (titleCouponTextView != null) {
                                return new HolderCardSignedInCouponItemBinding((ConstraintLayout) rootView, barCodeMini, couponDate, couponImage, discountTextView, itemLayout, notUseInfo, titleCouponTextView);
                            }
                        }
                    }
                }
            }
        }
        // id names the view whose lookup returned null. For example, if notUseInfo is missing, id
        // is R.id.notUseInfo, and the message carries its full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
