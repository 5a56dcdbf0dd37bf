/*
 * Event carrying the code of a selected cancel reason; toString labels it OnCancelReasonSelected.
 */
package unnamed

data class CancelReasonSelectedEvent(
    val code: String,
) : CommentEvent {
    override fun toString(): String {
        return "OnCancelReasonSelected(code=$code)"
    }
}
