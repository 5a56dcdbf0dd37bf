/*
 * Drives RetryDialogReducer directly with events against one fixed dialog state and checks the
 * state, commands and effects each call returns, with no view or store involved. The tests chain
 * calls, feeding one result's state into the next, so the order of events decides the outcome.
 */
package app.metro.digital.leto.metro_android.ordertopup.presentation.dialog.tea

import app.metro.digital.leto.metro_android.new_basket.domain.model.OrderType
import app.metro.digital.leto.metro_android.ordertopup.domain.model.OrderMergeResult
import app.metro.digital.leto.metro_android.ordertopup.domain.model.OrderMergeResult.Failed.Error.MergeError
import org.junit.Assert.assertEquals
import org.junit.Test
import unnamed.AddressState
import unnamed.Determinate
import unnamed.DisableOrderTopUpModeReached
import unnamed.Increment
import unnamed.LoadState2
import unnamed.OnConfirm
import unnamed.OnFailureAction
import unnamed.OrderDraftAddress
import unnamed.OrderMergeResultReached
import unnamed.OrderTopUpData
import unnamed.OrderTopUpState
import unnamed.TopUpAction
import unnamed.TopUpProductDetails
import java.util.Date

/** The order top-up dialog's rules: the quantity's bounds, the merge it sends, and leaving the top-up mode. */
class RetryDialogReducerTest {

    private val reducer = RetryDialogReducer()
    private val order = OrderTopUpData(OrderTopUpData.OrderDetails("order-1", 0.0, null, null, null), OrderTopUpData.Limits(Date(), 97, 1000))
    /**
     * The quantity starts at 1 under a cap of 2, so one Increment reaches the cap; the basket
     * address carries store "10", which the merge targets.
     */
    private val state = OrderTopUpState(
        isAddingToBasketAvailable = true, productArticleForPreview = "1005", maxProductQuantity = 2, currentProductQuantity = 1,
        orderTopUpStatus = Resource.Data(LoadState2.Active(order)),
        productDetails = Resource.Data(TopUpProductDetails(1, "Penne 500 g", 1005, emptyList(), emptyList(), null, 2, false)),
        orderMergeResult = null, updateBasketProductsResult = null, disableOrderTopUpMode = null, selectedOrderTopUpResultAction = null,
        address = AddressState.AddressInBasket(OrderDraftAddress(null, OrderType.PICKUP, "10", null)),
    )

    @Test
    fun theQuantityStaysWithinTheSaleLimitAndConfirmMergesItIntoTheActiveOrdersStore() {
        val two = reducer.reduce(state, Increment).state!!
        // A second Increment at the cap of 2 leaves the quantity at 2.
        assertEquals(2, reducer.reduce(two, Increment).state!!.currentProductQuantity)
        // The merge takes the order id from the active top-up, the store from the address, the
        // article from the preview and the quantity 2 from this state.
        assertEquals(listOf(OrderTopUpCommand.SaveOrderMerge("order-1", "10", "1005", 2)), reducer.reduce(two, OnConfirm).commands)
        // Without an active top-up nothing is sent.
        assertEquals(null, reducer.reduce(state.copy(orderTopUpStatus = Resource.Data(LoadState2.Inactive(order))), OnConfirm).commands)
    }

    @Test
    fun aMergeThatTheOrderRefusesEndsTheTopUpModeAndTheDialogClosesOnlyWhenTheCustomerLeftIt() {
        val refused = OrderMergeResult.Failed("10", "order-1", emptyList<Any>(), MergeError("no", null, MergeError.Type.ORDER_NOT_EDITABLE))
        assertEquals(listOf(OrderTopUpCommand.DisableOrderTopUpMode), reducer.reduce(state, OrderMergeResultReached(Resource.Data(refused))).commands)
        // Without the customer leaving first, the mode's end closes nothing.
        assertEquals(null, reducer.reduce(state, DisableOrderTopUpModeReached(Determinate.RefreshEvent())).effects)
        val left = reducer.reduce(state, OnFailureAction(TopUpAction.CancelOrderTopUpMode.INSTANCE))
        assertEquals(listOf(OrderTopUpCommand.DisableOrderTopUpMode), left.commands)
        // Only the state returned after the customer's leave makes the same event close the
        // dialog.
        assertEquals(listOf(OrderTopUpEffect.Close), reducer.reduce(left.state!!, DisableOrderTopUpModeReached(Determinate.RefreshEvent())).effects)
    }
}
