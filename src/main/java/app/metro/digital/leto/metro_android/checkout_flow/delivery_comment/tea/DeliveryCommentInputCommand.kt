/*
 * Defines the single command that carries a possibly null delivery comment to update.
 */
package app.metro.digital.leto.metro_android.checkout_flow.delivery_comment.tea

internal sealed interface DeliveryCommentInputCommand {
	data class UpdateComment internal constructor(val comment: String?) : DeliveryCommentInputCommand
}
