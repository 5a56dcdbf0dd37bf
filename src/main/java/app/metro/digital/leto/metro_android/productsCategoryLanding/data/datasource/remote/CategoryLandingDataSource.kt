/*
 * Runs a LandingCategoryQuery through the Apollo client as an Rx stream. It unwraps the response
 * data's category with handleGraphQlResponse and maps that to a LandingCategoryDto via
 * LandingCategoryDtoMapper.
 */
package app.metro.digital.leto.metro_android.productsCategoryLanding.data.datasource.remote

import app.metro.digital.leto.metro_android.LandingCategoryQuery
import app.metro.digital.leto.metro_android.core.rx.handleGraphQlResponse
import app.metro.digital.leto.metro_android.productsCategoryLanding.data.datasource.LandingCategoryDtoMapper
import app.metro.digital.leto.metro_android.productsCategoryLanding.data.model.LandingCategoryDto

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.rx2.Rx2Apollo

import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable

class CategoryLandingDataSource(
    private val opvClient: ApolloClient
) :
    CategoryLandingDataSourceApi {

    override fun fetchCategoryLanding(query: LandingCategoryQuery): Flowable<LandingCategoryDto> {
        // BackpressureStrategy.LATEST keeps only the newest response when the subscriber falls
        // behind and drops the older pending ones.
        return Rx2Apollo.from(opvClient.query(query))
            .toFlowable(BackpressureStrategy.LATEST)
            .handleGraphQlResponse { data: LandingCategoryQuery.Data? -> data?.category }
            .map { LandingCategoryDtoMapper.createLandingCategoryDto(it) }
    }

}
