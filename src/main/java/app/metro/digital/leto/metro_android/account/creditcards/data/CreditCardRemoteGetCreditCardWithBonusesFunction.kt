/*
 * Converts the remote bonuses response into a list of CreditCardBonuses, one per available card.
 * Nullable DTO fields get defaults: empty strings, false or zero. The card type fields may stay
 * null. The mobile number is reformatted for display according to its length.
 */
package app.metro.digital.leto.metro_android.account.creditcards.data

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl
import unnamed.CreditCardBonusesDto
import unnamed.CreditCardMappers
import unnamed.NumberUtils
import unnamed.StringHelpers

internal class CreditCardRemoteGetCreditCardWithBonusesFunction(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function1<Any?, Any?> {
  override fun invoke(p0: Any?): Any? {
    val cardBonuses = p0 as CreditCardBonusesDto

    // A null availableCards gives an empty result instead of an error. As in the profile mapping,
    // promo entries with a null promo are left out.
    return cardBonuses.availableCards.orEmpty().map { card ->
        CreditCardBonuses(
            isActive = NumberUtils.orFalse(card.isActive),
            cardholderId = card.cardholderId.orEmpty(),
            authPersonLastName = card.authPersonLastName.orEmpty(),
            authPersonFirstName = card.authPersonFirstName.orEmpty(),
            mobilePhoneNo = card.mobilePhoneNo
                .orEmpty()
                .let { phone ->
                  // 12-character numbers are grouped as XX (XXX) XXX-XX-XX
                  when (phone.length) {
                    // Example: the 12-character value 123456789012 becomes 12 (345) 678-90-12.
                    12 -> "${phone.subSequence(0, 2)} (${phone.subSequence(2, 5)}) ${phone.subSequence(5, 8)}-${phone.subSequence(8, 10)}-${phone.subSequence(10, 12)}"
                    // Lengths 0 and 1 are returned as they are, because subSequence(0, 2) would
                    // throw on them. Any other length keeps its first two characters, then a
                    // space, then the result of StringHelpers.skipChars(2, phone).
                    0, 1 -> phone
                    else -> "${phone.subSequence(0, 2)} ${StringHelpers.skipChars(2, phone)}"
                  }
                },
            emailAddress = card.emailAddress.orEmpty(),
            card = card.barcode.orEmpty(),
            custFirstName = card.custFirstName.orEmpty(),
            custLastName = card.custLastName.orEmpty(),
            totalCashback = NumberUtils.doubleOrZero(card.totalCashback),
            totalCoupons = NumberUtils.intOrZero(card.totalCoupons),
            isCompany = NumberUtils.orFalse(card.isCompany),
            isDeletable = NumberUtils.orFalse(card.isDeletable),
            cardTypeCd = card.cardTypeCd?.let { CreditCardMappers.toMetroCardType(it) },
            cardTypeDesc = card.cardTypeDesc,
            promoParticipation = card.promoParticipations.orEmpty().mapNotNull { promo ->
              promo.promo?.let { PromoParticipation(promo = it) }
            }
        )
      }
  }
}
