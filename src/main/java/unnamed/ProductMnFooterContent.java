/*
 * Recomposition callback that calls ProductProgressIndicator again with the captured product
 * state. The changed flags passed on are the captured value with bit 0 set, after processing by
 * updateChangedFlags.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import app.metro.digital.leto.metro_android.product_details.ui.components.footer.ProductDetailsFooterUiKt;
import app.metro.digital.leto.metro_android.products.mn.presentation.ProductMnState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ProductMnFooterContent implements Function2 {

    public final ProductMnState $productState;
    public final int $$changed;

    public ProductMnFooterContent(
        ProductMnState productState, int i
    ) {
        this.$productState = productState;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        ProductDetailsFooterUiKt.ProductProgressIndicator(this.$productState, (Composer) obj, ComposerHelperKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
