/*
 * Defines the closed set of intents for the basket flow, each case naming one request and carrying
 * the data it needs, such as an article and price, an order draft, a store ID or a timer duration.
 * Payload-free cases are singletons, and payload cases are mostly data classes compared by value.
 */
package app.metro.digital.leto.metro_android.basket_flow.tea

import app.metro.digital.leto.metro_android.basket_flow.domain.model.BasketUpdateTrigger
import app.metro.digital.leto.metro_android.new_basket.domain.model.Contact
import app.metro.digital.leto.metro_android.new_basket.domain.model.ProductCountInfo
import app.metro.digital.leto.metro_android.ordertopup.domain.model.OrderMergeResult
import kotlin.time.Duration
import unnamed.OrderDraftAddress
import unnamed.OrderDraftCreate
import unnamed.OrderTopUpData
import app.metro.digital.leto.metro_android.core.optional.Optional
import unnamed.Resource
import unnamed.ShortBasketInfo

/**
 * Being sealed, every implementation is declared here, so a `when` over BasketIntent can be
 * exhaustive without an else branch.
 */
sealed interface BasketIntent {
    data class GetBasket(val trigger: BasketUpdateTrigger): BasketIntent
    data class CreateBasket(val params: OrderDraftCreate): BasketIntent
    data object GetLastCreatedOrder: BasketIntent
    /**
     * A plain `object` has the same singleton equality as a `data object`, but its default
     * toString prints the class name with a hash instead of just the name.
     */
    object SubscribeToBasketUpdates: BasketIntent
    data object SubscribeToAddressUpdates: BasketIntent
    data object UnSubscribeFromAddressUpdates: BasketIntent
    data object SubscribeToTempProductCount: BasketIntent
    data object GetSessionId: BasketIntent
    data class ForceCreateBasket(val params: OrderDraftCreate): BasketIntent
    object RefreshBasket: BasketIntent
    object ReloadBasket: BasketIntent
    /**
     * As a data class, two instances are equal only when both article and price match.
     */
    data class DeleteProduct(val article: Int, val price: Float): BasketIntent
    data class DeleteAvailableProducts(val products: List<ProductCountInfo>): BasketIntent
    data class ChangePromoParticipationStatus(val isConfirmed: Boolean): BasketIntent
    data class UpdateLocalOrderDraftAddress(val address: OrderDraftAddress): BasketIntent
    /**
     * A plain class, not a data class, so two instances holding the same contact are not equal and
     * it has no copy or component functions.
     */
    class UpdateContact(val contact: Contact): BasketIntent
    /**
     * ArrayList is mutable, so the generated equals and hashCode follow the list's current
     * contents.
     */
    data class OrderMerge(val storeId: String, val orderId: String, val products: ArrayList<ProductCountInfo>): BasketIntent
    data class AddProduct(val article: Int, val count: Int, val price: Float): BasketIntent
    data class UpdateOrderTopUpData(val orderTopUpData: OrderTopUpData): BasketIntent
    data class StartBasketExpirationTimer(val duration: Duration): BasketIntent
    data object StopBasketExpirationTimer: BasketIntent
    object ReloadOrderTopUp: BasketIntent
    data class GetOrderLimits(val storeId: String, val targetOrderDetails: OrderTopUpData.OrderDetails): BasketIntent
    object OpenBasket: BasketIntent
    object CloseBasket: BasketIntent
    data class UpdateLocalBasketInfo(val info: Resource<Optional<ShortBasketInfo>>): BasketIntent
    data class SaveOrderMergeResult(val orderMergeResult: OrderMergeResult): BasketIntent
    data class GetProductsByArticles(val storeId: Int, val size: Int, val articles: ArrayList<Int>): BasketIntent
    data class ChooseCompanies(val storeId: String, val articles: ArrayList<Int>): BasketIntent
    data object ClearOrderTopUpInfo: BasketIntent
    object ReloadCompanies: BasketIntent
    data object TurnOffOrderTopUp: BasketIntent
}
