/*
 * Holds one cardholder record as read from JSON by Gson, with each property bound to the key named
 * in its @SerializedName annotation. Every property is nullable, so a key that is missing or null
 * in the payload leaves its field null instead of failing, and readers must null-check each value.
 */
package unnamed

import com.google.gson.annotations.SerializedName

import app.metro.digital.leto.metro_android.account.creditcards.data.MetroCardTypeDto

/**
 * Dates and timestamps such as birthDate, createdAt and updatedAt stay raw strings and are not
 * parsed here. Only cardTypeCd and cardTypeDesc lack a default, so code that builds this class
 * directly must pass both. cardTypeCd is read into MetroCardTypeDto rather than a plain string.
 */
data class CardholderDto(
    @SerializedName("authPersonFirstName")
    val authPersonFirstName: String? = null,
    @SerializedName("authPersonId")
    val authPersonId: Int? = null,
    @SerializedName("authPersonLastName")
    val authPersonLastName: String? = null,
    @SerializedName("birthDate")
    val birthDate: String? = null,
    @SerializedName("blockingReasonCd")
    val blockingReasonCd: String? = null,
    @SerializedName("customerBlockingReasonCd")
    val customerBlockingReasonCd: String? = null,
    @SerializedName("cardVersion")
    val cardVersion: Int? = null,
    @SerializedName("cardholderId")
    val cardholderId: String? = null,
    @SerializedName("createdAt")
    val createdAt: String? = null,
    @SerializedName("custNo")
    val custNo: Int? = null,
    @SerializedName("dateLastChange")
    val dateLastChange: String? = null,
    @SerializedName("emailAddress")
    val emailAddress: String? = null,
    @SerializedName("mobilePhoneNo")
    val mobilePhoneNo: String? = null,
    @SerializedName("phone2No")
    val phone2No: String? = null,
    @SerializedName("storeKey")
    val storeKey: Int? = null,
    @SerializedName("updateSource")
    val updateSource: String? = null,
    @SerializedName("updatedAt")
    val updatedAt: String? = null,
    @SerializedName("branchId")
    val branchId: Int? = null,
    @SerializedName("isCompany")
    val isCompany: Boolean? = null,
    @SerializedName("custFirstName")
    val custFirstName: String? = null,
    @SerializedName("custLastName")
    val custLastName: String? = null,
    @SerializedName("cardTypeCd")
    val cardTypeCd: MetroCardTypeDto?,
    @SerializedName("cardTypeDesc")
    val cardTypeDesc: String?
)
