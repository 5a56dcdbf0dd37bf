/*
 * Turns the data source's Singles into Flowables of Optional lists through mapProducts. A null or
 * empty data list arrives as None, and a non-empty one as Some. The success flag and any errors
 * field are dropped at this step, and stream errors pass through unchanged.
 */
package app.metro.digital.leto.metro_android.family.data.repository

import app.metro.digital.leto.metro_android.core.optional.Optional
import app.metro.digital.leto.metro_android.family.data.datasource.FamilyRemoteDataSourceApi
import app.metro.digital.leto.metro_android.family.data.model.FamilyResponse
import app.metro.digital.leto.metro_android.family.data.model.sliders.Slider
import app.metro.digital.leto.metro_android.family.data.model.sliders.SlidersResponse
import app.metro.digital.leto.metro_android.managers.productmanager.model.ProductModel
import io.reactivex.Flowable

class FamilyRepository(
        private val remoteDataSourceApi: FamilyRemoteDataSourceApi
) {

    /**
     * Because the source is a Single, this Flowable emits at most one item and then completes.
     */
    fun fetchSpecProducts(shopId: Int, count: Int): Flowable<Optional<List<ProductModel>>> {
        return remoteDataSourceApi.fetchSpecProduct(shopId, count)
                .toFlowable()
                .map(FamilyResponse<ProductModel>::mapProducts)
    }

    fun fetchSlidersProducts(shopId: Int): Flowable<Optional<List<Slider>>> {
        return remoteDataSourceApi.fetchSlidersProducts(shopId)
                .toFlowable()
                .map(SlidersResponse::mapProducts)
    }
}
