/*
 * Turns the reply to a name change into a ReviewsState. A result of exactly "success" gives Retry;
 * otherwise the errorCode picks the state. Only code 200 carries text, the mobile error message,
 * which may be null.
 */
package app.metro.digital.leto.metro_android.retrofit.corezoid

import app.metro.digital.leto.metro_android.models.corezoidmodels.converter.ConverterCorezoid
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl
import unnamed.ResponseSendNewName
import unnamed.ReviewsState

@Suppress("FunctionName")
internal class SendNewNameReference(
	@Suppress("UNUSED_PARAMETER") arity: Int,
	mapper: Any?,
	owner: Class<*>,
	name: String,
	signature: String,
	flags: Int
) : FunctionReferenceImpl(arity, mapper, owner, name, signature, flags),
	Function1<ResponseSendNewName, Any> {
	override fun invoke(p0: ResponseSendNewName): Any {
		val mapper = receiver as ConverterCorezoid
		return if (p0.result == "success") ReviewsState.Retry else {
			// An unlisted or null code, for example 201, gives Cancelled.
			when (p0.errorCode) {
				200 -> ReviewsState.MessageError(p0.errorDetails?.mobile?.message)
				208 -> ReviewsState.Offline
				227 -> ReviewsState.Loading
				230 -> ReviewsState.Empty
				242 -> ReviewsState.Idle
				243 -> ReviewsState.Success
				else -> ReviewsState.Cancelled
			}
		}
	}
}
