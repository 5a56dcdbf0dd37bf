/*
 * Wraps a popular category for lists, using its id as item id; content equality compares only
 * isSelected, a mutable body field outside the data-class equals.
 */
package unnamed

import app.metro.digital.leto.metro_android.products.category.popularCategory.PopularCategoryItem

data class PopularCategoryViewItem(val value: PopularCategoryItem) : ViewItem2() {

    override val itemId: Any? get() = value.id

    var isSelected = false

    override fun areContentsTheSame(other: ViewItem2): Boolean {
        val item = other as? PopularCategoryViewItem
        return item != null && isSelected == item.isSelected
    }
}
