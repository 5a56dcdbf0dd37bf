package unnamed

import app.metro.digital.leto.metro_android.core.Selectable
import app.metro.digital.leto.metro_android.products.domain.model.Sorting

/**
 * The item id is the class itself, so every sorting row of this kind is the same item.
 */
data class ProductsFilterSortingItem(val values: ArrayList<SortItem>) : ViewItem2() {

    data class SortItem(val sort: Selectable<Sorting>) : ViewItem2() {
        /**
         * A SortItem's id is its Sorting value, so items holding equal values are the same item.
         */
        override val itemId: Any?
            get() = sort.data

    }

    override val itemId: Any?
        get() = ProductsFilterSortingItem::class
}
