/*
 * Turns an email-confirmation response into an EmailConfirmationInfo. A status of exactly
 * "success" gives RequestSuccess, which carries the verification flag and the customer's promo
 * details. Any other status, null included, gives RequestFailure. The receiver is cast to
 * ConverterCorezoid before the status is checked.
 */
package app.metro.digital.leto.metro_android.retrofit.corezoid

import app.metro.digital.leto.metro_android.models.corezoidmodels.converter.ConverterCorezoid
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl
import unnamed.EmailConfirmationInfo
import unnamed.EmailConfirmationResponse
import unnamed.PromoStatus
import unnamed.NumberUtils

@Suppress("FunctionName")
internal class EmailConfirmReference(
	@Suppress("UNUSED_PARAMETER") arity: Int,
	mapper: Any?,
	owner: Class<*>,
	name: String,
	signature: String,
	flags: Int
) : FunctionReferenceImpl(arity, mapper, owner, name, signature, flags),
	Function1<EmailConfirmationResponse, Any> {
	override fun invoke(p0: EmailConfirmationResponse): Any {
		val mapper = receiver as ConverterCorezoid
		// The comparison is case-sensitive, so "Success" or "SUCCESS" gives RequestFailure.
		return if (p0.status == "success") {
			// A null data block gives PromoStatus.EMPTY, so promoStatus is never null.
			val customerStatus = p0.data?.run {
				PromoStatus(
					firstName = NumberUtils.toStringValue(firstName),
					lastName = NumberUtils.toStringValue(lastName),
					address = address.orEmpty(),
					isCompany = NumberUtils.toBoolean(isCompany),
					cardNumber = cardNumber.orEmpty(),
					phone = phone.orEmpty(),
					email = email.orEmpty()
				)
			} ?: PromoStatus.EMPTY

			// This branch runs only when status equals "success", so message is always "success"
			// here.
			EmailConfirmationInfo.RequestSuccess(
				message = p0.status.orEmpty(),
				isEmailVerified = NumberUtils.toBoolean(p0.verified),
				promoStatus = customerStatus)
		} else EmailConfirmationInfo.RequestFailure
	}
}
