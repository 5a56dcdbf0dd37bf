/*
 * Wraps the Retrofit proxy built on the inherited client and forwards both calls to it unchanged.
 */
package app.metro.digital.leto.metro_android.retrofit.healthy_marathone

import app.metro.digital.leto.metro_android.retrofit.response.GetActionProductsResponse
import io.reactivex.Single
import unnamed.HeaderInterceptor

class MarathonApiService : MarathonServiceGenerator(HeaderInterceptor()) {

    /**
     * Works because the superclass constructor runs first and has already built retrofit.
     */
    private val marathonApiService: IMarathonApiService = retrofit.create(IMarathonApiService::class.java)

    fun getActionProducts(categoryId: Int): Single<GetActionProductsResponse> {
        return marathonApiService.getActionProducts(categoryId)
    }

    fun getActionCategories() = marathonApiService.getActionCategories()

}
