package app.metro.digital.leto.metro_android.catalog.subcategories.presentation.tea

import app.metro.digital.leto.metro_android.catalog.domain.model.CategoryInfo
import unnamed.Resource

/**
 * Wraps the category result unchanged; the reducer stores it whatever its state.
 */
internal object CategoryInfoReachedMapper :
    (Resource<CategoryInfo>) -> SubCategoriesContract.Effect {
    override fun invoke(result: Resource<CategoryInfo>) =
        SubCategoriesContract.Effect.CategoryReached(result)
}
