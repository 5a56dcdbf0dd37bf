/*
 * Carries a customer's store, company, owner, tax and contact details as a mutable object whose
 * JSON keys are fixed by the Gson @SerializedName names.
 */
package app.metro.digital.leto.metro_android.models.corezoidmodels.send.signupinn

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class CustomerData(
    @SerializedName("storeKey")
    @Expose
    var storeKey: String? = null,
    @SerializedName("custLastName")
    @Expose
    var custLastName: String? = null,
    @SerializedName("companyTypeCd")
    @Expose
    var companyTypeCd: String? = null,
    @SerializedName("phoneNo")
    @Expose
    var phoneNo: String? = null,
    @SerializedName("ownerFirstName")
    @Expose
    var ownerFirstName: String? = null,
    @SerializedName("ownerLastName")
    @Expose
    var ownerLastName: String? = null,
    @SerializedName("specVatNo")
    @Expose
    var specVatNo: String? = null,
    @SerializedName("legalIdNo")
    @Expose
    var legalIdNo: String? = null,
    @SerializedName("emailAddress")
    @Expose
    var emailAddress: String? = null
)
