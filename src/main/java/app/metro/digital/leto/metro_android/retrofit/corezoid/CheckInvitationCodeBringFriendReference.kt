package app.metro.digital.leto.metro_android.retrofit.corezoid

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl
import unnamed.ResponseInviteFriend
import unnamed.ResultMapper3

/**
 * Adapts ResultMapper3.mapSendStatus into a one-argument function over ResponseInviteFriend,
 * returning its result as Any.
 */
@Suppress("FunctionName")
internal class CheckInvitationCodeBringFriendReference(
	@Suppress("UNUSED_PARAMETER") arity: Int,
	mapper: Any?,
	owner: Class<*>,
	name: String,
	signature: String,
	flags: Int
) : FunctionReferenceImpl(arity, mapper, owner, name, signature, flags),
	Function1<ResponseInviteFriend, Any> {
	override fun invoke(p0: ResponseInviteFriend): Any {
		val mapper = receiver as ResultMapper3
		return ResultMapper3.mapSendStatus(
			p0)
	}
}
