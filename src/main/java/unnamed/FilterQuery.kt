/*
 * Describes one product filter request for a shop: a page of size items starting at from, field
 * and attribute filters, availability and promo flags, a sort order and optional brand and
 * category priority.
 */
package unnamed

import app.metro.digital.leto.metro_android.products_api.type.CategoriesTreeSort
import app.metro.digital.leto.metro_android.type.AttributeFilter
import app.metro.digital.leto.metro_android.type.FieldFilter
import app.metro.digital.leto.metro_android.products_api.type.Sort

/**
 * Only size, isPreviouslyPurchased, brand, categoryPriorityId and categorySort have defaults (20,
 * false, null, null, tree); every other field, nullable inStock included, must be given.
 */
data class FilterQuery(
    val shopId: Int,
    val from: Int,
    val size: Int = 20,
    val fieldFilters: List<FieldFilter>,
    val attributeFilters: List<AttributeFilter>,
    val eshopAvailability: Boolean,
    val gurman: Boolean,
    val inStock: Boolean?,
    val sort: Sort,
    val isPromo: Boolean,
    val priceLevels: Boolean,
    val isPreviouslyPurchased: Boolean = false,
    val brand: String? = null,
    val categoryPriorityId: Int? = null,
    val categorySort: CategoriesTreeSort = CategoriesTreeSort.tree
) {
    override fun toString(): String =
        "FilterQuery(shopId=$shopId, from=$from, size=$size, fieldFilters=$fieldFilters, attributeFilters=$attributeFilters, eshopAvailability=$eshopAvailability, gurman=$gurman, inStock=$inStock, sort=$sort, isPromo=$isPromo, priceLevels=$priceLevels, isPreviouslyPurchased=$isPreviouslyPurchased, brand=$brand, categoryPriorityId=$categoryPriorityId, categorySort=$categorySort)"
}
