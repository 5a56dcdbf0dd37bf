/*
 * Wraps a category result as CategoryReached; the reducer stores it as categoryInfo in any
 * Resource2 state.
 */
package app.metro.digital.leto.metro_android.catalog.subcategories.presentation.tea

import unnamed.CategoryInfo
import unnamed.Resource2

internal object CategoryInfoReachedMapper :
    (Resource2<CategoryInfo>) -> SubCategoriesContract.Effect {
    override fun invoke(result: Resource2<CategoryInfo>) =
        SubCategoriesContract.Effect.CategoryReached(result)
}
