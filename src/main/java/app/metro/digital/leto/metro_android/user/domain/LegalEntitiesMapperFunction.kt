/*
 * Turns a B2B info response plus a default legal-entity id into a list of selectable legal-entity
 * items, one per customerInfo entry in the same order, marking only the entries whose id equals
 * the default id as selected.
 */
package app.metro.digital.leto.metro_android.user.domain

import app.metro.digital.leto.metro_android.b2b.presentation.selectlegalentity.LegalEntityItem
import app.metro.digital.leto.metro_android.core.Selectable
import unnamed.B2BInfo

internal class LegalEntitiesMapperFunction :
    (Pair<B2BInfo, Long>) -> List<Selectable<LegalEntityItem>> {

    override fun invoke(p: Pair<B2BInfo, Long>): List<Selectable<LegalEntityItem>> {
        val (response, defaultLegalEntityId) = p
        val legalEntities = response.customerInfo
        val businessAreas = response.businessAreas
        return legalEntities.map { legalEntity ->
            val id = legalEntity.id
            with(legalEntity) {
                val name = title
                val vatId = bin
                // A missing extId or address is shown as a dash rather than null.
                val kpp = extId ?: "-"
                val maybeAddress = address ?: "-"
                // Ids are matched by their string form: entity id 7 pairs with the first business
                // area whose id is "7", and with no match mgs stays null.
                val maybeCityName =
                    businessAreas
                        .firstOrNull { businessArea ->
                            businessArea.id == id.toString()
                        }?.cityName
                val item = LegalEntityItem(
                    id = id,
                    name = name,
                    vatId = vatId,
                    kpp = kpp,
                    address = maybeAddress,
                    mgs = maybeCityName
                )
                Selectable(item, id == defaultLegalEntityId)
            }
        }
    }

}
