/*
 * Declares one Retrofit call that fetches welcome-screen animation content as a Single, with the
 * mode sent as a query parameter.
 */
package app.metro.digital.leto.metro_android.splash.data.datasourse.api

import androidx.annotation.Keep

import io.reactivex.Single

import retrofit2.http.GET
import retrofit2.http.Query

import unnamed.WelcomeScreenAnimation

@Keep
interface WelcomeScreenAnimationApi {

    @GET("content/welcome_screen_animation")
    fun getWelcomeScreenAnimation(
        @Query("mode") mode: String,
    ): Single<WelcomeScreenAnimation>

}
