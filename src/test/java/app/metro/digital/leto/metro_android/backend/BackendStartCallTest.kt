package app.metro.digital.leto.metro_android.backend

import app.metro.digital.leto.metro_android.GetProductCategoriesQuery
import app.metro.digital.leto.metro_android.basket.data.api.OpvApi
import app.metro.digital.leto.metro_android.basket.data.model.response.family.products.ArticleBody
import app.metro.digital.leto.metro_android.basket.data.model.response.family.products.ArticlesBody
import app.metro.digital.leto.metro_android.core.graphql.DefaultGraphQlClientFactory
import app.metro.digital.leto.metro_android.core.network.okhttp.model.InterceptorWrapper
import app.metro.digital.leto.metro_android.data.auth.OAuthRetrofit
import backend.BackendRule
import com.apollographql.apollo.rx2.Rx2Apollo
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The start's calls, made through the program's own clients under Robolectric, reach the backend
 * stand-in through the hosts-file and trust-store setting: the banners through OAuthRetrofit, the
 * home screen's promotion banners through the Apollo client of OpvApolloClientProvider, the REST
 * basket through the program's OpvApi.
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

    @Test
    fun homePromoBannersComeFromTheStandInThroughTheProgramsApolloClient() {
        val client = DefaultGraphQlClientFactory().createOpvClient("https://api.shop.example/products-api/mobilegraph", OkHttpClient())

        val banners = Rx2Apollo.from(client.query(GetProductCategoriesQuery(10))).blockingFirst().data!!.promoBanners!!

        // Store 10's active banners of each slot, in their sort order; the ended one is left out.
        assertEquals(listOf("Coffee days", "Fresh this week"), banners.promo_banners_mobile_metro_today!!.map { it!!.fragments.landingDTO.name })
        assertEquals(listOf(13), banners.promo_banners_mobile_offer!!.map { it!!.fragments.landingDTO.id })
        assertEquals(emptyList<Any>(), banners.promo_banners_top)
    }

    @Test
    fun restBasketComesFromTheStandInThroughTheProgramsApi() {
        val api = Retrofit.Builder().baseUrl("https://api.retail.example/api/v1/API_KEY_PLACEHOLDER/").client(OkHttpClient())
            .addConverterFactory(GsonConverterFactory.create()).addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build().create(OpvApi::class.java)

        // No basket cookie yet: a new guest basket in store 10, where the second milk is out of stock.
        val basket = api.putProducts(10, ArticlesBody(listOf(ArticleBody(1001, 2), ArticleBody(1002, 1)))).blockingGet().data!!

        assertEquals(10, basket.storeId)
        assertEquals(listOf(1001 to 2), basket.articles.map { it.product!!.article to it.count })
        assertEquals(listOf(1002), basket.unavailableArticles.map { it.product!!.article })
        assertEquals(179.8, basket.totalCost, 0.001)
        assertEquals("1001:2,1002:1", basket.basketString)
    }
}
