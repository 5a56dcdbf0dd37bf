/*
 * Gives this fragment's screen its navigation actions by passing each call straight through to the
 * catalog graph's directions, so both produce the same NavDirections. The private constructor
 * leaves the companion functions as the only way to use it.
 */
package app.metro.digital.leto.metro_android.productsCategoryLanding.presentation

import androidx.navigation.NavDirections
import app.metro.digital.leto.metro_android.CatalogGraphDirections
import app.metro.digital.leto.metro_android.catalog.domain.model.FirstLevelCategory
import app.metro.digital.leto.metro_android.catalog.subcategories.domain.SubCategory

class CategoryLandingFragmentDirections private constructor() {
    companion object {
        fun actionToProductGraph(): NavDirections =
            CatalogGraphDirections.actionToProductGraph()

        /**
         * The slug may be null, which matches the nullable slug that CategoryLandingFragmentArgs
         * accepts on the receiving side.
         */
        fun actionToCategoryLandingFragment(slug: String?): NavDirections =
            CatalogGraphDirections.actionToCategoryLandingFragment(slug)

        fun actionToCategoriesFragment(): NavDirections =
            CatalogGraphDirections.actionToCategoriesFragment()

        /**
         * Every argument has a default, so a call with no arguments passes null for both
         * categories and 1 for the subcategory type.
         */
        fun actionToSubCategoriesFragment(
            firstLevelCategory: FirstLevelCategory? = null,
            subCategory: SubCategory? = null,
            subCategoryType: Int = 1,
        ): NavDirections = CatalogGraphDirections.actionToSubCategoriesFragment(
            firstLevelCategory,
            subCategory,
            subCategoryType)
    }
}
