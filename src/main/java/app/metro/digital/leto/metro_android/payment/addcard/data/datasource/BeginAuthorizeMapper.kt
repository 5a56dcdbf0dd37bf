/*
 * Converts a BeginAuthorizeDto into a BeginAuthorize and, as a function type, can be passed
 * anywhere a (BeginAuthorizeDto) -> BeginAuthorize is expected. The transaction id passes through
 * unchanged, the finalization wrapper is reduced to its url, and a profile is built only when the
 * DTO carries a payment method.
 */
package app.metro.digital.leto.metro_android.payment.addcard.data.datasource

import unnamed.BeginAuthorize
import unnamed.BeginAuthorizeDto
import unnamed.CardDetailsDto
import unnamed.PaymentCardsRepository
import unnamed.PaymentMethodCard
import unnamed.PaymentMethodDto
import unnamed.PaymentMethodProfile

class BeginAuthorizeMapper(private val receiver: PaymentCardsRepository) : (BeginAuthorizeDto) -> BeginAuthorize {
    override fun invoke(dto: BeginAuthorizeDto): BeginAuthorize {
        val transactionId = dto.transactionId
        val finalizationUrl = dto.finalizationUrl
        // Stays null when the DTO has no payment method, so the result then has a null profile.
        var profile = null as PaymentMethodProfile?
        val url = finalizationUrl?.url
        val paymentMethod: PaymentMethodDto? = dto.paymentMethod
        if (paymentMethod != null) {
            val id = paymentMethod.id
            val name = paymentMethod.name
            // The card is typed non-null, so card details are always copied whenever a payment
            // method is present.
            val card: CardDetailsDto = paymentMethod.card
            val cardPan = card.cardPan
            val cardType = card.cardType
            val expirationDateMonth = card.expirationDateMonth
            val expirationDateYear = card.expirationDateYear
            val methodCard = PaymentMethodCard(cardPan, cardType, expirationDateMonth, expirationDateYear)
            profile = PaymentMethodProfile(id, name, methodCard)
        }
        val result = BeginAuthorize(transactionId, url, profile)
        return result
    }
}
