/*
 * Maps a remote card-information DTO into a CreditCardProfile. Result, error code, barcode and
 * user type pass straight through. Promo entries are filtered, and the nested cardholder, when
 * present, is copied field by field into CreditCardProfile.CardHolder.
 */
package app.metro.digital.leto.metro_android.account.creditcards.data

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl
import unnamed.CreditCardMappers
import unnamed.GetCardInformationDto

internal class CreditCardRemoteGetCreditCardProfileFunction(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function1<Any?, Any?> {
  override fun invoke(p0: Any?): Any? {
    val dto = p0 as GetCardInformationDto
    // A null promo list yields an empty list, and entries whose promo is null are dropped. For
    // example, entries with promos A, null and B become [A, B].
    return CreditCardProfile(
        result = dto.result,
        errorCode = dto.errorCode,
        barcode = dto.barcode,
        userType = dto.userType,
        promoParticipation = dto.promoParticipations
            .orEmpty()
            .mapNotNull { promo -> promo.promo?.let { PromoParticipation(promo = it) } },
        cardholder = dto.cardholder?.run {
          // run lets the cardholder's fields be read unqualified, and a null cardholder skips this
          // block and leaves cardholder null. cardTypeCd goes through
          // CreditCardMappers.toMetroCardType only when it is non-null. Every other field is
          // copied unchanged, nulls included.
          CreditCardProfile.CardHolder(
              authPersonFirstName = authPersonFirstName,
              authPersonId = authPersonId,
              authPersonLastName = authPersonLastName,
              birthDate = birthDate,
              blockingReasonCd = blockingReasonCd,
              customerBlockingReasonCd = customerBlockingReasonCd,
              cardVersion = cardVersion,
              cardholderId = cardholderId,
              createdAt = createdAt,
              custNo = custNo,
              dateLastChange = dateLastChange,
              emailAddress = emailAddress,
              mobilePhoneNo = mobilePhoneNo,
              phone2No = phone2No,
              storeKey = storeKey,
              updateSource = updateSource,
              updatedAt = updatedAt,
              branchId = branchId,
              isCompany = isCompany,
              custFirstName = custFirstName,
              custLastName = custLastName,
              cardTypeCd = cardTypeCd?.let { CreditCardMappers.toMetroCardType(it) },
              cardTypeDesc = cardTypeDesc
          )
        }
    )
  }
}
