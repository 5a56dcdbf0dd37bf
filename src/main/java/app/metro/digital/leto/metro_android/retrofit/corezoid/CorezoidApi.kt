/*
 * Declares the Retrofit calls for card holders, one-time-code sign-in, cashback, the Metropolia
 * balance and catalogue, invite-a-friend, bonus cards and B2B legal entities, returning RxJava
 * Single or Completable plus one Call. Retrofit generates the implementation, and no request
 * leaves until the Single or Completable is subscribed to or the Call is executed or enqueued.
 * Paths without a leading slash sit under the base URL's path, while those starting with
 * /auth/api/v1 resolve from the host root. Many paths are shared by several methods that differ
 * only in body type, response type or header names, so the server tells those requests apart by
 * what they carry.
 */
package app.metro.digital.leto.metro_android.retrofit.corezoid

import app.metro.digital.leto.metro_android.account.creditcards.data.BindCreditCardDto
import app.metro.digital.leto.metro_android.account.creditcards.data.BindCreditCardQuery
import app.metro.digital.leto.metro_android.account.creditcards.data.CreditCardBonusesDto
import app.metro.digital.leto.metro_android.flow.home.metropolia.data.model.AddItemQuery
import app.metro.digital.leto.metro_android.flow.home.metropolia.data.model.DateQuery
import app.metro.digital.leto.metro_android.flow.home.metropolia.data.model.MetropolisBalanceLinesDto
import app.metro.digital.leto.metro_android.flow.home.metropolia.data.model.MetropolisBalanceNewDto
import app.metro.digital.leto.metro_android.flow.home.metropolia.data.model.MetropolisCatalogDto
import app.metro.digital.leto.metro_android.flow.home.metropolia.data.model.MetropolisResultDto
import app.metro.digital.leto.metro_android.flow.home.metropolia.data.model.RemoveItemQuery
import app.metro.digital.leto.metro_android.flow.home.settingsmodule.data.model.mnogoru.MnogoruCardBody
import app.metro.digital.leto.metro_android.flow.home.settingsmodule.data.model.mnogoru.ResponseBindMnogoruCard
import app.metro.digital.leto.metro_android.flow.home.settingsmodule.data.model.mnogoru.ResponseMnogoruCard
import app.metro.digital.leto.metro_android.models.corezoidmodels.response.GetCardInformationDto
import app.metro.digital.leto.metro_android.models.corezoidmodels.response.ResponseAllCustomInformation
import app.metro.digital.leto.metro_android.models.corezoidmodels.response.ResponseCheckParticipationBringFriend
import app.metro.digital.leto.metro_android.models.corezoidmodels.response.ResponseCompanyInnInfo
import app.metro.digital.leto.metro_android.models.corezoidmodels.response.ResponseEmailConfirm
import app.metro.digital.leto.metro_android.models.corezoidmodels.response.ResponseEmailLKInformation
import app.metro.digital.leto.metro_android.models.corezoidmodels.response.ResponseGetCardholderInformation
import app.metro.digital.leto.metro_android.models.corezoidmodels.response.ResponseGetCashbackHistoryInformation
import app.metro.digital.leto.metro_android.models.corezoidmodels.response.ResponseInviteFriend
import app.metro.digital.leto.metro_android.models.corezoidmodels.response.ResponsePhoneAndEmailSubStatus
import app.metro.digital.leto.metro_android.models.corezoidmodels.response.ResponseSendCardHolder
import app.metro.digital.leto.metro_android.models.corezoidmodels.response.ResponseSendCode
import app.metro.digital.leto.metro_android.models.corezoidmodels.response.ResponseSendNewEmail
import app.metro.digital.leto.metro_android.models.corezoidmodels.response.ResponseSendNewName
import app.metro.digital.leto.metro_android.models.corezoidmodels.response.ResponseSendReplaceNumberConfirmCode
import app.metro.digital.leto.metro_android.models.corezoidmodels.response.ResponseSetCardInProfile
import app.metro.digital.leto.metro_android.models.corezoidmodels.response.ResponseSignUpCard
import app.metro.digital.leto.metro_android.models.corezoidmodels.response.ResponseUpdateCustomInformation
import app.metro.digital.leto.metro_android.models.corezoidmodels.response.SendSmsDto
import app.metro.digital.leto.metro_android.models.corezoidmodels.response.SignUpInnInfoDto
import app.metro.digital.leto.metro_android.models.corezoidmodels.send.card.CorezoidDataCardSendModel
import app.metro.digital.leto.metro_android.models.corezoidmodels.send.cardholder.CorezoidDataCardHolderSendModel
import app.metro.digital.leto.metro_android.models.corezoidmodels.send.cashback.CashbackHistorySendModel
import app.metro.digital.leto.metro_android.models.corezoidmodels.send.code.CorezoidDataCodeSendModel
import app.metro.digital.leto.metro_android.models.corezoidmodels.send.emaillk.CorezoidDataEmailLKSendModel
import app.metro.digital.leto.metro_android.models.corezoidmodels.send.inn.CorezoidDataInnSendModel
import app.metro.digital.leto.metro_android.models.corezoidmodels.send.invitefriend.CorezoidCheckInvitationCode
import app.metro.digital.leto.metro_android.models.corezoidmodels.send.invitefriend.CorezoidCheckParticipation
import app.metro.digital.leto.metro_android.models.corezoidmodels.send.invitefriend.CorezoidInviteFriend
import app.metro.digital.leto.metro_android.models.corezoidmodels.send.newemail.CorezoidDataNewBirthDateSendModel
import app.metro.digital.leto.metro_android.models.corezoidmodels.send.newemail.CorezoidDataNewEmailSendModel
import app.metro.digital.leto.metro_android.models.corezoidmodels.send.newname.CorezoidDataSendNewNameModel
import app.metro.digital.leto.metro_android.models.corezoidmodels.send.phoneandemailsubstatus.CorezoidDataPhoneAndEmailSubStatus
import app.metro.digital.leto.metro_android.models.corezoidmodels.send.replacenumbercode.CorezoidDataReplaceNumberCodeSendModel
import app.metro.digital.leto.metro_android.models.corezoidmodels.send.setcardholder.CorezoidDataSetCardHolderSendModel
import app.metro.digital.leto.metro_android.models.corezoidmodels.send.signup.CorezoidDataSignUpSendModel
import app.metro.digital.leto.metro_android.models.corezoidmodels.send.signupinn.CorezoidDataSignUpInnSendModel
import app.metro.digital.leto.metro_android.models.corezoidmodels.send.sms.CorezoidDataSmsSendModel
import app.metro.digital.leto.metro_android.profile.data.model.CashbackDto
import app.metro.digital.leto.metro_android.profile.data.model.EmailResendDto
import app.metro.digital.leto.metro_android.user.data.model.b2b.B2bTokenResponse
import app.metro.digital.leto.metro_android.user.data.model.b2b.CustomerResponse
import app.metro.digital.leto.metro_android.user.data.model.b2b.DefaultLegalEntityRequest
import app.metro.digital.leto.metro_android.user.data.model.b2b.DefaultLegalEntityResponse
import io.reactivex.Completable
import io.reactivex.Single
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import unnamed.AlcoguruCardholderStatusDto
import unnamed.CouponListDto
import unnamed.CorezoidResultBaseModel
import unnamed.InviteFriendModel
import unnamed.MetropoliaRegistrationRequest
import unnamed.NotificationSettingsDTO
import unnamed.NotificationSettingsUpdateQuery
import unnamed.OtpRequestResponse
import unnamed.PhoneSmsRequest
import unnamed.PromoCodes
import unnamed.RequestOtpQuery
import app.metro.digital.leto.metro_android.user.data.model.b2b.DefaultLegalEntityStateResponse
import unnamed.VerifyOtpDto
import unnamed.VerifyOtpQuery

