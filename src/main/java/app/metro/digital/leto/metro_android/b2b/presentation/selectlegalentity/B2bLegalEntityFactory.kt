/*
 * Builds the selectable legal entity list from a B2B token response and a default legal entity id,
 * and wraps an id into a default-legal-entity request. The public list method unpacks the pair.
 * Each legal entity is then paired with the matching company and turned into an item. An item is
 * marked selected when its id equals the default id. The object holds no state, so calls can
 * happen in any order.
 */
package app.metro.digital.leto.metro_android.b2b.presentation.selectlegalentity

import app.metro.digital.leto.metro_android.b2b.presentation.B2bFactory
import app.metro.digital.leto.metro_android.core.Selectable
import app.metro.digital.leto.metro_android.flow.home.settingsmodule.presentation.LegalEntityItem
import app.metro.digital.leto.metro_android.user.data.model.b2b.B2bTokenResponse
import app.metro.digital.leto.metro_android.user.data.model.b2b.DefaultLegalEntityRequest
import app.metro.digital.leto.metro_android.user.data.model.b2b.LegalCompany
import app.metro.digital.leto.metro_android.user.data.model.b2b.LegalEntityDataRo

object B2bLegalEntityFactory {

    /**
     * pair.first is the token response and pair.second the default id; items keep the order of
     * legalEntities.
     */
    fun createLegalEntityItems(pair: Pair<B2bTokenResponse, Long>): List<Selectable<LegalEntityItem>> {
        return createSelectableLegalEntityItems(
            legalData = pair.first,
            defaultLegalEntityId = pair.second
        )
    }

    fun createDefaultLegalEntity(legalEntityId: Long): DefaultLegalEntityRequest {
        return DefaultLegalEntityRequest(id = legalEntityId)
    }

    private fun createSelectableLegalEntityItems(
        legalData: B2bTokenResponse,
        defaultLegalEntityId: Long
    ): List<Selectable<LegalEntityItem>> {
        // An empty legalEntities gives an empty list. The lookup compares customerId with the id
        // as a decimal string, so id 42 matches "42" but not "042". The first match wins, and no
        // match yields null.
        return legalData.legalEntities
            .map { legalEntity ->
                createLegalEntityItem(
                    legalEntity = legalEntity,
                    // company whose customer id matches the legal entity id
                    legalCompany = legalData.companyList.find { it.customerId == legalEntity.id.toString() },
                    defaultLegalEntityId = defaultLegalEntityId
                )
            }
    }

    private fun createLegalEntityItem(
        legalEntity: LegalEntityDataRo,
        legalCompany: LegalCompany?,
        defaultLegalEntityId: Long
    ): Selectable<LegalEntityItem> {
        // When no company matched, barcode stays null; the other fields come only from the legal
        // entity.
        val legalEntityItem = LegalEntityItem(
            id = legalEntity.id,
            lastName = B2bFactory.createLegalEntityName(legalEntity.lastName),
            firstName = B2bFactory.createLegalEntityName(legalEntity.firstName),
            kpp = legalEntity.kpp,
            inn = legalEntity.inn,
            barcode = legalCompany?.barcode
        )
        // Every item whose id equals the default id is selected, so none is selected when nothing
        // matches.
        return Selectable(
            legalEntityItem,
            legalEntity.id == defaultLegalEntityId
        )
    }
}
