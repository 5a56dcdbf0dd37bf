/*
 * Declares server endpoints for Retrofit with RxJava 2 return types; the paths are relative, so
 * Retrofit resolves them against its base URL. Calls that return a Single deliver one parsed body,
 * while the Completable ones only report success or error. No request is made until the returned
 * stream is subscribed.
 */
package app.metro.digital.leto.metro_android.umbrella.api

import app.metro.digital.leto.metro_android.models.other.MailingGiftText
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import unnamed.FaqList
import unnamed.GraphQlRequest
import unnamed.DeviceInfoQuery
import unnamed.MobileServicesList
import unnamed.SubscribeParams
import unnamed.RatingRequest
import unnamed.WelcomeScreenAnimationResponse
import unnamed.LogsQuery
import unnamed.SaveLogsDto
import unnamed.ShowPushNotificationBannerResponse

interface UmbrellaApi {

    @POST("user_mobile_devises")
    fun sendDeviceInfo(@Body deviceInfo: DeviceInfoQuery): Single<Unit>

    @POST("services/send_fasol_form")
    fun sendFasolForm(@Body fasolForm: GraphQlRequest): Completable

    /**
     * The GET reads the banner state and the POST on the same path hides it; both return the same
     * response type.
     */
    @GET("notification_banner")
    fun getNotificationBannerInfo(): Single<ShowPushNotificationBannerResponse>

    @POST("notification_banner")
    fun hideNotificationBanner(): Single<ShowPushNotificationBannerResponse>

    @POST("errors/save_logs")
    fun saveLogs(@Body logs: LogsQuery): Single<SaveLogsDto>

    /**
     * language is sent as a query parameter, for example faq?language=en.
     */
    @GET("faq")
    fun fetchFaqs(@Query("language") language: String): Single<FaqList>

    @GET("services")
    fun getMobileServices(): Single<MobileServicesList>

    @POST("black_friday_users")
    fun subscribeUser(@Body requestBody: SubscribeParams): Completable

    @GET("content/signup_mailing_gift_text")
    fun getMailingGiftText(): Single<MailingGiftText>

    @GET("content/welcome_screen_animation")
    fun getWelcomeScreenAnimation(@Query("mode") mode: String): Single<WelcomeScreenAnimationResponse>

    @POST("ratings")
    fun sendRating(@Body ratingRequest: RatingRequest): Completable
}
