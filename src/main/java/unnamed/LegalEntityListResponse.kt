/*
 * Gson reply listing legal entities and companies: only status is nullable, and customersList
 * fills legalEntities.
 */
package unnamed

import com.google.gson.annotations.SerializedName

import app.metro.digital.leto.metro_android.user.data.model.b2b.LegalCompany
import app.metro.digital.leto.metro_android.user.data.model.b2b.LegalEntityDataRo

class LegalEntityListResponse(
    @field:SerializedName("status") val status: String?,
    @field:SerializedName("customersList") val legalEntities: List<LegalEntityDataRo>,
    @field:SerializedName("companyList") val companyList: List<LegalCompany>
)
