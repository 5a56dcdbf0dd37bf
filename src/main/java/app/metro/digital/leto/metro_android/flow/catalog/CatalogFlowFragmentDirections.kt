/*
 * Exposes the catalog flow fragment's navigation actions by passing each one, with the same
 * arguments, to CatalogGraphDirections. The private constructor leaves the companion functions as
 * the only way in.
 */
package app.metro.digital.leto.metro_android.flow.catalog

import androidx.navigation.NavDirections
import app.metro.digital.leto.metro_android.CatalogGraphDirections
import app.metro.digital.leto.metro_android.catalog.domain.model.FirstLevelCategory
import app.metro.digital.leto.metro_android.catalog.subcategories.domain.SubCategory

class CatalogFlowFragmentDirections private constructor() {
  public companion object {
    public fun actionToProductGraph(): NavDirections =
        CatalogGraphDirections.actionToProductGraph()

    public fun actionToCategoryLandingFragment(slug: String): NavDirections =
        CatalogGraphDirections.actionToCategoryLandingFragment(slug)

    public fun actionToCategoriesFragment(): NavDirections =
        CatalogGraphDirections.actionToCategoriesFragment()

    /**
     * Both category arguments default to null and subCategoryType defaults to 1, so this can be
     * called with no arguments.
     */
    public fun actionToSubCategoriesFragment(
      firstLevelCategory: FirstLevelCategory? = null,
      subCategory: SubCategory? = null,
      subCategoryType: Int = 1
    ): NavDirections = CatalogGraphDirections.actionToSubCategoriesFragment(firstLevelCategory,
        subCategory, subCategoryType)
  }
}
