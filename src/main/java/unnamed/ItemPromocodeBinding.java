/*
 * View binding for the item_promocode layout. inflate builds the view tree, checks that each
 * required child exists, and wraps the CardView root together with the copy button and two text
 * views for callers to use.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import www.metro.com.R;

public final class ItemPromocodeBinding implements ViewBinding {
    public final CardView rootView;
    public final ImageView ivCopyButton;
    public final TextView tvDescription;
    public final TextView tvPromoCode;

    public ItemPromocodeBinding(CardView rootView, ImageView ivCopyButton, TextView tvDescription, TextView tvPromoCode) {
        this.rootView = rootView;
        this.ivCopyButton = ivCopyButton;
        this.tvDescription = tvDescription;
        this.tvPromoCode = tvPromoCode;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    public static ItemPromocodeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated detached and then added to parent, so parent must be
        // non-null when attachToParent is true; the view is added before the child lookups run.
        View root = inflater.inflate(R.layout.item_promocode, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        // id tracks the child being looked up, so the failure message names the first missing one.
        // ivDivider must exist but is not kept in the binding.
        int id = R.id.ivCopyButton;
        ImageView ivCopyButton = (ImageView) ViewFinder.findChildViewById(R.id.ivCopyButton, root);
        if (ivCopyButton != null) {
            id = R.id.ivDivider;
            if ((ImageView) ViewFinder.findChildViewById(R.id.ivDivider, root) != null) {
                id = R.id.tvDescription;
                TextView tvDescription = (TextView) ViewFinder.findChildViewById(R.id.tvDescription, root);
                if (tvDescription != null) {
                    id = R.id.tvPromoCode;
                    TextView tvPromoCode = (TextView) ViewFinder.findChildViewById(R.id.tvPromoCode, root);
                    if (tvPromoCode != null) {
                        // The root is cast to CardView, so the layout's root element must be a
                        // CardView.
                        return new ItemPromocodeBinding((CardView) root, ivCopyButton, tvDescription, tvPromoCode);
                    }
                }
            }
        }

        ToStringHelper.fail("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        return null;
    }
}
