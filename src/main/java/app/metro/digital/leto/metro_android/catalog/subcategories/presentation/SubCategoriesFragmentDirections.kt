/*
 * Produces the NavDirections that the sub-categories screen navigates with. The self action is
 * built here: a private data class holds the two optional categories and the type, and turns them
 * into a Bundle only when its arguments are read. The other four factories forward to
 * CatalogGraphDirections, so their ids and arguments come from there.
 */
package app.metro.digital.leto.metro_android.catalog.subcategories.presentation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import app.metro.digital.leto.metro_android.CatalogGraphDirections
import app.metro.digital.leto.metro_android.R
import app.metro.digital.leto.metro_android.catalog.domain.model.FirstLevelCategory
import app.metro.digital.leto.metro_android.catalog.subcategories.domain.SubCategory
import java.io.Serializable

class SubCategoriesFragmentDirections private constructor() {
  companion object {
    /**
     * Defaults match the data class, so a call with no arguments gives null categories and type 1.
     */
    fun actionSubCategoriesFragmentSelf(firstLevelCategory: FirstLevelCategory? = null, subCategory: SubCategory? = null,
        subCategoryType: Int = 1): NavDirections = ActionSubCategoriesFragmentSelf(firstLevelCategory, subCategory,
        subCategoryType)

    fun actionToProductGraph(): NavDirections = CatalogGraphDirections.actionToProductGraph()

    fun actionToCategoryLandingFragment(slug: String): NavDirections =
        CatalogGraphDirections.actionToCategoryLandingFragment(slug)

    fun actionToCategoriesFragment(): NavDirections = CatalogGraphDirections.actionToCategoriesFragment()

    fun actionToSubCategoriesFragment(firstLevelCategory: FirstLevelCategory? = null, subCategory: SubCategory? = null,
        subCategoryType: Int = 1): NavDirections =
        CatalogGraphDirections.actionToSubCategoriesFragment(firstLevelCategory, subCategory, subCategoryType)
  }

  /**
   * As a data class, two instances with the same three values are equal.
   */
  private data class ActionSubCategoriesFragmentSelf(
    val firstLevelCategory: FirstLevelCategory? = null,
    val subCategory: SubCategory? = null,
    val subCategoryType: Int = 1
  ) : NavDirections {
    override val actionId: Int = R.id.action_subCategoriesFragment_self

    override val arguments: Bundle
      /**
       * The casts below are checked against interfaces the category classes may not declare; the
       * isAssignableFrom checks pick the branch at run time.
       */
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // Parcelable wins if a class implements both interfaces, and if it implements neither, the
        // key is left out of the bundle. A null category is still written under its key.
        if (Parcelable::class.java.isAssignableFrom(FirstLevelCategory::class.java)) {
          result.putParcelable("firstLevelCategory", this.firstLevelCategory as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(FirstLevelCategory::class.java)) {
          result.putSerializable("firstLevelCategory", this.firstLevelCategory as Serializable?)
        }
        if (Parcelable::class.java.isAssignableFrom(SubCategory::class.java)) {
          result.putParcelable("subCategory", this.subCategory as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(SubCategory::class.java)) {
          result.putSerializable("subCategory", this.subCategory as Serializable?)
        }
        // The type is written every time, so readers always find it, as 1 if it was never set.
        result.putInt("subCategoryType", this.subCategoryType)
        return result
      }
  }
}
