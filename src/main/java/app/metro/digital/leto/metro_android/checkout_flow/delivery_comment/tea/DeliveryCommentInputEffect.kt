/*
 * Lists the one-shot effects the comment screen reacts to: closing with a result, closing plainly,
 * or showing a message.
 */
package app.metro.digital.leto.metro_android.checkout_flow.delivery_comment.tea

import app.metro.digital.leto.metro_android.checkout_flow.domain.model.CheckoutComment
import app.metro.digital.leto.metro_android.core.Text

internal sealed interface DeliveryCommentInputEffect {
	/**
	 * Holds the comment handed back to the caller.
	 */
	data class CloseWithResult internal constructor(val result: CheckoutComment) :
		DeliveryCommentInputEffect

	data object Close : DeliveryCommentInputEffect
	data class ShowMessage internal constructor(val text: Text) : DeliveryCommentInputEffect
}