interface CorezoidApi {
    /**
     * Trades the refresh token, sent as the "rt" cookie, for new tokens; the server sets them as
     * cookies, which the client's cookie jar keeps.
     */
    @POST("refresh")
    fun refreshTokens(@Header("Cookie") refreshToken: String): Call<Void>

    @POST("auth/endpoints/get-email-status")
    fun emailConfirm(): Single<ResponseEmailConfirm>

    @POST("auth/endpoints/send-confirmed-email")
    fun resendEmail(): Single<EmailResendDto>

    /**
     * Starts the auth-by-card calls; sendReplaceNumberConfirmCode and setCardInProfile post under
     * the same prefix with their own body models.
     */
    @POST("auth-by-card/apply")
    fun sendCardholder(@Body body: CorezoidDataCardHolderSendModel): Single<ResponseSendCardHolder>

    @GET("b2b/token")
    fun fetchB2bToken(): Single<B2bTokenResponse>

    /**
     * All four send_otp variants hit one path and return OtpRequestResponse; they differ in body
     * type and in which header carries the attestation token, so the header name is what tells the
     * server the attestation kind. Here the token goes under attestation-validate-android.
     */
    @POST("public/send_otp")
    fun sendOtp(
        @Body body: RequestOtpQuery,
        @Header("app-validate") silentToken: String,
        @Header("attestation-validate-android") attestationToken: String
    ): Single<OtpRequestResponse>

