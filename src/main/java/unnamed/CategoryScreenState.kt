package unnamed

import app.metro.digital.leto.metro_android.banners.domain.model.Banner
import app.metro.digital.leto.metro_android.catalog.subcategories.domain.SubCategory

/**
 * What the sub-categories screen shows: the category's name, its sub-category rows (the "see all"
 * entry among them) and its banners, each loaded or still loading.
 */
data class CategoryScreenState(
    val name: String = "",
    val categories: List<CategoryItem> = emptyList(),
    val banners: List<Resource<Banner>> = emptyList(),
)

/** One row of the sub-categories screen: its title and the sub-category a tap opens. */
data class CategoryItem(val title: String, val subCategory: SubCategory)

/** Told of a tap on a sub-category row. */
fun interface CategoryClickListener {
    fun onCategoryClick(item: CategoryItem)
}
