/*
 * Models a reviews sort-and-filter row as an Identifiable item. It holds the sort options, the
 * chosen sort and two attachment-filter flags. equals, hashCode and toString are written by hand
 * in data-class style. equals compares all four fields, and the id is the constant 4 for every
 * instance.
 */
package unnamed

import app.metro.digital.leto.metro_android.product_reviews.domain.model.GetProductReviewsRequestData

import java.util.ArrayList

class ProductReviewsSortItem(
    @JvmField val sortTypes: ArrayList<SortData>,
    @JvmField val selectedSortType: GetProductReviewsRequestData.Sort,
    @JvmField val isAttachmentsFilterChecked: Boolean,
    @JvmField val isAttachmentsFilterEnabled: Boolean,
) : Identifiable {
    /**
     * Every instance returns the same id, so identity cannot tell two of them apart; only equals
     * does.
     */
    override fun getId(): Any = 4

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProductReviewsSortItem) return false
        // sortTypes compares element by element through ArrayList equality, with each SortData
        // compared as a data class.
        return sortTypes == other.sortTypes &&
                selectedSortType == other.selectedSortType &&
                isAttachmentsFilterChecked == other.isAttachmentsFilterChecked &&
                isAttachmentsFilterEnabled == other.isAttachmentsFilterEnabled
    }

    override fun hashCode(): Int {
        // Seeds with the constant id's hash, the same for all instances, then folds in each field
        // with the usual 31 multiplier.
        var result = 4.hashCode()
        result = result * 31 + sortTypes.hashCode()
        result = result * 31 + selectedSortType.hashCode()
        result = result * 31 + isAttachmentsFilterChecked.hashCode()
        result = result * 31 + isAttachmentsFilterEnabled.hashCode()
        return result
    }

    override fun toString(): String =
        "ProductReviewsSortItem(id=4, sortTypes=" + sortTypes +
                ", selectedSortType=" + selectedSortType +
                ", isAttachmentsFilterChecked=" + isAttachmentsFilterChecked +
                ", isAttachmentsFilterEnabled=" + isAttachmentsFilterEnabled + ")"

    /**
     * One sort option: a sort type paired with its name.
     */
    data class SortData(
        @JvmField val sortType: GetProductReviewsRequestData.Sort,
        @JvmField val name: String,
    )
}
