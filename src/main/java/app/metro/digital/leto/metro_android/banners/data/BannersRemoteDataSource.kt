/*
 * Runs the product-categories GraphQL query for one trade center through Apollo's Rx2 bridge and
 * maps the response into Banners.
 */
package app.metro.digital.leto.metro_android.banners.data

import app.metro.digital.leto.metro_android.GetProductCategoriesQuery
import app.metro.digital.leto.metro_android.banners.domain.model.Banners
import app.metro.digital.leto.metro_android.core.rx.handleGraphQlResponse
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.rx2.Rx2Apollo
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable

class BannersRemoteDataSource(
    private val opvClient: ApolloClient,
    private val bannersMapper: BannersMapper
) {

    fun fetchBanners(tradecenter: Int): Flowable<Banners> {
        // LATEST backpressure keeps only the newest response when downstream is slow, and the
        // mapper lambda goes to handleGraphQlResponse.
        return Rx2Apollo.from(opvClient.query(GetProductCategoriesQuery(tradecenter)))
            .toFlowable(BackpressureStrategy.LATEST)
            .handleGraphQlResponse { it ->
                bannersMapper.mapBannersDto(it)
            }
    }

}
