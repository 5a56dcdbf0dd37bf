/*
 * Checkout event carrying the comment string for an update comment click.
 */
package unnamed

data class OnUpdateCommentClick(val comment: String) : CheckoutEvent
