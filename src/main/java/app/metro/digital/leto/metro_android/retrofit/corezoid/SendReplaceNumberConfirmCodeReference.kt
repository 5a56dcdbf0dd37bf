/*
 * Reduces the reply to a phone-number replacement confirmation code to a ConfirmNumberResult. A
 * null result gives NoResult; otherwise only errorCode decides, whatever the result value is.
 */
package app.metro.digital.leto.metro_android.retrofit.corezoid

import app.metro.digital.leto.metro_android.models.corezoidmodels.converter.ConverterCorezoid
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl
import unnamed.ConfirmNumberResult
import unnamed.ResponseSendReplaceNumberConfirmCode

@Suppress("FunctionName")
internal class SendReplaceNumberConfirmCodeReference(
	@Suppress("UNUSED_PARAMETER") arity: Int,
	mapper: Any?,
	owner: Class<*>,
	name: String,
	signature: String,
	flags: Int
) : FunctionReferenceImpl(arity, mapper, owner, name, signature, flags),
	Function1<ResponseSendReplaceNumberConfirmCode, Any> {
	override fun invoke(p0: ResponseSendReplaceNumberConfirmCode): Any {
		val mapper = receiver as ConverterCorezoid
		// When result is present, 233 gives Confirmed, 234 gives CodeExpired, and any other code,
		// null included, gives Unknown.
		return if (p0.result == null) ConfirmNumberResult.NoResult else
			when (p0.errorCode) {
				233 -> ConfirmNumberResult.Confirmed
				234 -> ConfirmNumberResult.CodeExpired
				else -> ConfirmNumberResult.Unknown
			}
	}
}
