/*
 * Turns an analytics Bundle describing a removed cart item into an AppMetrica remove-cart-item
 * e-commerce event. It fills in defaults for missing or invalid values along the way. The nested
 * factory does the conversion, and the event class only passes the bundle and that converter to
 * BundleEventSource.
 */
package unnamed;

import android.os.Bundle;

import unnamed.ECommerceEventSource.BundleEventSource;

import io.appmetrica.analytics.ecommerce.ECommerceAmount;
import io.appmetrica.analytics.ecommerce.ECommerceCartItem;
import io.appmetrica.analytics.ecommerce.ECommerceEvent;
import io.appmetrica.analytics.ecommerce.ECommercePrice;
import io.appmetrica.analytics.ecommerce.ECommerceProduct;
import io.appmetrica.analytics.ecommerce.ECommerceReferrer;
import io.appmetrica.analytics.ecommerce.ECommerceScreen;

import java.math.BigDecimal;
import java.util.Objects;

public final class CartItemRemovedEvent extends BundleEventSource {
    public static final CartItemRemovedEvent.CartItemRemovedEventFactory FACTORY = new CartItemRemovedEvent.CartItemRemovedEventFactory();

    public CartItemRemovedEvent(Bundle bundle, BundleEventSource.BundleEventConverter converter) {
        super(bundle, converter);
    }

    public static final class CartItemRemovedEventFactory implements BundleEventSource.BundleEventConverter {
        @Override
        public final ECommerceEvent convert(Bundle bundle) {
            // The getClass call rejects a null bundle with NullPointerException before any key is
            // read.
            bundle.getClass();
            String id = bundle.getString("id");
            String currency = "";
            if (id == null) {
                id = "";
            }

            String name = bundle.getString("name");
            // Bundle.getInt returns 0 for a missing key, so an absent quantity or a quantity of 0
            // or below becomes 1.
            int quantity = bundle.getInt("quantity");
            if (quantity < 1) {
                quantity = 1;
            }
            double originalPrice = bundle.getDouble("original_price");
            double actualPrice = bundle.getDouble("actual_price");
            double value = bundle.getDouble("value");
            // A missing currency stays as the empty string, and that string is used for all three
            // prices.
            String currencyValue = bundle.getString("currency");
            if (currencyValue != null) {
                currency = currencyValue;
            }

            ECommerceProduct product = new ECommerceProduct(id);
            product.setName(name);
            product.setActualPrice(new ECommercePrice(new ECommerceAmount(actualPrice, currency)));
            Double positiveOriginalPrice = originalPrice;
            // Original price falls back to the actual price unless it is strictly positive, which
            // includes 0 and NaN. For example, original 0.0 and actual 99.5 give an original price
            // of 99.5; original 120.0 keeps 120.0.
            if (!(positiveOriginalPrice.doubleValue() > 0.0D)) {
                positiveOriginalPrice = null;
            }

            double originalAmount = positiveOriginalPrice != null ? positiveOriginalPrice.doubleValue() : actualPrice;
            product.setOriginalPrice(new ECommercePrice(new ECommerceAmount(originalAmount, currency)));
            // The referrer screen is always named "Cart", whatever the bundle contains.
            ECommerceReferrer referrer = new ECommerceReferrer().setScreen(new ECommerceScreen().setName("Cart"));
            // The bundle's "value" becomes the cart item's own price, separate from the product's
            // actual and original prices, and the quantity is passed as a BigDecimal.
            ECommerceCartItem item = new ECommerceCartItem(product, new ECommercePrice(new ECommerceAmount(value, currency)),
                    Objects.requireNonNull(BigDecimal.valueOf(quantity))).setReferrer(referrer);
            return ECommerceEvent.removeCartItemEvent(item);
        }
    }
}
