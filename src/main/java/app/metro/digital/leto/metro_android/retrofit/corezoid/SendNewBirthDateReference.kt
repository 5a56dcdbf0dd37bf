/*
 * Passes a profile-update response for a new birth date straight to ResultMapper.mapVerifyStatus
 * and returns that result as Any.
 */
package app.metro.digital.leto.metro_android.retrofit.corezoid

import app.metro.digital.leto.metro_android.models.corezoidmodels.converter.ConverterCorezoid
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl
import unnamed.ResultMapper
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
	 * Delegates to ResultMapper.mapVerifyStatus, so the shape of the result is decided there.
	 */
	override fun invoke(p0: UserProfileUpdateDto): Any {
		// The cast runs before the mapping, so a receiver that is not a ConverterCorezoid throws
		// before mapVerifyStatus is reached.
		val mapper = receiver as ConverterCorezoid
		return ResultMapper.mapVerifyStatus(
			p0)
	}
}
