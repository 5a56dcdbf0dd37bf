/*
 * Holds the parameters for a sub-category screen, with equality, hashing and text form written out
 * over all three fields.
 */
package unnamed

import app.metro.digital.leto.metro_android.catalog.domain.model.FirstLevelCategory
import app.metro.digital.leto.metro_android.catalog.subcategories.domain.SubCategory

class SubCategoriesParams(
    val subCategoryType: Int,
    val firstLevelCategory: FirstLevelCategory?,
    val subCategory: SubCategory?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SubCategoriesParams) return false
        if (subCategoryType != other.subCategoryType) return false
        if (subCategory != other.subCategory) return false
        if (firstLevelCategory != other.firstLevelCategory) return false
        return true
    }

    /**
     * Combines the same three fields that equals compares, with a multiplier of 31, and a null
     * category contributes 0, so equal instances hash alike.
     */
    override fun hashCode(): Int {
        var result = subCategoryType.hashCode()
        result = 31 * result + (subCategory?.hashCode() ?: 0)
        result = 31 * result + (firstLevelCategory?.hashCode() ?: 0)
        return result
    }

    /**
     * Lists subCategory before firstLevelCategory, unlike the constructor order.
     */
    override fun toString(): String =
        "SubCategoriesParams(subCategoryType=$subCategoryType, subCategory=$subCategory, firstLevelCategory=$firstLevelCategory)"
}
