package unnamed

/**
 * Event carrying the loaded cancel reasons as a Resource list.
 */
data class CancelReasonsLoaded(val reasons: Resource<List<CancelReason>>) : CommentEvent
