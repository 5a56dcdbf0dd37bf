package app.metro.digital.leto.metro_android.catalog.presentation.model

import app.metro.digital.leto.metro_android.managers.model.ProductCategoryModel
import app.metro.digital.leto.metro_android.managers.promo.model.PromoModel

/**
 * A catalogue section that a slider, a popular category or a category tag opens: its title, and
 * either the category it lists or the promo filter (with the promo action's id) it lists by.
 */
data class SectionModel(
    val name: String,
    val category: ProductCategoryModel? = null,
    val searchFilter: PromoModel? = null,
    val actionId: Int? = null,
    val id: Int? = null,
)
