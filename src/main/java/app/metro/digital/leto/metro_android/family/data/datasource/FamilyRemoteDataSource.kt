/*
 * Wraps FamilyApi so that each fetch is subscribed on the io scheduler from the injected
 * Schedulers. Callers get the API's Single as is, with only the subscription moved off the calling
 * thread.
 */
package app.metro.digital.leto.metro_android.family.data.datasource

import app.metro.digital.leto.metro_android.core.rx.scheduler.Schedulers
import app.metro.digital.leto.metro_android.family.data.api.FamilyApi
import app.metro.digital.leto.metro_android.family.data.model.FamilyResponse
import app.metro.digital.leto.metro_android.family.data.model.sliders.SlidersResponse
import app.metro.digital.leto.metro_android.managers.productmanager.model.ProductModel
import io.reactivex.Single

class FamilyRemoteDataSource(
        private val familyApi: FamilyApi,
        private val schedulers: Schedulers
) : FamilyRemoteDataSourceApi {

    override fun fetchSpecProduct(shopId: Int, count: Int): Single<FamilyResponse<ProductModel>> {
        // shopId and count are passed straight to the API, with no checks or limits applied here.
        return familyApi.fetchSpecProducts(shopId, count)
                .subscribeOn(schedulers.io)
    }

    override fun fetchSlidersProducts(shopId: Int): Single<SlidersResponse> {
        return familyApi.fetchSlidersProducts(shopId)
                .subscribeOn(schedulers.io)
    }
}
