package app.metro.digital.leto.metro_android.retrofit

import app.metro.digital.leto.metro_android.models.services.OwoxStateIntegrationRo
import app.metro.digital.leto.metro_android.models.splashscreen.SplashScreenImages
import app.metro.digital.leto.metro_android.flow.home.settingsmodule.data.model.mnogoru.MnogoruStateIntegration
import app.metro.digital.leto.metro_android.flow.home.settingsmodule.data.model.mnogoru.RegisterOrderMnogoruBody
import app.metro.digital.leto.metro_android.silentpush.SilentPushToken
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Query
import app.metro.digital.leto.metro_android.profile.data.model.CountNotificationsDto
import app.metro.digital.leto.metro_android.retrofit.requests.ReadNotificationQuery
import app.metro.digital.leto.metro_android.retrofit.response.NotificationsDto
import app.metro.digital.leto.metro_android.retrofit.response.BringAFriendResponse
import unnamed.RatingRequest
import unnamed.TextHolder
import app.metro.digital.leto.metro_android.flow.home.card_qr.data.model.ResendDocumentDto
import app.metro.digital.leto.metro_android.domain.auth.models.response.UserInfoDto
import app.metro.digital.leto.metro_android.retrofit.requests.PushTokenQuery
import app.metro.digital.leto.metro_android.retrofit.requests.SubBlackFridayRequest

interface AuthRequestInterface {
    @POST("silent_push_notifications")
    fun sendSilentPushToken(@Body pushToken: SilentPushToken): Completable

    @GET("notifications")
    fun getAllNotifications(): Single<NotificationsDto>

    /**
     * Same endpoint as getAllNotifications, but returned as a Retrofit Call, so the caller runs it
     * with execute or enqueue instead of subscribing.
     */
    @GET("notifications")
    fun getNotifications(): Call<NotificationsDto>

    /**
     * The id is sent as the push_notification_id query parameter, not as part of the path.
     */
    @DELETE("notifications")
    fun deleteNotification(@Query("push_notification_id") id: String): Completable

    @DELETE("notifications/bulk")
    fun deleteAll(): Completable

    @POST("notifications/mark_read")
    fun makeReadNotifications(@Body model: ReadNotificationQuery): Completable

    @GET("notifications/total_unread")
    fun getNotificationsCountUnread(): Single<CountNotificationsDto>

    @GET("content/signup_mailing_gift_terms")
    fun getGiftTerms(): Single<TextHolder>

    /** The splash screen's background pictures (path guessed after the other content paths). */
    @GET("content/welcome_images")
    fun getSplashImages(): Single<SplashScreenImages>

    @GET("services/owox")
    fun fetchOwoxStateIntegration(): Single<OwoxStateIntegrationRo>

    /** Whether the Mnogoru bonus integration is on (path guessed after services/owox). */
    @GET("services/mnogoru")
    fun fetchMnogoruStateIntegration(): Single<MnogoruStateIntegration>

    /** Tells the Mnogoru integration of a placed order (path guessed: no caller names it). */
    @POST("services/mnogoru/orders")
    fun registerOrderMnogoru(@Body registerOrderMnogoruBody: RegisterOrderMnogoruBody): Completable

    /**
     * Unlike the other calls here, the Authorization header value is passed in by the caller on
     * each request.
     */
    @POST("ratings")
    fun sendRating(@Body ratingRequest: RatingRequest, @Header("Authorization") token: String): Completable

    @POST("invite_friend_agreement")
    fun sendAgreeBringAFriend(): Completable

    /** Whether the customer accepted the bring-a-friend terms (path guessed after sendAgreeBringAFriend). */
    @GET("invite_friend_agreement")
    fun getBringAFriendSubStatus(): Single<BringAFriendResponse>

    /** Sends the card holder's documents to the e-mail on file again (path guessed: no caller names it). */
    @POST("resend_documents")
    fun resendDocumentInEmail(): Single<ResendDocumentDto>

    /** The signed-in customer's profile (path guessed: no caller or neighbour names it). */
    @GET("user")
    fun getUserInfoRx(): Single<UserInfoDto>

    /** Registers the device's push token for the signed-in customer (path guessed: no caller or neighbour names it). */
    @POST("user/push_token")
    fun savePushToken(@Body model: PushTokenQuery): Completable

    /** Turns the customer's Black Friday reminder on or off (path guessed: no caller or neighbour names it). */
    @PATCH("user")
    fun subscribeBlackFriday(@Body request: SubBlackFridayRequest): Completable
}
