package unnamed

import app.metro.digital.leto.metro_android.account.creditcards.data.MetroCardTypeDto

/**
 * Every field is nullable, so callers must handle any value being absent. All except cardTypeCd
 * and cardTypeDesc default to null, so those two are the only arguments a constructor call must
 * pass, though either may be null. Each JsonKey name matches its property name.
 */
data class CardholderDto(
    @JsonKey("authPersonFirstName")
    val authPersonFirstName: String? = null,
    @JsonKey("authPersonId")
    val authPersonId: Int? = null,
    @JsonKey("authPersonLastName")
    val authPersonLastName: String? = null,
    @JsonKey("birthDate")
    val birthDate: String? = null,
    @JsonKey("blockingReasonCd")
    val blockingReasonCd: String? = null,
    @JsonKey("customerBlockingReasonCd")
    val customerBlockingReasonCd: String? = null,
    @JsonKey("cardVersion")
    val cardVersion: Int? = null,
    @JsonKey("cardholderId")
    val cardholderId: String? = null,
    @JsonKey("createdAt")
    val createdAt: String? = null,
    @JsonKey("custNo")
    val custNo: Int? = null,
    @JsonKey("dateLastChange")
    val dateLastChange: String? = null,
    @JsonKey("emailAddress")
    val emailAddress: String? = null,
    @JsonKey("mobilePhoneNo")
    val mobilePhoneNo: String? = null,
    @JsonKey("phone2No")
    val phone2No: String? = null,
    @JsonKey("storeKey")
    val storeKey: Int? = null,
    @JsonKey("updateSource")
    val updateSource: String? = null,
    @JsonKey("updatedAt")
    val updatedAt: String? = null,
    @JsonKey("branchId")
    val branchId: Int? = null,
    @JsonKey("isCompany")
    val isCompany: Boolean? = null,
    @JsonKey("custFirstName")
    val custFirstName: String? = null,
    @JsonKey("custLastName")
    val custLastName: String? = null,
    @JsonKey("cardTypeCd")
    val cardTypeCd: MetroCardTypeDto?,
    @JsonKey("cardTypeDesc")
    val cardTypeDesc: String?
)
