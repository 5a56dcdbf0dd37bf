package app.metro.digital.leto.metro_android.retrofit.corezoid

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl
import unnamed.ResultMapper3
import unnamed.UserProfileUpdateDto

@Suppress("FunctionName")
internal class SendNewBirthDateReference(
	@Suppress("UNUSED_PARAMETER") arity: Int,
	mapper: Any?,
	owner: Class<*>,
	name: String,
	signature: String,
	flags: Int
) : FunctionReferenceImpl(arity, mapper, owner, name, signature, flags),
	Function1<UserProfileUpdateDto, Any> {
	/**
	 * Delegates to ResultMapper3.mapVerifyStatus, so the shape of the result is decided there.
	 */
	override fun invoke(p0: UserProfileUpdateDto): Any {
		val mapper = receiver as ResultMapper3
		return ResultMapper3.mapVerifyStatus(
			p0)
	}
}
