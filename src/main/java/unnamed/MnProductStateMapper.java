/*
 * Turns a promo's M and N counts plus the current quantity into a ProductMnState, or null when no
 * promo exists or its M count is not positive. From the quantity it derives whether an exact
 * multiple of M is reached, the progress towards the next multiple and the units still missing,
 * then assembles the formatted price, condition, hint, label and badge texts.
 */
package unnamed;

import app.metro.digital.leto.metro_android.core.Text;
import app.metro.digital.leto.metro_android.helpers.AmountFormat;
import app.metro.digital.leto.metro_android.products.domain.model.MnPromo;
import app.metro.digital.leto.metro_android.products.mn.presentation.ProductMnState;

import java.util.Arrays;

import www.metro.com.R;

public final class MnProductStateMapper {

    public final AmountFormat.AmountFormatFactory priceFormat;

    public MnProductStateMapper(AmountFormat.AmountFormatFactory priceFormat) {
        this.priceFormat = priceFormat;
    }

    public final ProductMnState createMnState(MnPromo mnPromo, int quantity, String stepSize, boolean isPdpLayout, boolean isOutOfStock) {
        if (mnPromo == null) {
            return null;
        }
        int mCount = mnPromo.getMCount();
        // Ensures every modulo by mCount below has a positive divisor.
        if (mCount <= 0) {
            return null;
        }
        // With M = 3: quantity 6 gives applied, progress 3, remaining 3; quantity 4 gives not
        // applied, progress 1, remaining 2; quantity 0 gives not applied, progress 0, remaining 3.
        boolean isApplied = quantity > 0 && quantity % mCount == 0;
        boolean showProgress = !isOutOfStock && quantity > 0 && !isApplied;
        int progressCount = quantity > 0 && isApplied ? mCount : quantity % mCount;
        // Java's % keeps the sign of the quantity, so a negative quantity yields negative progress
        // and a remaining count above M.
        int remaining = mCount - (quantity % mCount);
        String formattedDiscountedPrice = this.priceFormat.format(mnPromo.getDiscountedPrice(), false).toString();
        // The hint is empty when out of stock, the applied text at a multiple of M, and otherwise
        // a remaining-units hint whose wording depends on isPdpLayout; the plain M=N label is set
        // only while neither out of stock nor applied.
        ProductMnState productMnState = new ProductMnState(mCount,
                mnPromo.getNCount(),
                mnPromo.getDiscountedPrice(),
                progressCount,
                mCount,
                isApplied,
                showProgress,
                new Text.StringResourceText(R.string.promo_mn_price_per_unit, Arrays.<Object>asList(formattedDiscountedPrice, Integer.valueOf(mCount), stepSize)),
                new Text.StringResourceText(R.string.promo_mn_condition, Arrays.<Object>asList(Integer.valueOf(mCount), Integer.valueOf(mnPromo.getNCount()))),
                isOutOfStock ? Text.Empty.INSTANCE : (isApplied ? new Text.StringResourceText(R.string.promo_mn_applied) : new Text.StringResourceText(isPdpLayout ? R.string.promo_mn_add_hint_pdp : R.string.promo_mn_add_hint, Arrays.<Object>asList(Integer.valueOf(remaining), stepSize))),
                isOutOfStock || isApplied ? null : mCount + "=" + mnPromo.getNCount(),
                new Text.StringResourceText(R.string.promo_mn_badge, Arrays.<Object>asList(Integer.valueOf(mCount), Integer.valueOf(mnPromo.getNCount())))
        );

        return productMnState;
    }
}
