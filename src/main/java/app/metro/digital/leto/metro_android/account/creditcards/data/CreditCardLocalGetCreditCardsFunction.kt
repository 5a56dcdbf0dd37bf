/*
 * Turns a list of stored card entities into CreditCardBonuses values, one per entity and in the
 * same order. invoke casts its argument to a list and hands it to the companion's
 * toCreditCardBonuses, which copies each field across.
 */
package app.metro.digital.leto.metro_android.account.creditcards.data

import app.metro.digital.leto.metro_android.account.creditcards.db.CreditCardEntity
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

internal class CreditCardLocalGetCreditCardsFunction(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function1<Any?, Any?> {
  /**
   * The element type is not checked by this cast, so a list holding other objects fails only when
   * map reaches such an element.
   */
  override fun invoke(p0: Any?): Any? = toCreditCardBonuses(p0 as List<CreditCardEntity>)

  companion object {
    // An empty list gives an empty list. The entity's barcode goes into the card field, and every
    // other field keeps its own name and value.
    fun toCreditCardBonuses(cards: List<CreditCardEntity>): List<CreditCardBonuses> {
      return cards.map { card ->
          CreditCardBonuses(
              isActive = card.isActive,
              cardholderId = card.cardholderId,
              authPersonLastName = card.authPersonLastName,
              authPersonFirstName = card.authPersonFirstName,
              mobilePhoneNo = card.mobilePhoneNo,
              emailAddress = card.emailAddress,
              card = card.barcode,
              custFirstName = card.custFirstName,
              custLastName = card.custLastName,
              totalCashback = card.totalCashback,
              totalCoupons = card.totalCoupons,
              isCompany = card.isCompany,
              isDeletable = card.isDeletable,
              cardTypeCd = card.cardTypeCd,
              cardTypeDesc = card.cardTypeDesc,
              promoParticipation = card.promoParticipation.map { entity ->
                PromoParticipation(promo = entity.promo)
              }
          )
      }
    }
  }
}