    /**
     * Same body type as sendOtp above, but the token goes under the play-integrity header; calling
     * the wrong one of the pair sends the token under the other header name.
     */
    @POST("public/send_otp")
    fun sendPlayIntegrityOtp(
        @Body body: RequestOtpQuery,
        @Header("app-validate") silentToken: String,
        @Header("attestation-validate-android-play-integrity") attestationToken: String
    ): Single<OtpRequestResponse>

    /**
     * Kotlin picks this overload from the argument's static type: a PhoneSmsRequest selects it, a
     * RequestOtpQuery selects the one above.
     */
    @POST("public/send_otp")
    fun sendPlayIntegrityOtp(
        @Body body: PhoneSmsRequest,
        @Header("app-validate") silentToken: String,
        @Header("attestation-validate-android-play-integrity") attestationToken: String
    ): Single<OtpRequestResponse>

    /**
     * PhoneSmsRequest body with the attestation-validate-android header, completing the four
     * combinations of two body types and two header names.
     */
    @POST("public/send_otp")
    fun sendOtp(
        @Body body: PhoneSmsRequest,
        @Header("app-validate") silentToken: String,
        @Header("attestation-validate-android") attestationToken: String
    ): Single<OtpRequestResponse>


    /**
     * verify_otp takes only the app-validate header and no attestation token, unlike send_otp.
     */
    @POST("public/verify_otp")
    fun verifyOtp(
        @Body body: VerifyOtpQuery,
        @Header("app-validate") silentToken: String
    ): Single<VerifyOtpDto>

    /**
     * Posts to the same verify_otp path as verifyOtp but with another body model, and the reply is
     * decoded into ResponseSendCode instead of VerifyOtpDto.
     */
    @POST("public/verify_otp")
    fun sendCode(
        @Body body: CorezoidDataCodeSendModel,
        @Header("app-validate") silentToken: String
    ): Single<ResponseSendCode>

    @POST("auth-by-card/verify")
    fun sendReplaceNumberConfirmCode(@Body body: CorezoidDataReplaceNumberCodeSendModel): Single<ResponseSendReplaceNumberConfirmCode>

    @POST("register")
    fun signUpCard(@Body body: CorezoidDataSignUpSendModel): Single<ResponseSignUpCard>

    /**
     * Same path and body type as getCashbackHistory; the converter decodes one reply into
     * CashbackDto here and ResponseGetCashbackHistoryInformation there, so both classes must keep
     * matching what this endpoint returns.
     */
    @POST("auth/endpoints/cashback")
    fun getCashbackBalance(@Body body: CashbackHistorySendModel): Single<CashbackDto>

    @POST("auth/endpoints/cashback")
    fun getCashbackHistory(@Body body: CashbackHistorySendModel): Single<ResponseGetCashbackHistoryInformation>

    @POST("auth/endpoints/get-card-profile")
    fun getCardData(@Body body: CorezoidDataCardSendModel): Single<GetCardInformationDto>

    @POST("auth/endpoints/modify-fio")
    fun sendNewName(@Body body: CorezoidDataSendNewNameModel): Single<ResponseSendNewName>

    /**
     * edit-cardholder-details serves three methods, each with its own body model: the e-mail and
     * birth-date edits here and below share ResponseSendNewEmail, and phoneAndEmailSubStatus has
     * its own response.
     */
    @POST("auth/endpoints/edit-cardholder-details")
    fun sendNewEmailData(@Body body: CorezoidDataNewEmailSendModel): Single<ResponseSendNewEmail>

