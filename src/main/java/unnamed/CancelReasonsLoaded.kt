package unnamed

/**
 * Event carrying the loaded cancel reasons as a Resource2 list.
 */
data class CancelReasonsLoaded(val reasons: Resource2<List<CancelReason>>) : CommentEvent
