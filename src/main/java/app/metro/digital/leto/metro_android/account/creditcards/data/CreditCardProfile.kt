/*
 * Holds a card profile as nested values: optional cardholder details, a barcode, a user type, a
 * promo participation list, a result and an error code. Every field except promoParticipation is
 * nullable.
 */
package app.metro.digital.leto.metro_android.account.creditcards.data

import app.metro.digital.leto.metro_android.account.creditcards.domain.MetroCardType
import unnamed.PromoParticipationEntity
import java.util.ArrayList

/**
 * Being a data class, equality and copy() cover all six fields, and copy() reuses the same
 * ArrayList instance.
 */
data class CreditCardProfile(
    val cardholder: CardHolder?,
    val barcode: String?,
    val userType: String?,
    val promoParticipation: ArrayList<PromoParticipationEntity>,
    val result: String?,
    val errorCode: Int?
) {
    /**
     * Flags and ids such as isCompany and custNo are nullable, so an absent value stays null
     * instead of false or zero.
     */
    data class CardHolder(
        val authPersonFirstName: String?,
        val authPersonId: Int?,
        val authPersonLastName: String?,
        val birthDate: String?,
        val blockingReasonCd: String?,
        val customerBlockingReasonCd: String?,
        val cardVersion: Int?,
        val cardholderId: String?,
        val createdAt: String?,
        val custNo: Int?,
        val dateLastChange: String?,
        val emailAddress: String?,
        val mobilePhoneNo: String?,
        val phone2No: String?,
        val storeKey: Int?,
        val updateSource: String?,
        val updatedAt: String?,
        val branchId: Int?,
        val isCompany: Boolean?,
        val custFirstName: String?,
        val custLastName: String?,
        val cardTypeCd: MetroCardType?,
        val cardTypeDesc: String?
    )
}
