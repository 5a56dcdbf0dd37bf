/*
 * Carries a subcategory and its type as an action: a() packs them into a Bundle under fixed keys,
 * and b() returns the resource id R.id.action_subCategoriesFragment_self.
 */
package unnamed

import android.os.Bundle
import android.os.Parcelable
import app.metro.digital.leto.metro_android.catalog.domain.model.FirstLevelCategory
import app.metro.digital.leto.metro_android.catalog.subcategories.domain.SubCategory
import java.io.Serializable
import www.metro.com.R

data class ActionSubCategoriesFragmentSelf(
    val subCategory: SubCategory?,
    val subCategoryType: Int
) : qt6 {
    val actionId: Int = R.id.action_subCategoriesFragment_self

    override fun a(): Bundle {
        val bundle = Bundle()
        // This action never passes a first-level category.
        when {
            // Parcelable is checked before Serializable, so a type implementing both is written
            // with putParcelable; if it implements neither, no entry is written for that key.
            Parcelable::class.java.isAssignableFrom(FirstLevelCategory::class.java) ->
                bundle.putParcelable("firstLevelCategory", null)
            Serializable::class.java.isAssignableFrom(FirstLevelCategory::class.java) ->
                bundle.putSerializable("firstLevelCategory", null)
        }
        when {
            Parcelable::class.java.isAssignableFrom(SubCategory::class.java) ->
                bundle.putParcelable("subCategory", subCategory as Parcelable?)
            Serializable::class.java.isAssignableFrom(SubCategory::class.java) ->
                bundle.putSerializable("subCategory", subCategory as Serializable?)
        }
        bundle.putInt("subCategoryType", subCategoryType)
        return bundle
    }

    override fun b(): Int = actionId

    /**
     * The text lists firstLevelCategory as null to match the null that a() stores under that key.
     */
    override fun toString(): String =
        "ActionSubCategoriesFragmentSelf(firstLevelCategory=null, subCategory=$subCategory, subCategoryType=$subCategoryType)"
}
