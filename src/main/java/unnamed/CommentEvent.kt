package unnamed

/**
 * The messages of the cancellation-reason screen's store: the user's choices and the answers of the
 * command handler (ReasonActor).
 */
interface CommentEvent

/** The confirm button was tapped. */
object ConfirmClicked : CommentEvent {
    override fun toString(): String = "ConfirmClicked"
}

/** How the cancellation request is going. */
data class ConfirmCancellationMessage(val determinate: Determinate) : CommentEvent
