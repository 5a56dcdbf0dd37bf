/*
 * Retrofit GET to email_confirmation that sends the email, code and source as query parameters and
 * returns the parsed EmailConfirmationRo as a Single.
 */
package app.metro.digital.leto.metro_android.email_confirmation.data.api

import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Query
import app.metro.digital.leto.metro_android.email_confirmation.data.model.EmailConfirmationRo

interface UserApi {
    @GET("email_confirmation")
    fun confirmEmail(
        @Query("email") email: String,
        @Query("code") code: String,
        @Query("source") source: String
    ): Single<EmailConfirmationRo>
}
