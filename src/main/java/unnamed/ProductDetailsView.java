/*
 * Moxy view contract for the product details screen, listing the commands a presenter can send.
 * Every command except showProductState uses OneExecution, so it runs once and is not replayed
 * when a view reattaches.
 */
package unnamed;

import moxy.MvpView;

import android.net.Uri;

import app.metro.digital.leto.metro_android.managers.productmanager.model.ProductModel;
import app.metro.digital.leto.metro_android.products_listing.presentation.model.AnalyticsProductSource;
import app.metro.digital.leto.metro_android.products_listing.presentation.model.ListingType;
import app.metro.digital.leto.metro_android.recipes_flow.domain.model.recipe.RecipeData;
import app.metro.digital.leto.metro_android.shopping_list.domain.model.ShoppingListProductInfo;

import moxy.viewstate.strategy.alias.AddToEndSingle;
import moxy.viewstate.strategy.alias.OneExecution;

public interface ProductDetailsView extends MvpView {
    @OneExecution
    void showLoading();

    @OneExecution
    void showProduct(ProductModel product, AnalyticsProductSource source);

    @OneExecution
    void showProductCount(int count);

    /**
     * AddToEndSingle keeps only the latest call, so a reattached view is restored to the newest
     * state.
     */
    @AddToEndSingle
    void showProductState(EmptySearchResultUiState state);

    @OneExecution
    void showRecipe(RecipeData recipe);

    @OneExecution
    void showSearchQuery(String query);

    @OneExecution
    void showShoppingListProduct(ShoppingListProductInfo product);

    @OneExecution
    void showImage(Uri uri);

    @OneExecution
    void showTitle(String title);

    @OneExecution
    void showListingType(ListingType type);
}
