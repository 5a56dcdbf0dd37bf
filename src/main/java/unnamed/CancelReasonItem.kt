/*
 * Models cancel-reason list rows: a selectable coded reason, or a free-text comment.
 */
package unnamed

sealed interface CancelReasonItem {

    data class SelectableCancelReason(
        val code: String,
        val reason: String,
        val isSelected: Boolean,
    ) : CancelReasonItem

    data class CancelOrderComment(
        val comment: String,
    ) : CancelReasonItem
}
