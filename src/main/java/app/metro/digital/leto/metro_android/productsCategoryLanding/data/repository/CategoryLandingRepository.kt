/*
 * Fetches category landing content for a store and slug from the remote data source and maps each
 * response to a list of landing models.
 */
package app.metro.digital.leto.metro_android.productsCategoryLanding.data.repository

import app.metro.digital.leto.metro_android.LandingCategoryQuery
import app.metro.digital.leto.metro_android.productsCategoryLanding.data.datasource.remote.CategoryLandingDataSourceApi
import app.metro.digital.leto.metro_android.productsCategoryLanding.data.mapping.CategoryLandingMapper
import app.metro.digital.leto.metro_android.productsCategoryLanding.domain.model.LandingModel

import io.reactivex.Flowable

class CategoryLandingRepository(private val remoteDataSourceApi: CategoryLandingDataSourceApi) {

    fun fetchCategoryLanding(storeId: Int, slug: String): Flowable<List<LandingModel>> {
        val query = LandingCategoryQuery(storeId, slug)
        return remoteDataSourceApi
            .fetchCategoryLanding(query)
            .map { CategoryLandingMapper.createLanding(it) }
            .onErrorReturnItem(emptyList())
    }


}