    @POST("auth/endpoints/edit-cardholder-details")
    fun sendNewBirthDayData(@Body body: CorezoidDataNewBirthDateSendModel): Single<ResponseSendNewEmail>

    /**
     * With the RxJava 2 adapter a Completable ignores any response body and completes on a 2xx
     * status; other statuses arrive as an HttpException error.
     */
    @POST("company-register-verify")
    fun verifyCompanyRegister(): Completable

    @POST("auth/endpoints/invite-friend-metropoliya")
    @Headers("Content-Type: application/json")
    fun inviteFriendMetropolis(@Body body: InviteFriendModel): Single<ResponseInviteFriend>

    @POST("auth/endpoints/get-personal-cabinet")
    fun getEmailLKStatus(@Body body: CorezoidDataEmailLKSendModel): Single<ResponseEmailLKInformation>

    @POST("auth/endpoints/get-permission")
    fun getNotificationSettings(): Single<NotificationSettingsDTO>

    @POST("auth/endpoints/update-permission")
    fun updateNotificationSettings(@Body settingsUpdate: NotificationSettingsUpdateQuery): Single<CorezoidResultBaseModel>

    @POST("auth/endpoints/byf-check-invite")
    fun checkParticipation(@Body body: CorezoidCheckParticipation): Single<ResponseCheckParticipationBringFriend>

    /**
     * A leading slash makes Retrofit resolve from the host root and drop the base URL's path: with
     * a base path of /a/b/, this goes to /auth/api/v1/auth/endpoints/get-balance-new, while a
     * relative path such as auth/endpoints/cashback goes to /a/b/auth/endpoints/cashback.
     */
    @POST("/auth/api/v1/auth/endpoints/get-balance-new")
    fun getMetropolisState(): Single<MetropolisBalanceNewDto>

    @POST("/auth/api/v1/auth/endpoints/get-list-of-items")
    fun getListOfItems(): Single<MetropolisCatalogDto>

    /**
     * The only Metropolia read here that takes a body, a DateQuery.
     */
    @POST("/auth/api/v1/auth/endpoints/get-balance-lines")
    fun getMetropolisHistory(@Body dateQuery: DateQuery): Single<MetropolisBalanceLinesDto>

    /**
     * Writes the default legal entity through the shared custom-information path;
     * fetchDefaultLegalEntity reads it back with a field filter, and updateCustomInformation posts
     * arbitrary fields to the same path.
     */
    @POST("custom-information")
    fun updateDefaultLegalEntity(@Body requestBody: DefaultLegalEntityRequest): Single<DefaultLegalEntityStateResponse>

    /**
     * The fieldID query is part of the relative URL itself, so Retrofit sends it unchanged and no
     * caller can choose another field through this method.
     */
    @GET("custom-information?fieldID=selectedB2Bcustomer")
    fun fetchDefaultLegalEntity(): Single<DefaultLegalEntityResponse>

    /**
     * The id is URL-encoded into the path segment because encoded is left false: an id of a/b is
     * sent as a%2Fb and stays one segment.
     */
    @GET("b2b/customers/{customerId}")
    fun fetchCustomer(@Path("customerId") customerId: String): Single<CustomerResponse>


    @POST("/auth/api/v1/auth/endpoints/remove-item")
    fun removeItem(@Body removeItemQuery: RemoveItemQuery): Single<MetropolisResultDto>

    @POST("/auth/api/v1/auth/endpoints/add-item")
    fun addItem(@Body addItemQuery: AddItemQuery): Single<MetropolisResultDto>

    /**
     * checkInvitationCode, inviteFriend and inviteFriendMetropolis all decode into
     * ResponseInviteFriend, though each posts a different body to its own path.
     */
    @POST("auth/endpoints/byf-code")
    fun checkInvitationCode(@Body body: CorezoidCheckInvitationCode): Single<ResponseInviteFriend>

    @POST("auth/endpoints/byf-invite-friend")
    fun inviteFriend(@Body body: CorezoidInviteFriend): Single<ResponseInviteFriend>

