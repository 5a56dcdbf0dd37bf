/*
 * Splits the events one store handles into two sealed families, so the compiler can check a when
 * over Event, UiAction or ResultEvent for exhaustiveness. Each event is a data class, so events
 * compare by value.
 */
package unnamed

import app.metro.digital.leto.metro_android.core.optional.Optional
import app.metro.digital.leto.metro_android.general_store.product.ProductInfo

/**
 * UiAction comes from the user; ResultEvent carries outcomes of async work back in.
 */
sealed interface Event : BaseEvent {

    sealed interface UiAction : Event {
        /**
         * itemListName defaults to null so callers may omit it.
         */
        data class OnChangeProductCountClicked(val productInfo: ProductInfo, val itemListName: String? = null) : UiAction
        data class OnManualInputClicked(val productInfo: ProductInfo) : UiAction
    }

    sealed interface ResultEvent : Event {

        data class OnBasketCreated(val determinate: Determinate) : ResultEvent

        data class OnBasketMergeResultReached(val determinate: Determinate) : ResultEvent

        data class OnAuthorizationStatusChanged(val isAuthorized: Boolean) : ResultEvent

        /**
         * Resource carries the load state, and the inner Optional lets a finished load report that
         * there is no basket.
         */
        data class OnProductsCountUpdated(val basketInfo: Resource<Optional<BasketResponse>>) : ResultEvent

        data class AddressUpdated(val address: AddressState) : ResultEvent

        /**
         * The flag arrives wrapped in Resource, so loading and failure reach the reducer as well
         * as the value itself.
         */
        data class OrderTopUpStatusUpdated(val isOrderTopUpActive: Resource<Boolean>) : ResultEvent

    }

}
