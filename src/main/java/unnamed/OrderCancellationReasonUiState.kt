package unnamed

/**
 * Every field defaults to null; the mapper sets the ones it knows and the presenter passes on only
 * those that are set.
 */
data class OrderCancellationReasonUiState(
    var isLoading: Boolean? = null,
    var cancelOrderListItems: List<CancelReasonItem>? = null,
    var isCancelButtonEnabled: Boolean? = null
)
