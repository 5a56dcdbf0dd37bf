/*
 * Basket action asking to open a promo category, given by its catalog section model.
 */
package unnamed

import app.metro.digital.leto.metro_android.catalog.presentation.model.SectionModel

data class OnOpenPromoCategory(
    val sectionModel: SectionModel,
) : BasketAction
