/*
 * Classifies the reply to sending a cardholder into a CardLinkState by its message text. No
 * message gives CardLinkEmpty. The exact message "card linked to other phone" with a non-empty
 * publicPhone gives CardLinkedToOtherPhone, which carries that number. Every other case gives
 * CardLinkNone.
 */
package app.metro.digital.leto.metro_android.retrofit.corezoid

import app.metro.digital.leto.metro_android.models.corezoidmodels.converter.ConverterCorezoid
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl
import unnamed.CardLinkState
import unnamed.ResponseSendCardHolder

@Suppress("FunctionName")
internal class SendCardholderReference(
	@Suppress("UNUSED_PARAMETER") arity: Int,
	mapper: Any?,
	owner: Class<*>,
	name: String,
	signature: String,
	flags: Int
) : FunctionReferenceImpl(arity, mapper, owner, name, signature, flags),
	Function1<ResponseSendCardHolder, Any> {
	override fun invoke(p0: ResponseSendCardHolder): Any {
		val mapper = receiver as ConverterCorezoid
		return if (p0.message == null) CardLinkState.CardLinkEmpty else if (p0.message == "card linked to other phone") {
			// isNullOrEmpty smart-casts publicPhone to non-null, which lets it be passed as
			// phoneNumber.
			if (!p0.publicPhone.isNullOrEmpty()) {
				CardLinkState.CardLinkedToOtherPhone(phoneNumber = p0.publicPhone)
			} else {
				CardLinkState.CardLinkNone
			}
		} else CardLinkState.CardLinkNone
	}
}
