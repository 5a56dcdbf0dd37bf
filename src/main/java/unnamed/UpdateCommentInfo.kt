/*
 * Shops event carrying a comment string.
 */
package unnamed

data class UpdateCommentInfo(val comment: String) : ShopsEvent
