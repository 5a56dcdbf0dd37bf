/*
 * Concrete services client. Constructing it builds the inherited client and Retrofit with a
 * HeaderInterceptor, then creates the IServicesApiService proxy, and each method forwards to that
 * proxy unchanged.
 */
package app.metro.digital.leto.metro_android.retrofit.services

import app.metro.digital.leto.metro_android.retrofit.requests.ServiceFormModel
import app.metro.digital.leto.metro_android.retrofit.response.CouponsDataDto
import app.metro.digital.leto.metro_android.retrofit.response.GetServiceDataResponse
import io.reactivex.Single
import unnamed.HeaderInterceptor

class ServicesApiService : ServiceGenerator(HeaderInterceptor()) {
    /**
     * The superclass has finished initializing retrofit before this line runs. Each instance
     * builds its own client and connection pool.
     */
    private val serviceApi = retrofit.create(IServicesApiService::class.java)

    fun getFasolService(): Single<GetServiceDataResponse> = serviceApi.getFasolService()

    fun sendFasolForm(fasolForm: ServiceFormModel): Single<Any> = serviceApi.sendFasolForm(fasolForm)

    fun getCouponsData(): Single<CouponsDataDto> = serviceApi.getCouponsData()
}
