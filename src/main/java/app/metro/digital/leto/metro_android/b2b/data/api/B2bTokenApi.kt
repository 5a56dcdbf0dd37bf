package app.metro.digital.leto.metro_android.b2b.data.api

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST

/**
 * Both calls return Call<Void>, so only the HTTP status is used and any body is discarded.
 */
interface B2bTokenApi {

    @GET("b2b/token")
    fun fetchB2bToken(): Call<Void>

    /**
     * The refresh token goes as the "rt" cookie, as in CorezoidApi.refreshTokens.
     */
    @POST("refresh")
    fun refreshTokens(@Header("Cookie") refreshToken: String): Call<Void>
}
