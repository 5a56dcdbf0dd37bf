/*
 * Contract for fetching category landing data: given a LandingCategoryQuery, return a Flowable
 * that emits the mapped LandingCategoryDto.
 */
package app.metro.digital.leto.metro_android.productsCategoryLanding.data.datasource.remote

import app.metro.digital.leto.metro_android.LandingCategoryQuery
import app.metro.digital.leto.metro_android.productsCategoryLanding.data.model.LandingCategoryDto

import io.reactivex.Flowable

interface CategoryLandingDataSourceApi {

    fun fetchCategoryLanding(query: LandingCategoryQuery): Flowable<LandingCategoryDto>
}
