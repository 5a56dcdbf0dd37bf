package app.metro.digital.leto.metro_android.flow.home.hub.tea

import unnamed.Resource
import unnamed.PopularCategories

/**
 * Each emitted Resource becomes exactly one PopularCategories value, with no filtering here.
 */
internal object FetchPopularCategoriesMapper : Function1<Resource, PopularCategories> {
    override fun invoke(resource: Resource): PopularCategories = PopularCategories(resource)
}
