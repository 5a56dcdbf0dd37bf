/*
 * Declares two sealed families of message types under one root interface: OpenBasket holds user
 * interactions with the order list, such as clicks, tab changes, paging and recommendation
 * visibility, and CreditCardDetails holds results arriving from loads and observers. Because each
 * branch is sealed, a `when` over a branch can match every case, and adding a case forces each
 * such `when` to handle it. Most update payloads are wrapped in Resource, and several also wrap
 * Optional, so a handler must deal with the load state and an absent value separately.
 */
package app.metro.digital.leto.metro_android.orders_flow.order_list.tea

import app.metro.digital.leto.metro_android.general_store.product.ProductInfo
import app.metro.digital.leto.metro_android.new_basket.domain.model.ProductCountInfo
import app.metro.digital.leto.metro_android.orders_flow.domain.model.OrderReceiptType
import app.metro.digital.leto.metro_android.orders_flow.order_list.OrdersTabType
import app.metro.digital.leto.metro_android.products.domain.model.Product
import unnamed.AddressState
import unnamed.BasketResponse
import unnamed.GravityRecommendation
import unnamed.OfflineOrder
import unnamed.OnlineOrder
import unnamed.OrderListItem
import unnamed.OrdersPaginationBatch
import app.metro.digital.leto.metro_android.core.optional.Optional
import unnamed.ProductUi
import unnamed.Resource

/**
 * The root interface is not sealed, so only a match over one of the two nested branches can be
 * complete.
 */
interface CreditCardProfile {

    // UI
    sealed interface OpenBasket : CreditCardProfile {
        /**
         * Cases without a payload are data objects, which compare equal by type and print their
         * own name.
         */
        data object OnRefreshClick : OpenBasket
        data object OnLoadMoreRecommendations : OpenBasket
        data object OnLoadMoreOrders : OpenBasket
        /**
         * A single case carries both directions, so becoming active and becoming inactive arrive
         * as the same message with a different flag.
         */
        data class OnScreenActiveChanged(val isActive: Boolean) : OpenBasket
        /**
         * itemListName is nullable, so a count change may come without any list name.
         */
        data class OnChangeRecommendedProductCount(
            val productInfo: ProductInfo,
            val itemListName: String?,
        ) : OpenBasket

        data object OnCatalogActionClick : OpenBasket
        data object OnSeeMoreRecommendationsClick : OpenBasket
        data object OnBackClick : OpenBasket
        /**
         * The order id travels with its receipt type, the same pair that NavigateToOrderDetails
         * later carries.
         */
        data class OnOrderClick(val selectedOrderId: String, val type: OrderReceiptType) : OpenBasket
        data class OnTabSelected(val selectedTab: OrdersTabType) : OpenBasket
        data class OnRecommendedProductClick(
            val productUi: ProductUi,
            val slug: String,
            val title: String,
        ) : OpenBasket

        /**
         * Visibility is reported per article, true when the product appears and false when it
         * leaves.
         */
        data class OnRecommendedProductVisibilityChanged(
            val isVisible: Boolean,
            val article: String,
        ) : OpenBasket

        data class OnRecommendedProductsViewed(
            val title: String,
            val isVisible: Boolean,
        ) : OpenBasket

        data class OnRecommendedProductShoppingListInteraction(
            val productUi: ProductUi,
            val promoName: String,
        ) : OpenBasket
    }

    // Updates
    sealed interface CreditCardDetails : CreditCardProfile {
        /**
         * Resource<Optional<...>> keeps the load state apart from the case where the load succeeds
         * but there is no basket.
         */
        data class BasketProductsUpdated(
            val basketProducts: Resource<Optional<BasketResponse>>,
        ) : CreditCardDetails

        data class CardHolderIdLoaded(
            val cardHolderId: Resource<Optional<String>>
        ) : CreditCardDetails

        /**
         * Unlike most other updates, this one carries a plain value with no Resource wrapper, so
         * it has no loading or error state.
         */
        data class OnTempProductCountUpdated(
            val productInfo: ProductCountInfo,
        ) : CreditCardDetails

        data class RecommendedProductsLoaded(
            val products: Resource<List<Product>>,
        ) : CreditCardDetails

        data class AddressUpdated(val address: AddressState) : CreditCardDetails

        /**
         * Offline, online and combined order pages arrive as three separate cases, each typed to
         * its own item kind.
         */
        data class OfflineOrdersLoaded(
            val ordersBatch: Resource<OrdersPaginationBatch<OfflineOrder>>,
        ) : CreditCardDetails

        data class OnlineOrdersLoaded(
            val ordersBatch: Resource<OrdersPaginationBatch<OnlineOrder>>,
        ) : CreditCardDetails

        data class GravityRecommendationReached(
            val gravityRecommendations: Resource<Optional<GravityRecommendation>>
        ) : CreditCardDetails

        data class AllOrdersLoaded(
            val ordersBatch: Resource<OrdersPaginationBatch<OrderListItem>>
        ) : CreditCardDetails
    }
}
