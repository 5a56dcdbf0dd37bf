/*
 * Wraps a Resource holding a list of PopularCategoryItem in PopularCategories; the list is neither
 * filtered nor inspected, so an empty list passes through too.
 */
package app.metro.digital.leto.metro_android.flow.home.hub.tea

import unnamed.Resource
import unnamed.PopularCategories
import app.metro.digital.leto.metro_android.products.category.popularCategory.PopularCategoryItem

internal object FetchPopularCategoriesMapper : Function1<Resource<List<PopularCategoryItem>>, PopularCategories> {
    override fun invoke(resource: Resource<List<PopularCategoryItem>>): PopularCategories = PopularCategories(resource)
}
