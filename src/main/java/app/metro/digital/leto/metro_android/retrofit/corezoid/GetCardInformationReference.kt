/*
 * Maps a card-information response to a CardholderResult. A response whose result is "success"
 * becomes Success, wrapping a Cardholder built field by field, unless its cardholder or barcode is
 * missing. A failed response is routed by its numeric errorCode. Every outcome other than Success
 * carries the whole response serialized to JSON with Gson, so the handler of the result keeps the
 * raw payload.
 */
package app.metro.digital.leto.metro_android.retrofit.corezoid

import app.metro.digital.leto.metro_android.models.corezoidmodels.converter.ConverterCorezoid
import app.metro.digital.leto.metro_android.models.corezoidmodels.data.Cardholder
import com.google.gson.Gson
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl
import unnamed.CardholderResult
import unnamed.GetCardInformationDto
import unnamed.NumberUtils

@Suppress("FunctionName")
internal class GetCardInformationReference(
	@Suppress("UNUSED_PARAMETER") arity: Int,
	mapper: Any?,
	owner: Class<*>,
	name: String,
	signature: String,
	flags: Int
) : FunctionReferenceImpl(arity, mapper, owner, name, signature, flags),
	Function1<GetCardInformationDto, Any> {
	override fun invoke(p0: GetCardInformationDto): Any {
		return (receiver as ConverterCorezoid).let {
			if (p0.result == "success") {
				// Copying both properties into locals lets the null check below smart-cast them to
				// non-null for the constructor.
				val cardholder = p0.cardholder
				val barcode = p0.barcode
				// A success with either part null is reported as EmptyCardHolder, the same type
				// that errorCode 222 gives.
				if (cardholder != null && barcode != null) {
					// Missing text fields become empty strings, a null custNo becomes "", and a
					// null branchId becomes -1.
					Cardholder(
						cardholderId = cardholder.cardholderId.orEmpty(),
						barcode = barcode,
						authPersonId = NumberUtils.toInt(cardholder.authPersonId),
						authLastName = cardholder.authPersonLastName.orEmpty(),
						authFirstName = cardholder.authPersonFirstName.orEmpty(),
						cardVersion = NumberUtils.toInt(cardholder.cardVersion),
						birthDate = cardholder.birthDate.orEmpty(),
						phoneNumber2 = cardholder.phone2No.orEmpty(),
						mobilePhoneNumber = cardholder.mobilePhoneNo.orEmpty(),
						email = cardholder.emailAddress.orEmpty(),
						blockingReasonCode = cardholder.customerBlockingReasonCd.orEmpty(),
						customBlockingReasonCode = cardholder.customBlockingReasonCd.orEmpty(),
						storeKey = NumberUtils.toInt(cardholder.storeKey),
						customerNumber = cardholder.custNo?.toString().orEmpty(),
						updatedAt = cardholder.updatedAt.orEmpty(),
						createdAt = cardholder.createdAt.orEmpty(),
						dateOfLastChange = cardholder.dateLastChange.orEmpty(),
						updateSource = cardholder.updateSource.orEmpty(),
						branchId = cardholder.branchId ?: -1,
						isCustomerCompany = NumberUtils.toBoolean(cardholder.isCompany),
						userType = p0.userType.orEmpty()
					).let { CardholderResult.Success(it) }
				} else CardholderResult.EmptyCardHolder(Gson().toJson(p0) ?: "BAD CLASS")
			} else {
				val dumb = Gson().toJson(p0) ?: "BAD CLASS"
				// A null or unlisted code, such as 209, falls to UnknownError. For example, 221
				// gives CannotGetCardHolderById with the JSON dump.
				when (p0.errorCode) {
					208 -> CardholderResult.WrongUserId(dumb)
					220 -> CardholderResult.CardHolderIdNotFound(dumb)
					221 -> CardholderResult.CannotGetCardHolderById(dumb)
					222 -> CardholderResult.EmptyCardHolder(dumb)
					else -> CardholderResult.UnknownError(dumb)
				}
			}
		}
	}
}
