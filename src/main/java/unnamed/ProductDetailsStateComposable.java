/*
 * Function2 that composes ProductPrices with the captured prices and padding when called with a
 * Composer and an Integer. It passes a flag value from NumberUtils.updateChangedFlags(1) and the
 * stored int i.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import app.metro.digital.leto.metro_android.product_details.messages.ProductDetailsUiState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ProductDetailsStateComposable implements Function2 {

    public final ProductDetailsUiState.Prices prices;
    public final float padding;
    public final int i;

    public ProductDetailsStateComposable(ProductDetailsUiState.Prices prices, float f, int i, int i2) {
        this.prices = prices;
        this.padding = f;
        // The third constructor argument is not stored; field i takes the fourth.
        this.i = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int flags = NumberUtils.updateChangedFlags(1);
        ProductDetailsUiState.Prices prices = this.prices;
        ProductPriceViewsKt.ProductPrices(prices, this.padding, composer, flags, this.i);
        return Unit.INSTANCE;
    }
}
