package app.metro.digital.leto.metro_android.splash.data.datasourse.api

import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Url
import unnamed.ShoppingBag

interface SplashApi {

    @GET
    fun getFile(@Url url: String): Single<ShoppingBag>
}
