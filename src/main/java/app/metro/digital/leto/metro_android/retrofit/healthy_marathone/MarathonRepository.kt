/*
 * App-wide entry point that hands callers the communicator's wrapped Singles, so UI code receives
 * Response values instead of raw errors.
 */
package app.metro.digital.leto.metro_android.retrofit.healthy_marathone

import app.metro.digital.leto.metro_android.retrofit.response.GetActionCategoriesResponse
import app.metro.digital.leto.metro_android.retrofit.response.GetActionProductsResponse
import io.reactivex.Single

object MarathonRepository {

    /**
     * Created when the object is first accessed, so one communicator, API proxy and HTTP client
     * serve every later call.
     */
    private val serverCommunicator = MarathonServerCommunicator(MarathonApiService())

    fun getActionProducts(categoryId: Int): Single<MarathonServerCommunicator.Response<GetActionProductsResponse>> {
        return serverCommunicator.getActionProducts(categoryId)
    }

    fun getActionCategories(): Single<MarathonServerCommunicator.Response<GetActionCategoriesResponse>> {
        return serverCommunicator.getActionCategories()
    }

}
