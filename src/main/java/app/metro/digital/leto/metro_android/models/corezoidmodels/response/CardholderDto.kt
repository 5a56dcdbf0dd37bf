/*
 * Holds a cardholder record read from JSON by Gson. Each SerializedName key equals its property
 * name, so a property can be renamed without changing the JSON key it maps to.
 */
package app.metro.digital.leto.metro_android.models.corezoidmodels.response

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable and defaults to null, so a key missing from the response leaves that
 * field null instead of failing. Callers must null-check each field, including the IDs, before
 * use.
 */
data class CardholderDto(
    @SerializedName("authPersonFirstName") val authPersonFirstName: String? = null,
    @SerializedName("authPersonId") val authPersonId: Int? = null,
    @SerializedName("authPersonLastName") val authPersonLastName: String? = null,
    @SerializedName("birthDate") val birthDate: String? = null,
    @SerializedName("blockingReasonCd") val blockingReasonCd: String? = null,
    @SerializedName("customerBlockingReasonCd") val customerBlockingReasonCd: String? = null,
    @SerializedName("cardVersion") val cardVersion: Int? = null,
    @SerializedName("cardholderId") val cardholderId: String? = null,
    @SerializedName("createdAt") val createdAt: String? = null,
    @SerializedName("custNo") val custNo: Int? = null,
    @SerializedName("dateLastChange") val dateLastChange: String? = null,
    @SerializedName("emailAddress") val emailAddress: String? = null,
    @SerializedName("mobilePhoneNo") val mobilePhoneNo: String? = null,
    @SerializedName("phone2No") val phone2No: String? = null,
    @SerializedName("storeKey") val storeKey: Int? = null,
    @SerializedName("updateSource") val updateSource: String? = null,
    @SerializedName("updatedAt") val updatedAt: String? = null,
    @SerializedName("branchId") val branchId: Int? = null,
    @SerializedName("isCompany") val isCompany: Boolean? = null
)
