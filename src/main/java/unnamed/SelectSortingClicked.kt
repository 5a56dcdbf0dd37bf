/*
 * A filter action fired when a sort option is picked. equals compares the whole SortItem, but
 * hashCode uses only its sort property.
 */
package unnamed

class SelectSortingClicked(val selectSort: ProductsFilterSortingItem.SortItem) : FilterAction {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SelectSortingClicked) return false

        if (selectSort != other.selectSort) return false

        return true
    }

    override fun hashCode(): Int {
        // Items that differ only outside sort share a hash bucket but are still unequal under
        // equals.
        return selectSort.sort.hashCode()
    }

    override fun toString(): String {
        return "SelectSortingClicked(selectSort=$selectSort)"
    }
}
