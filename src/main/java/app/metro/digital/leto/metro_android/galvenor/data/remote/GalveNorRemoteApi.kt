/*
 * Retrofit endpoint that fetches an authentication ticket as an RxJava Single.
 */
package app.metro.digital.leto.metro_android.galvenor.data.remote

import io.reactivex.Single
import retrofit2.http.GET

interface GalveNorRemoteApi {

    @GET("galvenor/auth_ticket?platform=android")
    fun getAuthTicket(): Single<GalveNorTicket>
}
