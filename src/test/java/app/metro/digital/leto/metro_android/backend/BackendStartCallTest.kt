package app.metro.digital.leto.metro_android.backend

import app.metro.digital.leto.metro_android.core.network.okhttp.model.InterceptorWrapper
import app.metro.digital.leto.metro_android.data.auth.OAuthRetrofit
import backend.BackendRule
import okhttp3.Interceptor
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The start's banner call, made through the program's own OAuthRetrofit client under Robolectric,
 * reaches the backend stand-in through the hosts-file and trust-store setting.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class BackendStartCallTest {

    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = BackendRule()
    }

    @Test
    fun bannersComeFromTheStandInThroughTheProgramsClient() {
        val passThrough = Interceptor { it.proceed(it.request()) }
        val api = OAuthRetrofit(passThrough, InterceptorWrapper(false, passThrough), passThrough).provideOAuthRetrofit()

        val banners = api.banners().blockingGet().banners

        // Only the banners still active, in their sort order.
        assertEquals(listOf("Coffee days", "Weekly offers"), banners.map { it.name })
        assertEquals("https://images.example/banners/2.png", banners.first().imageUrl)
    }
}
