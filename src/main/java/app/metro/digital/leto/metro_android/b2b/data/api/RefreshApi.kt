/*
 * Declares a Retrofit POST to "refresh" that sends nothing and ignores the response body.
 */
package app.metro.digital.leto.metro_android.b2b.data.api

import retrofit2.Call
import retrofit2.http.POST

interface RefreshApi {

    @POST("refresh")
    fun refreshTokens(): Call<Void>
}
