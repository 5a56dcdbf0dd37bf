package app.metro.digital.leto.metro_android.products_filter.presentation.filter.tea

import app.metro.digital.leto.metro_android.core.rx.Resource
import unnamed.ProductFiltersLoaded

/**
 * Wraps the resource unchanged in ProductFiltersLoaded; nothing is inspected or converted.
 */
internal object LoadCategoryFiltersMapper : (Resource) -> ProductFiltersLoaded {

    override fun invoke(resource: Resource): ProductFiltersLoaded = ProductFiltersLoaded(resource)

}
