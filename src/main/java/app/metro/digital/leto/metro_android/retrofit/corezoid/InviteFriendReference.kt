package app.metro.digital.leto.metro_android.retrofit.corezoid

import app.metro.digital.leto.metro_android.models.corezoidmodels.converter.ConverterCorezoid
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl
import unnamed.ResponseInviteFriend

@Suppress("FunctionName")
internal class InviteFriendReference(
	@Suppress("UNUSED_PARAMETER") arity: Int,
	mapper: Any?,
	owner: Class<*>,
	name: String,
	signature: String,
	flags: Int
) : FunctionReferenceImpl(arity, mapper, owner, name, signature, flags),
	Function1<ResponseInviteFriend, Any> {
	/**
	 * Delegates to ConverterCorezoid.converterInviteFriend, the same mapping as the other invite references,
	 * and returns its result as Any.
	 */
	override fun invoke(p0: ResponseInviteFriend): Any {
		val mapper = receiver as ConverterCorezoid
		return mapper.converterInviteFriend(p0)
	}
}
