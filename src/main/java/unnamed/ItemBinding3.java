/*
 * View binding that holds one of two layouts, told apart by variant. Variant 0 is a card whose
 * four children are looked up by bind; variant 1 is a frame layout whose children the caller
 * passes in. The same five fields hold different views in each variant. For example, badge is the
 * badge text in variant 0 but the error text in variant 1, so check variant before assuming what a
 * field holds.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import www.metro.com.R;

public final class ItemBinding3 implements FavoriteProductsViewBinding {

    public final FrameLayout root;
    public final AppCompatTextView badge;
    public final View container;
    public final View icon;
    public final View tooltip;
    /**
     * 0 when built from a CardView and 1 when built from a FrameLayout; in this class only getRoot
     * reads it.
     */
    public final int variant;

    @Override
    public final View getRoot() {
        // The cast to CardView in variant 0 succeeds because the first constructor stores a
        // CardView in root; both branches return the same object.
        switch (this.variant)
        {
            case 0:
                return (CardView) this.root;

            default:
                return this.root;
        }
    }

    public ItemBinding3(CardView defaultViewNoImage, ConstraintLayout cardView, AppCompatImageView search_menu, AppCompatImageView launchViewContainer, AppCompatTextView action_settings) {
        variant = 0;
        this.root = defaultViewNoImage;
        this.container = cardView;
        this.icon = search_menu;
        this.tooltip = launchViewContainer;
        this.badge = action_settings;
    }

    /**
     * No lookup happens here. The caller passes views it has already found, and the edit text
     * popup is stored in container.
     */
    public ItemBinding3(FrameLayout root, AppCompatTextView errorView, AppCompatEditText popup, AppCompatTextView textView, View optionsMenu) {
        variant = 1;
        this.root = root;
        this.badge = errorView;
        this.container = popup;
        this.icon = textView;
        this.tooltip = optionsMenu;
    }

    /**
     * Looks up badgeContainer, ivBadgeIcon, ivTooltip and tvBadge in that order and stops at the
     * first null. i always holds the id just tried, so the error names the first missing view. The
     * root view must be a CardView or the cast fails.
     */
    public static ItemBinding3 bind(View view) {
        int i = R.id.badgeContainer;
        ConstraintLayout constraintLayout = (ConstraintLayout) ViewFinder.findChildView(R.id.badgeContainer, view);
        if (constraintLayout != null) {
            i = R.id.ivBadgeIcon;
            AppCompatImageView appCompatImageView = (AppCompatImageView) ViewFinder.findChildView(R.id.ivBadgeIcon, view);
            if (appCompatImageView != null) {
                i = R.id.ivTooltip;
                AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewFinder.findChildView(R.id.ivTooltip, view);
                if (appCompatImageView2 != null) {
                    i = R.id.tvBadge;
                    AppCompatTextView appCompatTextView = (AppCompatTextView) ViewFinder.findChildView(R.id.tvBadge, view);
                    if (appCompatTextView != null) {
                        return new ItemBinding3((CardView) view, constraintLayout, appCompatImageView, appCompatImageView2, appCompatTextView);
                    }
                }
            }
        }
        // Reached only when one of the lookups returned null.
        ComposeUtils.throwNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        return null;
    }
}
