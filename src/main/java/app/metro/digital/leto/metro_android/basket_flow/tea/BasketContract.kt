/*
 * Defines the messages exchanged on the basket screen: `BasketIntent` cases describe user actions
 * and screen lifecycle events, while `BasketResult` cases carry the outcomes of loads and updates,
 * mostly wrapped in `Resource`, `Resource2`, `LoadState2` or `Determinate`. Both hierarchies are
 * sealed, so any `when` over them must cover every case. Both also extend `BasketContract`, so one
 * stream typed as `BasketContract` can carry either kind.
 */
package app.metro.digital.leto.metro_android.basket_flow.tea

import app.metro.digital.leto.metro_android.basket_flow.domain.model.BasketProductsListType
import app.metro.digital.leto.metro_android.basket_flow.domain.model.BasketUpdateTrigger
import app.metro.digital.leto.metro_android.general_store.product.ProductInfo
import app.metro.digital.leto.metro_android.models.ShippingMethod
import app.metro.digital.leto.metro_android.new_basket.domain.model.Contact
import app.metro.digital.leto.metro_android.new_basket.domain.model.ProductCountInfo
import app.metro.digital.leto.metro_android.ordertopup.domain.model.OrderMergeResult
import app.metro.digital.leto.metro_android.products.domain.model.Product
import unnamed.AddressState
import unnamed.BasketOrderDraft
import unnamed.BasketResponse
import unnamed.Determinate
import unnamed.GravityRecommendation
import unnamed.LoadState2
import unnamed.OrderLimitState
import unnamed.OrderShortInfo
import unnamed.OrderTopUpData
import app.metro.digital.leto.metro_android.core.optional.Optional
import unnamed.ProductUi
import unnamed.Resource
import unnamed.Resource2
import unnamed.UpdateContactResponse

/**
 * A member-less marker interface; its only role is to be the common supertype of both nested
 * hierarchies.
 */
interface BasketContract {

    /**
     * Cases without payload are `data object` singletons, so they compare equal by type and need
     * no allocation per event.
     */
    sealed interface BasketIntent : BasketContract {
        data object RefreshBasket : BasketIntent
        data object OnRetryClickedFromErrorScreen : BasketIntent
        data object OpenCatalog : BasketIntent
        data object OnBasketClearClicked : BasketIntent
        data object OnTopUpProductsClicked : BasketIntent
        data object ProceedToCheckout : BasketIntent
        data object OnShippingMethodBackClicked : BasketIntent
        /**
         * Products are identified here by an `Int` article, unlike the visibility event below,
         * which takes the article as a `String`.
         */
        data class OnProductClick(val article: Int) : BasketIntent
        data class OnReplaceProductClick(val article: Int) : BasketIntent
        data class OnRecommendedProductClicked(val productUi: ProductUi, val promoName: String) : BasketIntent

        data class OnRecommendedProductShoppingListInteraction(
            val productUi: ProductUi,
            val promoName: String
        ) : BasketIntent

        data class OnRecommendedProductVisibilityChanged(
            val isVisible: Boolean,
            val article: String
        ) : BasketIntent

        data class OnRecommendedProductsVisibilityChanged(
            val promoName: String,
            val isVisible: Boolean
        ) : BasketIntent

        data class OnDeleteProductClicked(val article: Int) : BasketIntent
        data object OnLoadMoreRecommendations: BasketIntent
        /**
         * `itemListName` is nullable, so a handler must cope with a count change that comes from
         * no named list.
         */
        data class OnChangeRecommendedProductCount(val productInfo: ProductInfo, val itemListName: String?): BasketIntent
        /**
         * Carries both the previous and the new count, so the change can be derived from the event
         * alone, e.g. `oldCount` 2 and `count` 5 give +3.
         */
        data class OnChangeProductCount(val article: Int, val oldCount: Int, val count: Int) : BasketIntent
        /**
         * `quantity` is a `Double`, so manual input can carry fractional amounts, unlike the `Int`
         * counts of the stepper event above.
         */
        data class OnChangeProductQuantityManual(val article: Int, val quantity: Double) : BasketIntent
        data class OnClickManualInput(val article: Int) : BasketIntent
        /**
         * A plain class rather than a data class, so `equals` falls back to identity and no two
         * instances are equal.
         */
        class EmptyIntent : BasketIntent
        /**
         * `tab` is nullable, so the picker can be opened with no shipping method preselected.
         */
        data class OnOpenShippingMethodPickerClicked(val tab: ShippingMethod?) : BasketIntent
        data object OnDeliveryConditionsClicked : BasketIntent
        data object OnBasketClearConfirmed : BasketIntent
        data object OnCannotOrderDialogContinued : BasketIntent
        data object ProceedToLogin : BasketIntent
        class EmptyIntent2 : BasketIntent
        data class OnProductListExpandChanged(
            val isExpanded: Boolean,
            val type: BasketProductsListType
        ) : BasketIntent

