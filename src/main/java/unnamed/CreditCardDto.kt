/*
 * Gson-mapped card record. Each property is filled from the JSON key in its SerializedName, so
 * wire names can differ from Kotlin names: for example, cardholder_id fills cardholderId.
 */
package unnamed

import app.metro.digital.leto.metro_android.account.creditcards.data.MetroCardTypeDto
import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so readers must handle null for any field. Only isActive and
 * cardholderId have defaults, so Kotlin callers must pass all the other arguments explicitly.
 */
data class CreditCardDto(

    @SerializedName("isActive")
    val isActive: Boolean? = null,

    @SerializedName("cardholder_id")
    val cardholderId: String? = null,

    @SerializedName("authPersonLastName")
    val authPersonLastName: String?,

    @SerializedName("authPersonFirstName")
    val authPersonFirstName: String?,

    @SerializedName("mobilePhoneNo")
    val mobilePhoneNo: String?,

    @SerializedName("emailAddress")
    val emailAddress: String?,

    @SerializedName("barcode")
    val barcode: String?,

    @SerializedName("custFirstName")
    val custFirstName: String?,

    @SerializedName("custLastName")
    val custLastName: String?,

    @SerializedName("totalCashback")
    val totalCashback: Double?,

    @SerializedName("totalCoupons")
    val totalCoupons: Int?,

    @SerializedName("isCompany")
    val isCompany: Boolean?,

    @SerializedName("isDeletable")
    val isDeletable: Boolean?,

    @SerializedName("cardTypeCd")
    val cardTypeCd: MetroCardTypeDto?,

    @SerializedName("cardTypeDesc")
    val cardTypeDesc: String?,

    @SerializedName("promoParticipations")
    val promoParticipations: List<PromoParticipation2>?,
)
