/*
 * Comment event that carries the full current comment text after a change.
 */
package unnamed

data class OnCommentChanged(
    val comment: String
): CommentEvent
