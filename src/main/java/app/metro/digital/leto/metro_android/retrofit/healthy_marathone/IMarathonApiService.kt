/*
 * Declares the two Retrofit endpoints, each returning an RxJava Single that emits the parsed
 * response.
 */
package app.metro.digital.leto.metro_android.retrofit.healthy_marathone

import app.metro.digital.leto.metro_android.retrofit.response.GetActionCategoriesResponse
import app.metro.digital.leto.metro_android.retrofit.response.GetActionProductsResponse
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Query

interface IMarathonApiService {

    @GET("actions/988")
    fun getActionCategories(): Single<GetActionCategoriesResponse>

    /**
     * The category id is sent as the action_category_id[] query parameter; previewMode is 1 unless
     * given, and passing null drops it from the URL.
     */
    @GET("products")
    fun getActionProducts(@Query("action_category_id[]") categoryId: Int, @Query("preview_mode") previewMode: Int? = 1): Single<GetActionProductsResponse>
}
