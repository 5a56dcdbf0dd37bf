/*
 * Retrofit interface that fetches a JSON object from a URL given per call.
 */
package app.metro.digital.leto.metro_android.splash.data.datasourse.api

import com.google.gson.JsonObject
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Url

interface SplashApi {

    @GET
    fun getFile(@Url url: String): Single<JsonObject>
}
