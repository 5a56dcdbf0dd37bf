/*
 * Declares a popup window that adds nothing beyond its constructor, plus a static helper that
 * fills a price-level binding. The helper shows or hides the binding's root and, when a level is
 * given, sets the count text and the price text.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.PopupWindow;

import app.metro.digital.leto.metro_android.products.bmpl.presentation.PriceLevel;

public final class PriceLevelPopup extends PopupWindow {
    /**
     * A null price level hides the root with GONE and leaves the old texts
     * unchanged.
     */
    public static final void bindPriceLevel(AddressBinding binding, PriceLevel priceLevel) {
        binding.rootView.setVisibility(priceLevel != null ? View.VISIBLE : View.GONE);
        if (priceLevel != null) {
            binding.countView.setText(priceLevel.getCountFromText());
            // The price text goes through CoilComposeUtils.applyRelativeSizeSpan with a factor of
            // 0.7f before it is set.
            binding.priceView.setText(CoilComposeUtils.applyRelativeSizeSpan(0.7f, priceLevel.getPrice()));
        }
    }

    public PriceLevelPopup(Context context) {
        super(context);
    }
}
