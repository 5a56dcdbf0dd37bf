/*
 * List item wrapping a category menu model; items share a view type by class and match when their
 * models are equal.
 */
package unnamed

data class CategoryMenuViewItem(
        val model: CategoryMenuUiModel
): ViewItem<CategoryMenuViewItem>() {
    override val viewType: Any
        get() = CategoryMenuViewItem::class

    override fun isSameItem(other: ViewItem<CategoryMenuViewItem>): Boolean =
            other is CategoryMenuViewItem &&
                    model == other.model
}
