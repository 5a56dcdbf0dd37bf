/*
 * Converts cards between three shapes: the network CreditCardBonusesDto, the domain
 * CreditCardBonuses and the Room CreditCardEntity. It also builds the card holder name and QR
 * data. On the way in from the network, null fields are given defaults and the phone number is
 * masked, so entities and domain objects hold the masked string rather than the raw number. When a
 * domain card is turned into an entity, its focus flag is taken from its active flag.
 */
package app.metro.digital.leto.metro_android.account.creditcards.mapper

import app.metro.digital.leto.metro_android.account.creditcards.data.CreditCardBonuses
import app.metro.digital.leto.metro_android.account.creditcards.data.CreditCardBonusesDto
import app.metro.digital.leto.metro_android.account.creditcards.data.PromoParticipation
import app.metro.digital.leto.metro_android.account.creditcards.domain.MetroCardType
import app.metro.digital.leto.metro_android.account.creditcards.db.CreditCardEntity
import app.metro.digital.leto.metro_android.helpers.orFalse
import app.metro.digital.leto.metro_android.helpers.orZero
import app.metro.digital.leto.metro_android.profile.domain.entity.CardQR
import app.metro.digital.leto.metro_android.profile.domain.entity.CardQrFunctions
import unnamed.PromoParticipationEntity

class CreditCardWithBonusesMapper {

    /**
     * A null availableCards gives an empty list. Null card fields fall back through orFalse,
     * orEmpty and orZero, so a missing cardholderId becomes an empty string rather than null.
     */
    fun mapCreditCardBonusesDto(creditCardBonusesDto: CreditCardBonusesDto): List<CreditCardBonuses> {
        return creditCardBonusesDto.availableCards?.map {
            CreditCardBonuses(
                isActive = it.isActive.orFalse(),
                cardholderId = it.cardholderId.orEmpty(),
                authPersonLastName = it.authPersonLastName.orEmpty(),
                authPersonFirstName = it.authPersonFirstName.orEmpty(),
                mobilePhoneNo = maskMobilePhoneNo(it.mobilePhoneNo.orEmpty()),
                emailAddress = it.emailAddress.orEmpty(),
                card = it.barcode.orEmpty(),
                custFirstName = it.custFirstName.orEmpty(),
                custLastName = it.custLastName.orEmpty(),
                totalCashback = it.totalCashback.orZero(),
                totalCoupons = it.totalCoupons.orZero(),
                isCompany = it.isCompany.orFalse(),
                isDeletable = it.isDeletable.orFalse(),
                // The card list answer carries no card type or promo participation.
                cardTypeCd = null,
                cardTypeDesc = null,
                promoParticipation = emptyList()
            )
        }.orEmpty()
    }

    /**
     * isFocused is copied from isActive, so after saving, the focused card is the one the server
     * marked active. Only the promo field of each participation is kept.
     */
    fun mapCreditCardBonusesToEntity(creditCardBonuses: List<CreditCardBonuses>): List<CreditCardEntity> {
        return creditCardBonuses.map {
            CreditCardEntity(
                // 0: Room numbers the rows, as for every card the app stores.
                id = 0,
                isActive = it.isActive,
                cardholderId = it.cardholderId,
                authPersonLastName = it.authPersonLastName,
                authPersonFirstName = it.authPersonFirstName,
                mobilePhoneNo = it.mobilePhoneNo,
                emailAddress = it.emailAddress,
                barcode = it.card,
                custFirstName = it.custFirstName,
                custLastName = it.custLastName,
                totalCashback = it.totalCashback,
                totalCoupons = it.totalCoupons,
                isCompany = it.isCompany,
                promoParticipation = it.promoParticipation.map { promo -> PromoParticipationEntity(promo.promo) },
                isDeletable = it.isDeletable,
                isFocused = it.isActive,
                cardTypeCd = it.cardTypeCd,
                cardTypeDesc = it.cardTypeDesc
            )
        }
    }

    /**
     * The reverse of the entity mapping, except that id and isFocused are not passed to the domain
     * object, and promo entries are rebuilt from their promo field alone.
     */
    fun mapCreditCardBonusesEntity(creditCardBonuses: List<CreditCardEntity>): List<CreditCardBonuses> {
        return creditCardBonuses.map {
            CreditCardBonuses(
                isActive = it.isActive,
                cardholderId = it.cardholderId,
                authPersonLastName = it.authPersonLastName,
                authPersonFirstName = it.authPersonFirstName,
                mobilePhoneNo = it.mobilePhoneNo,
                emailAddress = it.emailAddress,
                card = it.barcode,
                custFirstName = it.custFirstName,
                custLastName = it.custLastName,
                totalCashback = it.totalCashback,
                totalCoupons = it.totalCoupons,
                isCompany = it.isCompany,
                isDeletable = it.isDeletable,
                cardTypeCd = it.cardTypeCd,
                cardTypeDesc = it.cardTypeDesc,
                promoParticipation = it.promoParticipation.map { promo -> PromoParticipation(promo.promo) }
            )
        }
    }

