package unnamed

import app.metro.digital.leto.metro_android.catalog.presentation.model.SectionModel

/**
 * Screen event carrying the SectionModel that the catalog list family opens with.
 */
data class OnOpenCatalogListFamilyAction(val sectionModel: SectionModel) : ScreenEvent