    @POST("/auth/api/v1/auth/endpoints/new-binding")
    fun bindCard(@Body cardHolderQuery: BindCreditCardQuery): Single<BindCreditCardDto>

    /**
     * As a Completable, only the status decides success or error, and any reply body is dropped.
     */
    @POST("/auth/api/v1/auth/endpoints/digit-cust-enroll")
    fun registerInMetropolia(@Body body: MetropoliaRegistrationRequest): Completable

    /**
     * Takes a ready-made RequestBody, which Retrofit sends as given without the JSON converter, so
     * the caller decides the bytes and content type; activateAlcoguru below does the same but,
     * lacking the leading slash, resolves under the base URL's path.
     */
    @POST("/auth/api/v1/auth/endpoints/alcoguru-get-cardholder-status")
    fun getAlcoguruCardholderStatus(@Body emptyBody: RequestBody): Single<AlcoguruCardholderStatusDto>

    @POST("auth/endpoints/alcoguru-cardholder-activate")
    fun activateAlcoguru(@Body emptyBody: RequestBody): Completable

    @POST("/auth/api/v1/auth/endpoints/get-available-cards-with-bonus")
    fun getCreditCardsWithBonuses(): Single<CreditCardBonusesDto>

    @POST("/auth/api/v1/auth/endpoints/get-coupons")
    fun getCoupons(): Single<CouponListDto>

    @POST("/auth/api/v1/auth/endpoints/get-promocodes")
    fun getPromoCodes(): Single<PromoCodes>

    /**
     * The older send_otp form: the body carries the phone, SMS hash and call flag, and each of the
     * three tokens goes under its own header.
     */
    @POST("public/send_otp")
    fun sendSMS(
        @Body body: CorezoidDataSmsSendModel,
        @Header("app-validate") silentToken: String,
        @Header("attestation-validate-android-play-integrity") attestationToken: String,
        @Header("attestation-validate-android") safetyNetToken: String
    ): Single<SendSmsDto>

    @POST("auth-by-card/set-card")
    fun setCardInProfile(@Body body: CorezoidDataSetCardHolderSendModel): Single<ResponseSetCardInProfile>

    /**
     * Posts the same CorezoidDataCardSendModel type as getCardData but to get-cardholder-profile,
     * so one body model serves both reads.
     */
    @POST("auth/endpoints/get-cardholder-profile")
    fun getCardHolderData(@Body body: CorezoidDataCardSendModel): Single<ResponseGetCardholderInformation>

    /**
     * The body's method field ("post") tells the server to write the two subscription flags.
     */
    @POST("auth/endpoints/edit-cardholder-details")
    fun phoneAndEmailSubStatus(@Body body: CorezoidDataPhoneAndEmailSubStatus): Single<ResponsePhoneAndEmailSubStatus>

    @POST("company-info")
    fun getCompanyInfoUseINN(@Body body: CorezoidDataInnSendModel): Single<ResponseCompanyInnInfo>

    /**
     * Posts to company-register, while verifyCompanyRegister uses company-register-verify with no
     * body.
     */
    @POST("company-register")
    fun signUpINN(@Body body: CorezoidDataSignUpInnSendModel): Single<SignUpInnInfoDto>

    /**
     * Reads all custom fields at once; the GET with a fieldID above reads one of them.
     */
    @GET("custom-information")
    fun fetchCustomInformation(): Single<ResponseAllCustomInformation>

    /**
     * The body converter writes the map as a JSON object whose keys become field names; values are
     * typed Any?, so nothing here checks a field's name or type before sending.
     */
    @POST("custom-information")
    fun updateCustomInformation(@Body params: HashMap<String, Any?>): Single<ResponseUpdateCustomInformation>

    /**
     * The Mnogoru card calls: get and delete send no body, bind posts MnogoruCardBody, and delete
     * reuses bind's response class.
     */
    @POST("auth/endpoints/mnogoru-get-card")
    fun fetchMnogoruCard(): Single<ResponseMnogoruCard>

    @POST("auth/endpoints/mnogoru-bind-card")
    fun bindMnogoruCard(@Body body: MnogoruCardBody): Single<ResponseBindMnogoruCard>

    @POST("auth/endpoints/mnogoru-delete-card")
    fun deleteMnogoruCard(): Single<ResponseBindMnogoruCard>
}
