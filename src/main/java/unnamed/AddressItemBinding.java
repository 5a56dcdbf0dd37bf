/*
 * Inflates the item_address layout without attaching it, finds the divider, subtitle and title
 * views inside it by id, and wraps them with the root FrameLayout, which getRoot hands back. The
 * lookups run in a fixed order and stop at the first missing view, and the failure message gives
 * that view's resource name.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;

import www.metro.com.R;

public final class AddressItemBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final View divider;
    public final AppCompatTextView subtitle;
    public final AppCompatTextView title;

    public AddressItemBinding(FrameLayout frameLayout, View view, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2) {
        this.rootView = frameLayout;
        this.divider = view;
        this.subtitle = appCompatTextView;
        this.title = appCompatTextView2;
    }

    public static AddressItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View viewInflate = layoutInflater.inflate(R.layout.item_address, viewGroup, false);
        // i always holds the id being looked up, so a null lookup reports that view; for example,
        // a found divider but an absent textSubtitle reports textSubtitle.
        int i = R.id.divider;
        View viewDivider = ViewFinder.findChildViewById(R.id.divider, viewInflate);
        if (viewDivider != null) {
            i = R.id.textSubtitle;
            AppCompatTextView appCompatTextView = (AppCompatTextView) ViewFinder.findChildViewById(R.id.textSubtitle, viewInflate);
            if (appCompatTextView != null) {
                i = R.id.textTitle;
                AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewFinder.findChildViewById(R.id.textTitle, viewInflate);
                if (appCompatTextView2 != null) {
                    // The inflated root is cast to FrameLayout, so the layout's root element must
                    // be one.
                    return new AddressItemBinding((FrameLayout) viewInflate, viewDivider, appCompatTextView, appCompatTextView2);
                }
            }
        }
        ToStringHelper.fail("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(i)));
        return null;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
