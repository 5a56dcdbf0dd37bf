/*
 * Converts a legal entity list response into a B2BInfo by mapping its two lists separately. Each
 * output list keeps the order and length of its source list, and an empty source gives an empty
 * list.
 */
package app.metro.digital.leto.metro_android.user.data.datasource.remote

import app.metro.digital.leto.metro_android.user.data.model.b2b.LegalCompany
import app.metro.digital.leto.metro_android.user.data.model.b2b.LegalEntityDataRo

import unnamed.B2BInfo
import unnamed.CustomerRecord
import unnamed.LegalEntityListResponse
import unnamed.LegalEntityRecord

// Maps the B2B response into legal entity and company records; missing names and roles become empty.
internal class LegalEntityListMapper : Function1<LegalEntityListResponse, B2BInfo> {
    override fun invoke(response: LegalEntityListResponse): B2BInfo {
        // Ids, kpp and inn are copied across as they are; only the two name fields get a fallback.
        val legalEntities = response.legalEntities.map { ro: LegalEntityDataRo ->
            LegalEntityRecord(
                id = ro.id,
                lastName = ro.lastName ?: "",
                firstName = ro.firstName ?: "",
                kpp = ro.kpp,
                inn = ro.inn,
            )
        }

        // Builds one CustomerRecord per company, copying cardholder id, customer id and barcode
        // directly.
        val companies = response.companyList.map { company: LegalCompany ->
            CustomerRecord(
                cardholderId = company.cardholderId,
                customerId = company.customerId,
                barcode = company.barcode,
                role = company.role ?: emptyList(),
            )
        }

        // The two lists are not matched to each other by index or id, so their lengths may differ.
        return B2BInfo(
            legalEntities = legalEntities,
            companies = companies,
        )
    }
}
