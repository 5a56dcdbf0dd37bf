/*
 * Defines the closed set of messages for the favorites screen, split into two sealed branches that
 * a `when` can match exhaustively. DataUpdate cases wrap loaded or changed data, several of them
 * inside Resource2. UiAction cases carry only what a screen event supplies, such as the tapped
 * product and its position. The interface is internal, so only code in the same module can create
 * or match these messages.
 */
package app.metro.digital.leto.metro_android.shopping_list.favorites.presentation.tea

import androidx.navigation.NavDestination
import app.metro.digital.leto.metro_android.kt.presentation.views.recycler.adapter.products_listing.ProductViewItem
import app.metro.digital.leto.metro_android.new_basket.domain.model.ProductCountInfo
import app.metro.digital.leto.metro_android.products.domain.SelectedFilter
import unnamed.AddressState
import unnamed.BasketResponse
import app.metro.digital.leto.metro_android.core.optional.Optional
import unnamed.Resource2
import unnamed.ShoppingListProducts
import unnamed.ShoppingListWithProductsDataModel

internal sealed interface FavoritesMsg {

    /**
     * Holds results that reach the screen from data sources. Most cases wrap a single value, often
     * a Resource2.
     */
    sealed interface DataUpdate : FavoritesMsg {

        data class ProductsLoaded(
            val productsData: Resource2<ShoppingListProducts>
        ) : DataUpdate

        data class OnFavoritesListInfoLoaded(
            val listInfo: ShoppingListWithProductsDataModel
        ) : DataUpdate

        data class OnTempProductCountUpdated(
            val productInfo: ProductCountInfo
        ) : DataUpdate

        /**
         * The Optional inside Resource2 lets a resource hold no basket response at all.
         */
        data class OnProductsCountChanged(
            val products: Resource2<Optional<BasketResponse>>
        ) : DataUpdate

        data class FilterInfoUpdateReceived(
            val selectedFilter: SelectedFilter
        ) : DataUpdate

        /**
         * As with the basket case, the URL is an Optional inside Resource2, so a resource may
         * carry no URL.
         */
        data class Labels2in1UrlLoaded(
            val resource: Resource2<Optional<String>>
        ) : DataUpdate

        data class OrderTopUpStatusUpdated(
            val isActive: Boolean
        ) : DataUpdate

        data class AddressUpdated(
            val address: AddressState
        ) : DataUpdate
    }

    /**
     * Holds events raised by the user or by the screen itself. A data object is used where the
     * event carries no data.
     */
    sealed interface UiAction : FavoritesMsg {

        data object OnPullToRefreshAction : UiAction

        data object OnLoadNextPage : UiAction

        /**
         * Carries the androidx NavDestination the navigation moved to.
         */
        data class OnDestinationChanged(
            val destination: NavDestination
        ) : UiAction

        data class OnScreenIsActiveChanged(
            val isActive: Boolean
        ) : UiAction

        /**
         * Takes the narrower ProductViewItem.ProductInfo type, whereas the notify and details
         * actions accept any ProductViewItem.
         */
        data class OnAddToCartClicked(
            val product: ProductViewItem.ProductInfo
        ) : UiAction

        data object OnMnPromoTooltipClicked : UiAction

        data object OpenCatalogClicked : UiAction

        data class OnNotifyComingSoonClicked(
            val product: ProductViewItem
        ) : UiAction

        data class OnNotifyArrivalClicked(
            val product: ProductViewItem
        ) : UiAction

        /**
         * The position field records where the tapped item sits alongside the product itself.
         */
        data class OnOpenProductDetailsClicked(
            val product: ProductViewItem,
            val position: Int,
        ) : UiAction

        data object OpenSettingsClicked : UiAction

        data object OpenFilterClicked : UiAction

        data object OnDisableOrderTopUpClicked : UiAction
    }
}
