/*
 * Contract for fetching family data per shop: spec products limited by a count, and sliders. Each
 * comes back as a Single, which FamilyRepository turns into a Flowable.
 */
package app.metro.digital.leto.metro_android.family.data.datasource

import app.metro.digital.leto.metro_android.family.data.model.FamilyResponse
import app.metro.digital.leto.metro_android.family.data.model.sliders.SlidersResponse
import app.metro.digital.leto.metro_android.managers.productmanager.model.ProductModel
import io.reactivex.Single

interface FamilyRemoteDataSourceApi {

    fun fetchSpecProduct(shopId: Int, count: Int): Single<FamilyResponse<ProductModel>>

    fun fetchSlidersProducts(shopId: Int): Single<SlidersResponse>
}
