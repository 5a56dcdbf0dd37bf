/*
 * Gson-mapped B2B token reply holding an expiry, a status, and lists of legal entities and
 * companies.
 */
package app.metro.digital.leto.metro_android.user.data.model.b2b

import com.google.gson.annotations.SerializedName

/**
 * exp has no SerializedName, so Gson matches the JSON key exp by the field name.
 */
class B2bTokenResponse(val exp: Long,
                       @SerializedName("status")
                       val status: String,
                       @SerializedName("customersList")
                       val legalEntities: List<LegalEntityDataRo>,
                       @SerializedName("companyList")
                       val companyList: List<LegalCompany>)
