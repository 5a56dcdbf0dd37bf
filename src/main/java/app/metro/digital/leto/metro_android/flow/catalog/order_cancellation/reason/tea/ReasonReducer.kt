package app.metro.digital.leto.metro_android.flow.catalog.order_cancellation.reason.tea

import app.metro.digital.leto.metro_android.basket.data.model.marketplace.MarketplaceDeliveryStatus
import app.metro.digital.leto.metro_android.core.Text
import com.metro.tea.core.reducer.Reducer
import com.metro.tea.core.reducer.StateUpdate
import unnamed.CancelReason
import unnamed.CancelReasonSelectedEvent
import unnamed.CancelReasonsLoaded
import unnamed.CommentEvent
import unnamed.ConfirmCancellationMessage
import unnamed.ConfirmClicked
import unnamed.Determinate
import unnamed.OnCommentChanged
import unnamed.OrderCancellationReasonState
import unnamed.Resource
import www.metro.com.R

/**
 * Maps a state and an event to a StateUpdate holding a new state, side effects and commands, in
 * that order. Null parts carry nothing.
 */
internal class ReasonReducer : Reducer<OrderCancellationReasonState, CommentEvent, SideEffect, Command> {

    override fun reduce(state: OrderCancellationReasonState, message: CommentEvent): StateUpdate<OrderCancellationReasonState, SideEffect, Command> =
        when (message) {
            is CancelReasonSelectedEvent -> StateUpdate(state.copy(selectedReasonCode = message.code), null, null)
            // If the comment text is unchanged, no new state is produced.
            is OnCommentChanged ->
                if (state.comment == message.comment) StateUpdate(null, null, null)
                else StateUpdate(state.copy(comment = message.comment), null, null)
            // Confirm does nothing until a reason is selected, so no request is sent without a
            // reason code. A blank comment is sent as no comment. This issues a command only: the
            // state does not change until ConfirmCancellationMessage reports progress.
            ConfirmClicked -> {
                val code = state.selectedReasonCode
                if (code == null) StateUpdate(null, null, null)
                else StateUpdate(null, null, listOf(Command.ConfirmCancellation(state.orderId, code, state.comment.takeIf { it.isNotBlank() })))
            }
            is CancelReasonsLoaded -> when (val reasons = message.reasons) {
                // Loaded reasons are stored as they are. The current selection is kept.
                is Resource.Success -> StateUpdate(state.copy(cancelReasons = reasons), null, null)
                // Fall back to a single preselected "other" reason when loading fails:
                // preselecting not_specified lets ConfirmClicked pass the null-code check even if
                // the user chose nothing.
                is Resource.Failure -> StateUpdate(
                    state.copy(selectedReasonCode = "not_specified", cancelReasons = Resource.Success(listOf(CancelReason("not_specified", "Другое")))),
                    null, null,
                )
                else -> StateUpdate(state.copy(cancelReasons = reasons), null, null)
            }
            is ConfirmCancellationMessage -> when (val progress = message.determinate) {
                // Even when the cancel request succeeds, an order in IN_DELIVERY shows the
                // transferred_to_courier error instead of the success screen.
                is Determinate.RefreshEvent -> StateUpdate(
                    state.copy(cancellation = progress),
                    listOf(
                        if (state.deliveryStatus == MarketplaceDeliveryStatus.IN_DELIVERY) {
                            SideEffect.OpenOrderCancellationError(Text.StringResourceText(R.string.transferred_to_courier))
                        } else {
                            SideEffect.OpenOrderCancelledSuccessfullyScreen(state.orderId)
                        }
                    ),
                    null,
                )
                // Any failure shows the generic error text and records the error progress.
                is Determinate.ErrorEvent -> StateUpdate(
                    state.copy(cancellation = progress),
                    listOf(SideEffect.OpenOrderCancellationError(Text.StringResourceText(R.string.error))),
                    null,
                )
                // Under way: only the progress is recorded, with no side effect.
                is Determinate.ClearEvent -> StateUpdate(state.copy(cancellation = progress), null, null)
            }
            else -> throw NoWhenBranchMatchedException()
        }
}