        data class OnPromoParticipationConfirmationChanged(
            val isConfirmed: Boolean
        ) : BasketIntent

        /**
         * Paired with `OnScreenInactive`; the two mark the screen gaining and losing the active
         * state.
         */
        data object OnScreenActive : BasketIntent
        data object OnScreenInactive : BasketIntent
    }

    sealed interface BasketResult : BasketContract {
        data class OnUserContactUpdated(val contact: Optional<Contact>) : BasketResult
        /**
         * Pairs the loaded draft with the `BasketUpdateTrigger`, so handling can depend on what
         * caused the load.
         */
        data class BasketLoaded(
            val orderDraft: Resource<Optional<BasketOrderDraft>>,
            val trigger: BasketUpdateTrigger
        ) : BasketResult

        data class OnInfoAboutAuthorizedReceived(val isAuthorized: Resource2<Boolean>) : BasketResult
        data class LastCreatedOrderInfoReached(val createdOrderInfo: Resource2<Optional<OrderShortInfo>>) : BasketResult
        data class InternetConnectionChecked(val internetConnectionStatus: Resource2<Boolean>) : BasketResult
        data class AddressUpdated(val address: AddressState) : BasketResult
        data class PromoParticipationConfirmationReceived(val response: Resource<Boolean>) : BasketResult
        data class RecommendedProductsLoaded(
            val recommendedProducts: Resource2<List<Product>>
        ) : BasketResult

        data class GravityRecommendationReached(val gravityRecommendations: Resource2<Optional<GravityRecommendation>>) : BasketResult
        data object OnBasketExpired : BasketResult
        /**
         * Carries the limits together with the `OrderDetails` they were requested for, so the
         * result stays tied to its target order.
         */
        data class OrderLimitsReached(val logisticsOrderLimits: Resource<OrderLimitState>, val targetOrderDetails: OrderTopUpData.OrderDetails) : BasketResult
        /**
         * Holds a `ProductCountInfo` directly, without a resource wrapper, unlike the confirmed
         * `ProductsCountUpdated` below.
         */
        data class OnTempProductCountUpdated(val productInfo: ProductCountInfo) : BasketResult
        data class ProductsCountUpdated(val productsUpdateData: Resource2<Optional<BasketResponse>>) : BasketResult
        data class OnSessionIdReached(val sessionId: Resource2<String>) : BasketResult
        data class ContactUpdated(val response: Resource2<UpdateContactResponse>) : BasketResult
        data class OrderMergeResultSavedReached(val orderMergeResult: Resource2<OrderMergeResult>) : BasketResult
        data class OrderTopUpStatusReached(val orderTopUpStatus: LoadState2) : BasketResult
        data class OrderMergeResultReached(val orderMergeResult: Resource<OrderMergeResult>) : BasketResult
        data class BasketCleared(val status: Determinate) : BasketResult
        data class BasketCreated(val determinate: Determinate) : BasketResult
        data class BasketMerged(val determinate: Determinate) : BasketResult
        /**
         * Holds a bare `Boolean`, whereas `OnInfoAboutAuthorizedReceived` wraps the same kind of
         * flag in `Resource2`.
         */
        data class IsUserAuthorizedInfoReached(val isAuthorized: Boolean) : BasketResult
    }
}
