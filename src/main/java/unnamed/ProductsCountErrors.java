/*
 * Holds one shared basket Error whose code and message report that the products count could not be
 * updated.
 */
package unnamed;

public final class ProductsCountErrors {

    public static final app.metro.digital.leto.metro_android.new_basket.domain.model.Error productsCountError =
            new app.metro.digital.leto.metro_android.new_basket.domain.model.Error(
                    "Could_not_update_products_count",
                    "Could not update products count, display previous products"
            );
}
