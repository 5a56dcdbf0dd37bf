/*
 * Bundles the products listing reducer and feature so they can be passed together.
 */
package unnamed;

import app.metro.digital.leto.metro_android.products_listing.presentation.tea.ProductsListingFeature;
import app.metro.digital.leto.metro_android.products_listing.presentation.tea.ProductsListingReducer;

import java.util.Objects;

public final class ProductsScreenDependencies {
    public final ProductsListingReducer reducer;

    public final ProductsListingFeature feature;

    public ProductsScreenDependencies(ProductsListingReducer productsListingReducer, ProductsListingFeature productsListingFeature) {
        // Both arguments are required; a null fails here with NullPointerException before either
        // field is set.
        Objects.requireNonNull(productsListingReducer);
        Objects.requireNonNull(productsListingFeature);
        this.reducer = productsListingReducer;
        this.feature = productsListingFeature;
    }
}
