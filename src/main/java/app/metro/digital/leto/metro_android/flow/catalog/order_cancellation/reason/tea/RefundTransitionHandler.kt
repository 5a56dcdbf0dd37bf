/*
 * Builds a RefundEvent from the refund parameters held in the state and passes it to
 * holder.store.track. This happens only when the transition's message is a
 * ConfirmCancellationMessage carrying Determinate.RefreshEvent. The parameters Bundle supplies the
 * totals, plus an "items" entry whose Bundle elements each become a RefundItem. Every other
 * message is ignored, so the handler can be invoked on each transition.
 */
package app.metro.digital.leto.metro_android.flow.catalog.order_cancellation.reason.tea

import android.os.Bundle
import unnamed.CommentEvent
import unnamed.ConfirmCancellationMessage
import unnamed.Determinate
import unnamed.OrderCancellationReasonState
import unnamed.ProductHolder
import unnamed.RefundEvent
import com.metro.tea.core.state_transition.StateTransition

internal class RefundTransitionHandler(private val holder: ProductHolder) :
    (StateTransition<OrderCancellationReasonState, CommentEvent>) -> Unit {

    override fun invoke(stateTransition: StateTransition<OrderCancellationReasonState, CommentEvent>) {
        val message = stateTransition.message
        when (message) {
            is ConfirmCancellationMessage -> {
                // Any other Determinate tracks nothing.
                if (message.determinate is Determinate.RefreshEvent) {
                    val state = stateTransition.state
                    // Precondition: paramsForRefund must be set on this path, or !! throws. Items
                    // may come as an ArrayList or an array. Non-Bundle elements are dropped, and
                    // any other value yields no items; for example, [Bundle, "x", Bundle] gives
                    // two items.
                    val paramsBundle = state.paramsForRefund!!

                    // Извлекаем список товаров из Bundle (ArrayList или массив, только элементы Bundle)
                    val itemsList = when (val rawItems = paramsBundle.get("items")) {
                        is ArrayList<*> -> rawItems.filterIsInstance<Bundle>()
                        is Array<*> -> rawItems.filterIsInstance<Bundle>()
                        else -> emptyList()
                    }

                    // Преобразуем в model items
                    val modelItems = itemsList.map { itemBundle ->
                        RefundEvent.RefundItem(
                            itemId = itemBundle.get("item_id")?.toString() ?: "",
                            itemName = itemBundle.getString("item_name") ?: "",
                            itemDiscount = itemBundle.get("item_discount")?.toString(),
                            itemBrand = itemBundle.getString("item_brand"),
                            itemCategory = itemBundle.getString("item_category"),
                            price = itemBundle.get("price")?.toString(),
                            quantity = itemBundle.get("quantity") as? Int
                        )
                    }

                    // Создаём event с остальными данными из params
                    val refundEvent = RefundEvent(
                        value = paramsBundle.get("value")?.toString() ?: "",
                        currency = paramsBundle.getString("currency") ?: "RUB",
                        coupon = paramsBundle.getString("coupon") ?: "",
                        shippingTier = paramsBundle.getString("shipping_tier") ?: "",
                        shipping = paramsBundle.get("shipping")?.toString() ?: "",
                        tax = paramsBundle.get("tax")?.toString() ?: "",
                        transactionId = paramsBundle.getString("transaction_id") ?: "",
                        affiliation = paramsBundle.getString("affiliation") ?: "",
                        items = ArrayList(modelItems)
                    )

                    // Missing string fields fall back to empty strings and currency falls back to
                    // RUB. Quantity is kept only when it is stored as an Int, so a Long 2 becomes
                    // null.
                    holder.store.track(refundEvent)
                }
            }
        }
    }
}
