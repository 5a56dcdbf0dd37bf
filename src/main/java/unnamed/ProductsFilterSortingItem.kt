package unnamed

import app.metro.digital.leto.metro_android.core.Selectable
import app.metro.digital.leto.metro_android.products.domain.model.Sorting

/**
 * getType returns the class itself, so every sorting row of this kind reports the same view type.
 */
data class ProductsFilterSortingItem(val values: ArrayList<SortItem>) : BaseViewItem() {

    data class SortItem(val sort: Selectable<Sorting>) : BaseViewItem() {
        /**
         * A SortItem's type is its Sorting value, so items holding equal values report the same
         * type.
         */
        override fun getType(): Any {
            return sort.data
        }

    }

    override fun getType(): Any {
        return ProductsFilterSortingItem::class
    }
}
