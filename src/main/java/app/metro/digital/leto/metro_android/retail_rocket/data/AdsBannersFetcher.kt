/*
 * Builds a banner placement query from the store id, the slug and the string passed to invoke. It
 * runs the query through the data source's Apollo client on its scheduler and maps the response
 * through the banners mapper. The placement supplies its id and a key, and the key is matched
 * against the banner content enum. The optional request adds an article id, a query and a category
 * path; each is sent as Absent when it is missing or when there is no request.
 */
package app.metro.digital.leto.metro_android.retail_rocket.data

import app.metro.digital.leto.metro_android.integration_api.type.AcceptContentEnumBanners
import app.metro.digital.leto.metro_android.retail_rocket.domain.RetailRocketPlacement

import unnamed.ApolloRxSupport
import unnamed.BannerPlacementQuery
import unnamed.DispatchFunction
import unnamed.Maybe2
import unnamed.PlacementsRemoteDataSource
import unnamed.RetailRocketPlacementKeys
import unnamed.RetailRocketRequest
import unnamed.RxExtensions

class AdsBannersFetcher(
    val dataSource: PlacementsRemoteDataSource,
    val storeId: Int,
    val slug: String,
    val placement: RetailRocketPlacement,
    val request: RetailRocketRequest?
) : Function1<String, Any> {

    override fun invoke(value: String): Any {
        val api = dataSource.api
        val placementKey = RetailRocketPlacementKeys.getPlacementKey(placement)
        // Falls back to UNKNOWN__ when no banner type carries the placement key
        val banners = AcceptContentEnumBanners.entries.firstOrNull { it.rawValue == placementKey }
            ?: AcceptContentEnumBanners.UNKNOWN__
        val apolloClient = api.apolloClient
        val placementId = placement.id
        val articleId = request?.articleId
        // A null article id becomes Absent instead of Present; the query and the category path
        // below follow the same pattern.
        val articleIdInput = if (articleId == null) Maybe2.Absent.INSTANCE else Maybe2.Present(articleId)
        val query = request?.query
        val queryInput = if (query == null) Maybe2.Absent.INSTANCE else Maybe2.Present(query)
        val categoryPath = request?.categoryPath
        val categoryPathInput = if (categoryPath == null) Maybe2.Absent.INSTANCE else Maybe2.Present(categoryPath)
        val bannerPlacementQuery = BannerPlacementQuery(
            storeId,
            value,
            placementId,
            banners,
            slug,
            articleIdInput,
            queryInput,
            categoryPathInput
        )
        // Turns the Apollo call into an Rx single on the provider's scheduler and flat-maps its
        // result with the dispatch function.
        val flatMap = RxExtensions.flatMapSingle(
            ApolloRxSupport.single(
                com.apollographql.apollo.a(apolloClient, bannerPlacementQuery),
                api.schedulerProvider.scheduler()
            ),
            DispatchFunction(20)
        )
        val bannersMapper = api.bannersMapper
        // The final step applies mapBanners to the flat-mapped result, and the resulting chain is
        // returned as Any.
        return io.reactivex.internal.operators.single.a(flatMap, MapperFunction(bannersMapper::mapBanners))
    }
}
