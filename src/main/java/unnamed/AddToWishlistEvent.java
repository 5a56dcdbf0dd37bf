/*
 * Builds the add_to_wishlist analytics event from a product put on the wishlist and exposes its
 * data as a nested parameter map. Factory.create reads price, discount, article, name and screen
 * details from the product and event, substitutes defaults for empty or missing text, and passes a
 * mask that the constructor uses to blank optional fields. parameters() keeps value, currency and
 * screen fields at the top level and puts the item fields in a separate map nested under the items
 * key.
 */
package unnamed;

import app.metro.digital.leto.metro_android.managers.productmanager.model.PriceModel;
import app.metro.digital.leto.metro_android.managers.productmanager.model.ProductModel;

import java.util.Map;

import kotlin.Pair;

public final class AddToWishlistEvent extends ECommerceEventSource.ParametrizedEvent {

    public final String brand;

    public final String category;

    public final String category2;

    public final String category3;

    public final String category4;

    public final String category5;

    public final String currency;

    public final String discount;

    public final String functionalName;

    public final String functionalType;

    public final String itemId;

    public final String itemName;
    public final int quantity;
    public final double value;

    public final String screenName;

    public final String screenType;
    public final double price;

    public AddToWishlistEvent(double value,
                              String discount,
                              String screenType,
                              String screenName,
                              String functionalType,
                              String functionalName,
                              String itemId,
                              String itemName,
                              double price, String brand, String category,
                              String category2, String category3, String category4,
                              String category5, int mask) {
        // The event name passed to the parent is fixed, so every instance reports as
        // add_to_wishlist.
        super("add_to_wishlist");
        this.value = value;
        // Currency is fixed to RUB and not taken from the product's price.
        this.currency = "RUB";
        this.discount = discount;
        this.screenType = screenType;
        this.screenName = screenName;
        this.functionalType = functionalType;
        this.functionalName = functionalName;
        this.itemId = itemId;
        this.itemName = itemName;
        this.price = price;
        // Quantity is fixed at one because a wishlist add covers a single item.
        this.quantity = 1;
        // set bits in the mask leave the matching optional value unset
        this.brand = (mask & 2048) != 0 ? null : brand;
        this.category = (mask & 4096) != 0 ? null : category;
        this.category2 = (mask & 8192) != 0 ? null : category2;
        this.category3 = (mask & 16384) != 0 ? null : category3;
        this.category4 = (mask & 32768) != 0 ? null : category4;
        this.category5 = (mask & 65536) != 0 ? null : category5;
    }

    @Override
    public final Map<String, Object> parameters() {
        // The item map is built by the same helper and nested as one map under items, not wrapped
        // in a list; value and price go in as boxed doubles and quantity as a boxed int.
        return NullSafeMaps.toNonNullMap(new Pair[]{new Pair<>("value", Double.valueOf(this.value)), new Pair<>("currency", this.currency), new Pair<>("item_discount", this.discount), new Pair<>("item_screen_type", this.screenType), new Pair<>("item_screen_name", this.screenName), new Pair<>("item_functional_type", this.functionalType), new Pair<>("item_functional_name", this.functionalName), new Pair<>("items", NullSafeMaps.toNonNullMap(new Pair[]{new Pair<>("item_id", this.itemId), new Pair<>("item_name", this.itemName), new Pair<>("price", Double.valueOf(this.price)), new Pair<>("quantity", Integer.valueOf(this.quantity)), new Pair<>("item_brand", this.brand), new Pair<>("item_category", this.category), new Pair<>("item_category2", this.category2), new Pair<>("item_category3", this.category3), new Pair<>("item_category4", this.category4), new Pair<>("item_category5", this.category5)}))});
    }

    public static final class Factory {
        public static AddToWishlistEvent create(ProductToWishList event) {
            ProductModel product = event.product;
            PriceModel price = product.getPrice();
            // The float goes through its text form before parsing, so 99.9f becomes 99.9 rather
            // than the wider double 99.90000152587891.
            double value = Double.parseDouble(String.valueOf(NumberUtils.orZero(price != null ? Float.valueOf(price.getPrice()) : null)));
            double discount = PriceDiscountKt.getProductDiscount(product);
            String itemScreenType = event.itemScreenType;
            String itemScreenName = event.itemScreenName;
            // An empty screen name is reported as not defined; a null name would throw here
            // instead.
            if (itemScreenName.length() == 0) {
                itemScreenName = "not defined";
            }
            String screenName = itemScreenName;
            String itemFunctionalType = event.itemFunctionalType;
            String itemFunctionalName = event.itemFunctionalName;
            Integer article = product.getArticle();
            String articleId = article == null ? null : article.toString();
            // A product without an article gets an empty item id rather than null.
            if (articleId == null) {
                articleId = "";
            }
            String itemId = articleId;
            String stringToEmpty = ExtensionsUtilKt.stringToEmpty(product.getName());
            double productEffectivePrice = PriceDiscountKt.getProductEffectivePrice(product);
            // Mask 130050 is 65536+32768+16384+8192+4096+2048+1024+2, so brand and all five
            // categories end up null; the 1024 and 2 bits do not match any check in the
            // constructor.
            return new AddToWishlistEvent(value, String.valueOf(discount), itemScreenType, screenName, itemFunctionalType, itemFunctionalName, itemId, stringToEmpty, productEffectivePrice, null, null, null, null, null, null, 130050);
        }
    }
}
