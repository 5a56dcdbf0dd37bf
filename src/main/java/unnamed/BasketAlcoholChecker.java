/*
 * Checks basket products for any item whose product class is not alcohol; the constructor only
 * stores the context and productProvider.
 */
package unnamed;

import android.content.Context;

import app.metro.digital.leto.metro_android.basket.data.model.marketplace.ProductClass;
import app.metro.digital.leto.metro_android.basket_flow.domain.model.BasketProduct;

import java.util.Collection;
import java.util.List;

public final class BasketAlcoholChecker {
    public final Context context;
    public final CacheStore productProvider;

    public BasketAlcoholChecker(Context context, CacheStore productProvider) {
        this.context = context;
        this.productProvider = productProvider;
    }

    public static boolean containsNonAlcohol(List products) {
        Iterable iterable = (Iterable) products;
        // An empty collection skips the loop and yields false; otherwise the first product whose
        // class differs from ALCOHOL returns true.
        if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
            for (BasketProduct product : (Iterable<BasketProduct>) iterable) {
                if (product.getProductClass() != ProductClass.ALCOHOL) {
                    return true;
                }
            }
        }

        return false;
    }
}
