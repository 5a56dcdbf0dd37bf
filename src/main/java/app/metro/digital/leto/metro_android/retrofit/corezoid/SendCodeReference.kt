/*
 * Maps the reply to a sent code onto a ProfileState. A null errorCode counts as success and is
 * split by cardholders: non-null gives SuccessNoCards and null gives Success. Any errorCode gives
 * an error state that carries the detail message.
 */
package app.metro.digital.leto.metro_android.retrofit.corezoid

import app.metro.digital.leto.metro_android.models.corezoidmodels.converter.ConverterCorezoid
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl
import unnamed.ProfileState
import unnamed.ResponseSendCode

@Suppress("FunctionName")
internal class SendCodeReference(
	@Suppress("UNUSED_PARAMETER") arity: Int,
	mapper: Any?,
	owner: Class<*>,
	name: String,
	signature: String,
	flags: Int
) : FunctionReferenceImpl(arity, mapper, owner, name, signature, flags),
	Function1<ResponseSendCode, Any> {
	override fun invoke(p0: ResponseSendCode): Any {
		val mapper = receiver as ConverterCorezoid
		return if (p0.errorCode == null) if (p0.cardholders != null) ProfileState.SuccessNoCards else ProfileState.Success else {
			// If errorDetails, detail or message is missing, the text is an empty string, so every
			// error state gets non-null text.
			val msg = p0.errorDetails?.detail?.message.orEmpty()
			// Codes 204 to 207 each have their own state; any other code, such as 500, gives
			// UnknownError.
			when (p0.errorCode) {
				204 -> ProfileState.NoActiveSessionFound(msg)
				205 -> ProfileState.WrongPassword(msg)
				206 -> ProfileState.Error404(msg)
				207 -> ProfileState.EmptyProfile(msg)
				else -> ProfileState.UnknownError(msg)
			}
		}
	}
}
