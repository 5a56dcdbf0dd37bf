/*
 * Declares Retrofit endpoints on one backend for banners, notifications, FAQ, service settings,
 * basket messages and log upload, each returned as an RxJava Single or Completable. Retrofit
 * builds the implementation from these annotations, and no request is sent until a caller
 * subscribes. Completable calls report only success or failure and drop any response body.
 */
package app.metro.digital.leto.metro_android.umbrela.api

import app.metro.digital.leto.metro_android.b2b.data.model.B2bServiceRo
import app.metro.digital.leto.metro_android.basket.data.model.marketplace.BasketMessageDto
import app.metro.digital.leto.metro_android.black_friday.data.BlackFridaySettingsDto
import app.metro.digital.leto.metro_android.black_friday.data.BlackFridaySubscribeQuery
import app.metro.digital.leto.metro_android.domain.auth.models.response.BannersDto
import app.metro.digital.leto.metro_android.flow.profile.faq.data.datasource.remote.model.FaqsRo
import app.metro.digital.leto.metro_android.flow.profile.profile_screen.data.model.MnogoruStateDto
import app.metro.digital.leto.metro_android.models.other.MailingGiftText
import app.metro.digital.leto.metro_android.notification.data.GalveNorNotification
import app.metro.digital.leto.metro_android.priceguarantee.data.model.PriceGuaranteePromotionStatusDto
import app.metro.digital.leto.metro_android.servicelogger.data.remote.model.SaveLogsDto
import app.metro.digital.leto.metro_android.servicelogger.data.remote.model.log.LogsQuery
import app.metro.digital.leto.metro_android.user.data.model.ShowPushNotificationBannerResponse
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface UmbrellaApi {

    @GET("banners/android")
    fun fetchBanners(
        @Query("tradecenter") tradecenter: Int
    ): Single<BannersDto>

    /**
     * The GET reads whether the push notification banner should show, and the POST on the same
     * path below hides it and returns the same response type.
     */
    @GET("notification_banner")
    fun showNotificationBanner(): Single<ShowPushNotificationBannerResponse>

    @POST("black_friday_users")
    fun subscribeUser(@Body requestBody: BlackFridaySubscribeQuery): Completable

    @GET("services/black_friday_settings")
    fun fetchBlackFridaySettings(): Single<BlackFridaySettingsDto>

    @GET("faq")
    fun fetchFaqs(@Query("language") language: String): Single<FaqsRo>

    @POST("notification_banner")
    fun hideNotificationBanner(): Single<ShowPushNotificationBannerResponse>

    @POST("notifications/galvenor_notification")
    fun sendGalvenorNotification(@Body notification: GalveNorNotification): Completable

    @GET("services/b2b")
    fun fetchB2bService(): Single<B2bServiceRo>

    @POST("errors/save_logs")
    fun saveLogs(@Body logs: LogsQuery): Single<SaveLogsDto>

    /**
     * b2b is passed as an Int rather than a Boolean, so the query string carries a number.
     */
    @GET("content/basket_message")
    fun getBasketMessage(
        @Query("tradecenter") tradecenter: Int,
        @Query("delivery_mode") deliveryMode: String,
        @Query("b2b") b2b: Int
    ): Single<BasketMessageDto>

    /**
     * The leading slash makes Retrofit resolve this path from the host root and drop any path in
     * the base URL, so it stays under /api/v3 whatever base path the relative endpoints above use.
     */
    @GET("/api/v3/services/guarantee")
    fun getGuaranteeState(): Single<PriceGuaranteePromotionStatusDto>

    @GET("/api/v3/services/mnogoru")
    fun getMnogoruState(): Single<MnogoruStateDto>

    @GET("content/signup_mailing_gift_text")
    fun getMailingGiftText(): Single<MailingGiftText>

    companion object {
        // Holds 60 as a Long; nothing in this interface applies it or fixes its unit.
        const val UMBRELLA_API_TIMEOUT = 60L
    }

}
