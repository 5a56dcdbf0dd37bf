package unnamed

import app.metro.digital.leto.metro_android.user.data.model.b2b.LegalCompany
import app.metro.digital.leto.metro_android.user.data.model.b2b.LegalEntityDataRo

/**
 * The JSON key customersList fills legalEntities. Status may be null, but both lists are non-null.
 */
class LegalEntityListResponse(
    @field:JsonKey("status") val status: String?,
    @field:JsonKey("customersList") val legalEntities: List<LegalEntityDataRo>,
    @field:JsonKey("companyList") val companyList: List<LegalCompany>
)
