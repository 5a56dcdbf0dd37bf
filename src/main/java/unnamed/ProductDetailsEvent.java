/*
 * Turns an analytics Bundle for a viewed product into an AppMetrica show-product-details
 * e-commerce event. ProductDetailsEvent pairs a Bundle with a converter through BundleEventSource.
 * The shared converter reads the top-level value and a nested items Bundle. From these it builds
 * an ECommerceProduct with actual and original prices in RUB, a name, a category path and a brand
 * payload.
 */
package unnamed;

import android.os.Bundle;

import unnamed.ECommerceEventSource.BundleEventSource;

import io.appmetrica.analytics.ecommerce.ECommerceAmount;
import io.appmetrica.analytics.ecommerce.ECommerceEvent;
import io.appmetrica.analytics.ecommerce.ECommercePrice;
import io.appmetrica.analytics.ecommerce.ECommerceProduct;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Map;

public final class ProductDetailsEvent extends BundleEventSource {
    /**
     * Has no fields, so one shared instance serves every event.
     */
    public static final ProductDetailsConverter converter = new ProductDetailsConverter();

    public static final class ProductDetailsConverter implements BundleEventSource.BundleEventConverter {
        @Override
        public final ECommerceEvent convert(Bundle bundle) {
            // Going through String.valueOf keeps the double's short decimal form, so 0.1 stays 0.1
            // and not its long binary expansion; a missing key reads as 0.0.
            BigDecimal value = new BigDecimal(String.valueOf(bundle.getDouble("value")));
            // items is read as one Bundle, not a list; without it the id is empty and the price,
            // name, brand and categories stay null.
            Bundle eventValue = (Bundle) bundle.getParcelable("items");
            BigDecimal price;
            String id;
            String name;
            String brand;
            java.util.List categories;
            if (eventValue != null) {
                price = new BigDecimal(String.valueOf(eventValue.getDouble("price")));
                // item_id is read as an int, so a missing or non-int value becomes "0".
                id = String.valueOf(eventValue.getInt("item_id"));
                name = eventValue.getString("item_name");
                brand = eventValue.getString("item_brand");
                String string4 = eventValue.getString("item_category");
                // Without a first category no path is sent, even if later levels exist.
                if (string4 == null) {
                    categories = null;
                } else {
                    String string5 = eventValue.getString("item_category2");
                    // Null or blank later levels become null entries but keep their slots, so the
                    // list has five elements, for example [Food, Dairy, null, null, null]; the
                    // first level is not checked for blanks.
                    String strNonBlankOrNull = string5 != null && !kotlin.text.StringsKt.isBlank(string5) ? string5 : null;
                    String string6 = eventValue.getString("item_category3");
                    String strNonBlankOrNull2 = string6 != null && !kotlin.text.StringsKt.isBlank(string6) ? string6 : null;
                    String string7 = eventValue.getString("item_category4");
                    String strNonBlankOrNull3 = string7 != null && !kotlin.text.StringsKt.isBlank(string7) ? string7 : null;
                    String string8 = eventValue.getString("item_category5");
                    String strNonBlankOrNull4 = string8 != null && !kotlin.text.StringsKt.isBlank(string8) ? string8 : null;
                    categories = java.util.Arrays.asList(new String[]{string4, strNonBlankOrNull, strNonBlankOrNull2, strNonBlankOrNull3, strNonBlankOrNull4});
                }
            } else {
                id = "";
                categories = null;
                price = null;
                name = null;
                brand = null;
            }
            // A present brand travels as a one-entry payload keyed item_brand.
            Map mapPairToMap = brand != null ? java.util.Collections.singletonMap("item_brand", brand) : null;
            ECommerceProduct product = new ECommerceProduct(id);
            BigDecimal zero = BigDecimal.ZERO;
            // A zero event value falls back to the item price.
            if (value.compareTo(zero) == 0) {
                // Example: value 0 and price 149.9 give 149.9 for both prices; if price is also
                // null, the actual price becomes zero below.
                value = price;
            }
            // The original price is the item price, or zero when there is none.
            ECommerceProduct configuredProduct = product.setActualPrice(new ECommercePrice(new ECommerceAmount(value == null ? zero : value, "RUB"))).setOriginalPrice(new ECommercePrice(new ECommerceAmount(price == null ? zero : price, "RUB"))).setName(name).setCategoriesPath(categories).setPayload(mapPairToMap);
            return ECommerceEvent.showProductDetailsEvent(configuredProduct, null);
        }
    }

    public ProductDetailsEvent(Bundle bundle, BundleEventSource.BundleEventConverter eventConverter) {
        super(bundle, eventConverter);
    }
}