    /**
     * The same field-by-field copy as the list overload, for a single row, such as one returned by
     * the DAO's Maybe or Flowable reads.
     */
    fun mapCreditCardBonusesEntity(creditCardBonuses: CreditCardEntity): CreditCardBonuses {
        return CreditCardBonuses(
            isActive = creditCardBonuses.isActive,
            cardholderId = creditCardBonuses.cardholderId,
            authPersonLastName = creditCardBonuses.authPersonLastName,
            authPersonFirstName = creditCardBonuses.authPersonFirstName,
            mobilePhoneNo = creditCardBonuses.mobilePhoneNo,
            emailAddress = creditCardBonuses.emailAddress,
            card = creditCardBonuses.barcode,
            custFirstName = creditCardBonuses.custFirstName,
            custLastName = creditCardBonuses.custLastName,
            totalCashback = creditCardBonuses.totalCashback,
            totalCoupons = creditCardBonuses.totalCoupons,
            isCompany = creditCardBonuses.isCompany,
            isDeletable = creditCardBonuses.isDeletable,
            cardTypeCd = creditCardBonuses.cardTypeCd,
            cardTypeDesc = creditCardBonuses.cardTypeDesc,
            promoParticipation = creditCardBonuses.promoParticipation.map { promo -> PromoParticipation(promo.promo) }
        )
    }

    /**
     * The employee flag is true only when cardTypeCd equals MetroCardType.MetroEmployee. Cards
     * mapped from the DTO have a null cardTypeCd, so they always get false here.
     */
    fun mapCardToCardQr(card: CreditCardBonuses): CardQR {
        return CardQR(card.card, getCardHolderName(card), card.isCompany, card.cardTypeCd == MetroCardType.MetroEmployee)
    }

    /**
     * Company cards join the customer's last and first name with one space. Empty parts are not
     * trimmed, so a last name "Smith" with an empty first name gives "Smith ". Other cards use the
     * authorised person's names through CardQrFunctions.
     */
    fun getCardHolderName(data: CreditCardBonuses): String {
        return if (data.isCompany) {
            data.custLastName + SPACE + data.custFirstName
        } else {
            CardQrFunctions.formatCardHolderName(data.authPersonLastName, data.authPersonFirstName)
        }
    }

    /**
     * Exactly 12 characters take the bracketed format, so "690000000000" becomes "69 (000)
     * 000-00-00". Any other length takes the short format: "6912345" becomes "69 12345", and an
     * empty string becomes a single space.
     */
    fun maskMobilePhoneNo(mobilePhoneNo: String): String {
        return if (mobilePhoneNo.length == DEFAULT_NUMBER_LENGTH) {
            maskLongMobilePhoneNo(mobilePhoneNo)
        } else {
            // for numbers of any other length
            maskShortMobilePhoneNo(mobilePhoneNo)
        }
    }

    /**
     * Splits into groups of 2, 3, 3, 2 and 2 characters. The fixed subSequence bounds need exactly
     * 12 characters, which the length check in maskMobilePhoneNo ensures; a shorter string here
     * would throw.
     */
    private fun maskLongMobilePhoneNo(mobilePhoneNo: String): String {
        return StringBuilder()
            .append(mobilePhoneNo.subSequence(0, 2)) //690000000000 -> 69
            .append(LEFT_BRACKET)
            .append(mobilePhoneNo.subSequence(2, 5)) //690000000000 -> 000
            .append(RIGHT_BRACKET)
            .append(mobilePhoneNo.subSequence(5, 8)) //690000000000 -> 000
            .append(DASH)
            .append(mobilePhoneNo.subSequence(8, 10)) //690000000000 -> 00
            .append(DASH)
            .append(mobilePhoneNo.subSequence(10, 12)) //690000000000 -> 00
            .toString()
    }

    /**
     * take and drop stop at the end of the string, so inputs shorter than two characters do not
     * throw: "6" becomes "6 ".
     */
    private fun maskShortMobilePhoneNo(mobilePhoneNo: String): String {
        return StringBuilder()
            .append(mobilePhoneNo.take(2)) //69 -> 69
            .append(SPACE)
            .append(mobilePhoneNo.drop(2))
            .toString()
    }

    /**
     * LEFT_BRACKET and RIGHT_BRACKET carry their own spaces, which is why the long format appends
     * no SPACE between the groups.
     */
    private companion object {
        const val SPACE = " "
        const val DASH = "-"
        const val LEFT_BRACKET = " ("
        const val RIGHT_BRACKET = ") "
        const val DEFAULT_NUMBER_LENGTH = 12
    }
}
