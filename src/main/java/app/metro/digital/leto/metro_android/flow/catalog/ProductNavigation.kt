/*
 * Parcelable argument types for entering the product flow, one subclass per target screen.
 * ProductFlowFragment turns each subclass into a navigation direction.
 */
package app.metro.digital.leto.metro_android.flow.catalog

import android.os.Parcelable

import app.metro.digital.leto.metro_android.catalog.presentation.type.CategoryType
import app.metro.digital.leto.metro_android.owox.OwoxScreenName
import app.metro.digital.leto.metro_android.products.domain.model.Category
import app.metro.digital.leto.metro_android.product_details.domain.model.MultiCardFilter
import app.metro.digital.leto.metro_android.products_filter.presentation.filter.ListingInfo
import app.metro.digital.leto.metro_android.products_listing.presentation.model.AnalyticsProductSource
import app.metro.digital.leto.metro_android.products_listing.presentation.model.ListingType
import app.metro.digital.leto.metro_android.search_suggestions.domain.model.SearchSource

import kotlinx.parcelize.Parcelize

@Parcelize
sealed class ProductNavigation : Parcelable {

    /**
     * The slug and article are both nullable and are passed on to the details screen as given. The
     * last three fields default to no filter, analytics enabled and no source.
     */
    @Parcelize
    data class ProductsDetails(
        val slug: String?,
        val isPromo: Boolean,
        val article: Int?,
        val multiCardFilter: MultiCardFilter? = null,
        val disableAddToCartAnalytics: Boolean = false,
        val source: AnalyticsProductSource? = null,
    ) : ProductNavigation()

    /**
     * ProductFlowFragment reads only the category's slug, and a null category gives an empty slug.
     * Its type and owoxCategoryName are carried but not read there.
     */
    @Parcelize
    data class Products(
        val category: Category?,
        val type: CategoryType,
        val owoxCategoryName: OwoxScreenName
    ) : ProductNavigation()

    /**
     * CatalogFlowFragment also builds this for a category's listing, with a null source.
     */
    @Parcelize
    data class ProductsListing(
        val listingType: ListingType,
        val source: AnalyticsProductSource?
    ) : ProductNavigation()

    /**
     * A null initialQuery reaches the search screen as an empty query.
     */
    @Parcelize
    data class Search(
        val initialQuery: String?,
        val source: SearchSource
    ) : ProductNavigation()

    @Parcelize
    data class ProductFilters(
        val listingInfo: ListingInfo
    ) : ProductNavigation()
}
