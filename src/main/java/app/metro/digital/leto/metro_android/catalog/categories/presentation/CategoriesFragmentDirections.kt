/*
 * Builds navigation directions for the categories screen. One action is private to it: it leads to
 * the subcategories screen and carries a nullable first-level category, a nullable subcategory and
 * an integer type that defaults to 1, packed into a Bundle only when arguments is read. The
 * remaining companion factories only forward to the shared CatalogGraphDirections. Callers only
 * ever get NavDirections back, and the private constructor blocks instances.
 */
package app.metro.digital.leto.metro_android.catalog.categories.presentation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import app.metro.digital.leto.metro_android.CatalogGraphDirections
import app.metro.digital.leto.metro_android.R
import app.metro.digital.leto.metro_android.catalog.domain.model.FirstLevelCategory
import app.metro.digital.leto.metro_android.catalog.subcategories.domain.SubCategory
import java.io.Serializable

class CategoriesFragmentDirections private constructor() {
  /**
   * As a data class, two instances with the same three arguments compare equal; actionId is
   * declared in the body, so it plays no part in that equality.
   */
  private data class ActionCategoriesFragmentToSubCategoriesFragment(
    public val firstLevelCategory: FirstLevelCategory? = null,
    public val subCategory: SubCategory? = null,
    public val subCategoryType: Int = 1
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_categoriesFragment_to_subCategoriesFragment

    /**
     * Computed on each access, so every read returns a new Bundle built from the constructor
     * values.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // Picks the Bundle writer by checking the declared type at run time, with Parcelable first
        // and Serializable as the fallback; if the type is neither, the key is left out. A null
        // category is still written under its key as a null value.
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
        // Written unconditionally, so the destination receives 1 when the caller passed no type.
        result.putInt("subCategoryType", this.subCategoryType)
        return result
      }
  }

  public companion object {
    public fun actionCategoriesFragmentToSubCategoriesFragment(
      firstLevelCategory: FirstLevelCategory? = null,
      subCategory: SubCategory? = null,
      subCategoryType: Int = 1
    ): NavDirections =
        ActionCategoriesFragmentToSubCategoriesFragment(firstLevelCategory, subCategory,
        subCategoryType)

    /**
     * These factories only forward to CatalogGraphDirections, so their action IDs and argument
     * packing live there.
     */
    public fun actionToProductGraph(): NavDirections =
        CatalogGraphDirections.actionToProductGraph()

    public fun actionToCategoryLandingFragment(slug: String): NavDirections =
        CatalogGraphDirections.actionToCategoryLandingFragment(slug)

    public fun actionToCategoriesFragment(): NavDirections =
        CatalogGraphDirections.actionToCategoriesFragment()

    public fun actionToSubCategoriesFragment(
      firstLevelCategory: FirstLevelCategory? = null,
      subCategory: SubCategory? = null,
      subCategoryType: Int = 1
    ): NavDirections =
        CatalogGraphDirections.actionToSubCategoriesFragment(firstLevelCategory, subCategory,
        subCategoryType)
  }
}
