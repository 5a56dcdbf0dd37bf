/*
 * Builds navigation actions for the catalog screens. Each companion call returns a NavDirections.
 * That is either a bare action id, or a private data class that packs its fields into a Bundle
 * when the navigator reads arguments. The getter builds a new Bundle on each read from the current
 * field values, so repeated reads never share one Bundle.
 */
package app.metro.digital.leto.metro_android

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import app.metro.digital.leto.metro_android.catalog.domain.model.FirstLevelCategory
import app.metro.digital.leto.metro_android.catalog.subcategories.domain.SubCategory
import java.io.Serializable

class CatalogGraphDirections private constructor() {
  /**
   * Carries a nullable slug; a null slug is still put under the key "slug", as a null string.
   */
  private data class ActionToCategoryLandingFragment(
    val slug: String?,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_to_categoryLandingFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("slug", this@ActionToCategoryLandingFragment.slug)
        return result
      }
  }

  /**
   * These defaults match those of the factory method, so both give subCategoryType 1 and null
   * categories when arguments are left out.
   */
  private data class ActionToSubCategoriesFragment(
    val firstLevelCategory: FirstLevelCategory? = null,
    val subCategory: SubCategory? = null,
    val subCategoryType: Int = 1,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_to_subCategoriesFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The class check picks putParcelable or putSerializable for the declared type; if the
        // type is neither, no firstLevelCategory entry is written at all, not even a null one.
        if (Parcelable::class.java.isAssignableFrom(FirstLevelCategory::class.java)) {
          result.putParcelable("firstLevelCategory", this@ActionToSubCategoriesFragment.firstLevelCategory as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(FirstLevelCategory::class.java)) {
          result.putSerializable("firstLevelCategory", this@ActionToSubCategoriesFragment.firstLevelCategory as
              Serializable?)
        }
        // Same choice for subCategory: a Parcelable type is checked first, so a type that is both
        // goes in as Parcelable.
        if (Parcelable::class.java.isAssignableFrom(SubCategory::class.java)) {
          result.putParcelable("subCategory", this@ActionToSubCategoriesFragment.subCategory as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(SubCategory::class.java)) {
          result.putSerializable("subCategory", this@ActionToSubCategoriesFragment.subCategory as Serializable?)
        }
        // subCategoryType is written as an Int on every read, with no check of its range.
        result.putInt("subCategoryType", this@ActionToSubCategoriesFragment.subCategoryType)
        return result
      }
  }

  companion object {
    fun actionToProductGraph(): NavDirections = ActionOnlyNavDirections(R.id.action_to_product_graph)

    fun actionToCategoryLandingFragment(slug: String?): NavDirections = ActionToCategoryLandingFragment(slug)

    fun actionToCategoriesFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_to_categoriesFragment)

    /**
     * All three parameters have defaults, so a call with no arguments gives null categories and
     * type 1.
     */
    fun actionToSubCategoriesFragment(
      firstLevelCategory: FirstLevelCategory? = null,
      subCategory: SubCategory? = null,
      subCategoryType: Int = 1,
    ): NavDirections = ActionToSubCategoriesFragment(firstLevelCategory, subCategory,
        subCategoryType)
  }
}
