/*
 * Defines the messages the replace-product state machine consumes. UiEvent covers actions raised
 * by the screen, and CommandResult covers outcomes fed back by the command handlers.
 */
package app.metro.digital.leto.metro_android.replace_product.tea

import app.metro.digital.leto.metro_android.general_store.product.ProductInfo
import app.metro.digital.leto.metro_android.new_basket.domain.model.ProductCountInfo
import app.metro.digital.leto.metro_android.products.domain.model.Product
import unnamed.BasketResponse
import unnamed.ProductUi
import unnamed.Resource2
import app.metro.digital.leto.metro_android.core.optional.Optional

sealed interface ReplaceProductEvent {
    sealed interface UiEvent : ReplaceProductEvent {
        data class OnScreenActiveChanged(val isActive: Boolean) : UiEvent
        /**
         * Carries the ProductInfo that the view model builds from a ProductUi. The side effect
         * reads its count and newCount for tracking.
         */
        data class OnChangeProductCount(val product: ProductInfo) : UiEvent
        /**
         * The side effect checks shoppingListStatus on this ProductUi before sending wishlist
         * analytics.
         */
        data class OnProductShoppingListInteraction(val productUi: ProductUi) : UiEvent
        data object OnSeeMoreProductsClicked : UiEvent
        data object OnLoadMoreProducts : UiEvent
        /**
         * The side effect turns this event into a product click analytics event.
         */
        data class OnProductClicked(val product: ProductUi) : UiEvent
        data object OnBackToBasketClick : UiEvent
        data object OnBackClick : UiEvent
    }

    sealed interface CommandResult : ReplaceProductEvent {
        data class OrderTopUpStatusChanged(val isOrderTopUpActive: Boolean) : CommandResult

        /**
         * The resource wraps one loaded page of replacement products.
         */
        data class OnProductsLoaded(
            val resource: Resource2<List<Product>>
        ) : CommandResult

        data class OnTempProductCountUpdated(
            val productInfo: ProductCountInfo
        ) : CommandResult

        /**
         * The Optional may be empty when the resource holds no basket.
         */
        data class BasketProductsUpdated(
            val basketProducts: Resource2<Optional<BasketResponse>>,
        ) : CommandResult
    }
}
