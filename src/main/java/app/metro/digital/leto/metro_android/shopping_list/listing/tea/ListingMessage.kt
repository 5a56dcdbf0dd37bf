/*
 * Defines the messages of the shopping list listing screen as one sealed hierarchy, split into
 * ListingEvent for screen and user input and ListingResult for the outcomes of loading and basket
 * work. Both branches are sealed, so a `when` over ListingMessage or either branch can be
 * exhaustive without an else, and adding a case stops every such `when` from compiling until it is
 * handled.
 */
package app.metro.digital.leto.metro_android.shopping_list.listing.tea

import androidx.navigation.NavDestination
import app.metro.digital.leto.metro_android.kt.presentation.views.recycler.adapter.products_listing.ProductViewItem
import app.metro.digital.leto.metro_android.new_basket.domain.model.ProductCountInfo
import app.metro.digital.leto.metro_android.ordertopup.domain.model.OrderMergeResult
import app.metro.digital.leto.metro_android.shopping_list.domain.model.ShoppingListItemWithArticles
import unnamed.AddressState
import unnamed.BasketResponse
import unnamed.Determinate
import unnamed.LoadState2
import app.metro.digital.leto.metro_android.core.optional.Optional
import unnamed.ProductsData
import unnamed.Resource2
import unnamed.ShoppingListProducts

//region events
sealed interface ListingMessage {
    /**
     * Events cover clicks, checkbox and quantity changes, navigation and visibility changes, and
     * each carries only its own small payload.
     */
    sealed interface ListingEvent : ListingMessage {
        data class OnShoppingListInteraction(val product: ProductViewItem): ListingEvent
        /**
         * Unlike the other product events, this one also carries the item's position in the list.
         */
        data class OnOpenProductDetailsClicked(val product: ProductViewItem,val position: Int): ListingEvent
        data class OnNotifyComingSoonClicked(val product: ProductViewItem): ListingEvent
        data class OnNotifyArrivalClicked(val product: ProductViewItem): ListingEvent
        data class OnScreenIsActiveChanged(val isActive: Boolean): ListingEvent
        data object DisableOrderTopUpStatusClicked: ListingEvent
        data object OnPullToRefreshAction: ListingEvent
        data object OnLoadNextPage: ListingEvent
        data object OnDeleteClicked: ListingEvent
        data object OnAddToBasketClicked: ListingEvent
        data object OnDeleteConfirmed: ListingEvent
        data object OnMnPromoTooltipClicked: ListingEvent
        data class OnSelectAllClicked(val isChecked: Boolean): ListingEvent
        /**
         * From here on, products are identified by an Int article value rather than by a
         * ProductViewItem.
         */
        data class OnCheckBoxChecked(val article: Int,val isChecked: Boolean): ListingEvent
        /**
         * The isIncrement flag gives the direction of the change, while OnSetQtyClicked below
         * carries a quantity with no direction flag.
         */
        data class OnChangeQtyClicked(val article: Int,val qty: Int,val isIncrement: Boolean): ListingEvent
        data class OnSetQtyClicked(val article: Int,val qty: Int): ListingEvent
        data class OnProductsAddedToBasketViaDialog(val success: Boolean): ListingEvent
        data class OnDestinationChanged(val destination: NavDestination): ListingEvent
    }
    //endregion
    //region results
    sealed interface ListingResult : ListingMessage {
        /**
         * Most results wrap their payload in Resource2 rather than carrying the bare value.
         */
        data class ProductsReached(
            val productsData: Resource2<ShoppingListProducts>
        ) : ListingResult

        /**
         * Carries no data and only signals that a quantity change happened.
         */
        data object ProductQtyChanged : ListingResult
        /**
         * A plain class, not a data class, so equality is by identity and there are no generated
         * copy or component functions; DataReceived is the same.
         */
        class ShoppingListItemLoaded(
            val item: ShoppingListItemWithArticles
        ) : ListingResult

        class DataReceived(val data: Determinate) : ListingResult
        data class OnShortProductsInfoReached(val productsData: Resource2<ProductsData>) : ListingResult
        /**
         * The Optional lets a loaded resource still hold no URL.
         */
        data class Labels2in1UrlLoaded(val resource: Resource2<Optional<String>>) : ListingResult
        data class OrderMergeResultSaved(val result: OrderMergeResult) : ListingResult
        data class AddProductsOrderTopUpInfoReached(val orderTopUpResult: Resource2<OrderMergeResult>) : ListingResult
        data class OrderTopUpStatusUpdated(val orderTopUpStatus: LoadState2) : ListingResult
        /**
         * Has the same payload type as OnProductsCountUpdated, so only the message type tells the
         * two apart.
         */
        data class UpdateBasketResultReached(val productsUpdateData: Resource2<Optional<BasketResponse>>): ListingResult
        data class OnProductsCountUpdated(val basketInfo: Resource2<Optional<BasketResponse>>): ListingResult
        data class AddingProductToBasketResultReached(val response: Resource2<List<ProductCountInfo>>): ListingResult
        /**
         * AddressState arrives unwrapped, without Resource2.
         */
        data class AddressUpdated(val address: AddressState): ListingResult
    }
    //endregion
}
