package app.metro.digital.leto.metro_android.flow.catalog.order_cancellation.reason.presentation

import unnamed.CancelReasonItem
import unnamed.Determinate
import unnamed.OrderCancellationReasonState
import unnamed.OrderCancellationReasonUiState
import unnamed.Resource

/**
 * What the cancellation-reason screen shows for a state. Example: "other_by_client" with a blank
 * comment keeps the button disabled, while any other selected code enables it whatever the comment.
 */
internal class OrderCancellationReasonUiMapper {

    fun map(state: OrderCancellationReasonState): OrderCancellationReasonUiState {
        val uiState = OrderCancellationReasonUiState()
        val selectedReasonCode = state.selectedReasonCode
        val cancelReasons = state.cancelReasons
        val comment = state.comment
        // The "other" reason needs a non-blank comment, any other selected reason is enough on its own
        val isOtherReasonCommented = selectedReasonCode == "other_by_client" && comment.isNotBlank()
        val isPredefinedReasonSelected = selectedReasonCode != null && selectedReasonCode != "other_by_client"
        uiState.isCancelButtonEnabled = isOtherReasonCommented || isPredefinedReasonSelected
        if (cancelReasons is Resource.Success) {
            // The comment item is always appended after the reasons, and only once reasons loaded
            // successfully; otherwise the list stays unset.
            uiState.cancelOrderListItems = cancelReasons.data.map { reason ->
                CancelReasonItem.SelectableCancelReason(
                    reason.code,
                    reason.reason,
                    selectedReasonCode != null && reason.code == selectedReasonCode
                )
            } + CancelReasonItem.CancelOrderComment(comment)
        }
        // Progress shows while either the reason list or the cancellation request is loading.
        uiState.isLoading = state.cancellation is Determinate.ClearEvent || cancelReasons is Resource.Loading
        return uiState
    }
}
