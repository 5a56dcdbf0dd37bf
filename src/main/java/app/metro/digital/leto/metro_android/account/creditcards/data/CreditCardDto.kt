/*
 * Gson model of one card entry: its holder and customer names, contact details, barcode, cashback
 * and coupon totals, and several state flags. Every field is nullable, so callers must handle
 * missing values.
 */
package app.metro.digital.leto.metro_android.account.creditcards.data

import com.google.gson.annotations.SerializedName

/**
 * The totalCoupons key is written with a Unicode escape, so Gson matches it only against a JSON
 * name with that exact character.
 */
data class CreditCardDto(
    @SerializedName("isActive") val isActive: Boolean? = null,
    @SerializedName("cardholder_id") val cardholderId: String? = null,
    @SerializedName("authPersonLastName") val authPersonLastName: String?,
    @SerializedName("authPersonFirstName") val authPersonFirstName: String?,
    @SerializedName("mobilePhoneNo") val mobilePhoneNo: String?,
    @SerializedName("emailAddress") val emailAddress: String?,
    @SerializedName("barcode") val barcode: String?,
    @SerializedName("custFirstName") val custFirstName: String?,
    @SerializedName("custLastName") val custLastName: String?,
    @SerializedName("totalCashback") val totalCashback: Double?,
    @SerializedName("total\u0421oupons") val totalCoupons: Int?,
    @SerializedName("isCompany") val isCompany: Boolean?,
    @SerializedName("isDeletable") val isDeletable: Boolean?,
)
