/*
 * Packs a nullable FirstLevelCategory, a nullable SubCategory and an integer type into a Bundle
 * under fixed keys, and reports the resource id
 * R.id.action_categoriesFragment_to_subCategoriesFragment through b(). Both members come from qt6,
 * so a caller can take the id and the argument bundle from any qt6 value alike.
 */
package unnamed

import android.os.Bundle
import android.os.Parcelable
import app.metro.digital.leto.metro_android.catalog.domain.model.FirstLevelCategory
import app.metro.digital.leto.metro_android.catalog.subcategories.domain.SubCategory
import java.io.Serializable
import www.metro.com.R

public data class ActionCategoriesToSubCategories(
    public val firstLevelCategory: FirstLevelCategory?,
    public val subCategory: SubCategory? = null,
    public val subCategoryType: Int = 1,
) : qt6 {
    public val actionId: Int = R.id.action_categoriesFragment_to_subCategoriesFragment

    public override fun a(): Bundle {
        val result = Bundle()
        // The branch is chosen from the declared class, not from the value, so a null category is
        // still stored under its key; a class that is neither Parcelable nor Serializable would
        // leave the key out.
        if (Parcelable::class.java.isAssignableFrom(FirstLevelCategory::class.java)) {
            result.putParcelable("firstLevelCategory", this.firstLevelCategory as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(FirstLevelCategory::class.java)) {
            result.putSerializable("firstLevelCategory",
                    this.firstLevelCategory as Serializable?)
        }

        if (Parcelable::class.java.isAssignableFrom(SubCategory::class.java)) {
            result.putParcelable("subCategory", this.subCategory as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(SubCategory::class.java)) {
            result.putSerializable("subCategory", this.subCategory as Serializable?)
        }

        result.putInt("subCategoryType", this.subCategoryType)
        return result
    }

    public override fun b(): Int = actionId

    public override fun toString(): String =
        "ActionCategoriesFragmentToSubCategoriesFragment(firstLevelCategory=$firstLevelCategory, " +
            "subCategory=$subCategory, subCategoryType=$subCategoryType)"
}
