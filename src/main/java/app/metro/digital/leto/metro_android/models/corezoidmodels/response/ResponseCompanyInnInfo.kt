/*
 * Pairs a string result with optional company details in CompanyInnInfo; both properties are
 * mutable and are mapped by Gson under their own names.
 */
package app.metro.digital.leto.metro_android.models.corezoidmodels.response

import app.metro.digital.leto.metro_android.models.corezoidmodels.data.companyinn.CompanyInnInfo

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ResponseCompanyInnInfo(
    @Expose
    @SerializedName("result")
    var result: String? = null,

    @Expose
    @SerializedName("response")
    var response: CompanyInnInfo? = null
)
