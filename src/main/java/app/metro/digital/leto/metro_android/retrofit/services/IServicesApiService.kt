/*
 * Retrofit declaration of the services endpoints. Paths resolve against the base URL of the
 * Retrofit instance that creates it, and each call returns a Single that emits the Gson-parsed
 * body or fails with the HTTP or network error.
 */
package app.metro.digital.leto.metro_android.retrofit.services

import app.metro.digital.leto.metro_android.email_confirmation.data.model.EmailConfirmationRo
import app.metro.digital.leto.metro_android.retrofit.requests.ServiceFormModel
import app.metro.digital.leto.metro_android.retrofit.response.CouponsDataDto
import app.metro.digital.leto.metro_android.retrofit.response.GetServiceDataResponse
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface IServicesApiService {

    @GET("services/fasol")
    fun getFasolService(): Single<GetServiceDataResponse>

    @POST("services/send_fasol_form")
    fun sendFasolForm(@Body fasolForm: ServiceFormModel): Single<Any>

    /**
     * Each argument becomes a URL-encoded query parameter, as in
     * email_confirmation?email=x&code=123&source=app.
     */
    @GET("email_confirmation")
    fun confirmEmail(
        @Query("email") email: String,
        @Query("code") code: String,
        @Query("source") source: String
    ): Single<EmailConfirmationRo>

    @GET("services/coupons")
    fun getCouponsData(): Single<CouponsDataDto>
}
