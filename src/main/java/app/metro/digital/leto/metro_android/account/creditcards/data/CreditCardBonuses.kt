/*
 * Holds one card's bonus data as an immutable value: the holder and authorized person, contact
 * details, cashback and coupon totals, card type and promo participation.
 */
package app.metro.digital.leto.metro_android.account.creditcards.data

import android.os.Parcelable
import app.metro.digital.leto.metro_android.account.creditcards.domain.MetroCardType
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code, so instances can travel in Android bundles and intents;
 * isFromCache is false unless a caller sets it.
 */
@Parcelize
data class CreditCardBonuses(
    val isActive: Boolean,
    val cardholderId: String,
    val authPersonLastName: String,
    val authPersonFirstName: String,
    val mobilePhoneNo: String,
    val emailAddress: String,
    val card: String,
    val custFirstName: String,
    val custLastName: String,
    val totalCashback: Double,
    val totalCoupons: Int,
    val isCompany: Boolean,
    val isDeletable: Boolean,
    val isFromCache: Boolean = false,
    val cardTypeCd: MetroCardType?,
    val cardTypeDesc: String?,
    val promoParticipation: List<PromoParticipation>
) : Parcelable
