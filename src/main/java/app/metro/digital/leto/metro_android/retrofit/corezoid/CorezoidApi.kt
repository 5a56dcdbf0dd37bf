package app.metro.digital.leto.metro_android.retrofit.corezoid

import app.metro.digital.leto.metro_android.models.corezoidmodels.response.ResponseGetCashbackHistoryInformation
import app.metro.digital.leto.metro_android.user.data.model.b2b.CustomerResponse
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
import unnamed.AddItemQuery
import unnamed.AlcoguruCardholderStatusDto
import unnamed.BindCreditCardDto
import unnamed.BindCreditCardQuery
import unnamed.BirthDateData
import unnamed.CardCodeRequest
import unnamed.CardholderApplyRequest
import unnamed.CashbackBalanceResponse
import unnamed.CorezoidCheckInvitationCode
import unnamed.CorezoidCheckParticipation
import unnamed.CouponsResponse
import unnamed.CreditCardBonusesDto
import unnamed.DateQuery
import unnamed.DefaultLegalEntityRequest
import unnamed.EmailResendDto
import unnamed.EmailStatusResponse
import unnamed.EmptyConfig2
import unnamed.ErrorResult2
import unnamed.GetCardInformationDto
import unnamed.InviteFriend
import unnamed.InviteFriendModel
import unnamed.ItemsRequest2
import unnamed.LegalEntityId
import unnamed.LegalEntityListResponse
import unnamed.MetropolisBalanceLinesDto
import unnamed.MetropolisBalanceNewDto
import unnamed.MetropolisCatalogDto
import unnamed.MetropolisResultDto
import unnamed.MetropoliaRegistrationRequest
import unnamed.NewEmailData
import unnamed.NotificationSettingsDTO
import unnamed.NotificationSettingsUpdateQuery
import unnamed.OtpRequestResponse
import unnamed.ParamsWithDefaults
import unnamed.ParticipationResponse
import unnamed.PersonNameDto
import unnamed.PersonalCabinetStatusResponse
import unnamed.PhoneSmsRequest
import unnamed.PromoCodesResponse
import unnamed.RemoveItemQuery
import unnamed.RequestOtpQuery
import unnamed.ResponseInviteFriend
import unnamed.ResponseSendCardHolder
import unnamed.ResponseSendNewName
import unnamed.ResponseSendReplaceNumberConfirmCode
import unnamed.ResponseSignUpCard
import unnamed.SendCodeResponse
import unnamed.SignUpCardRequest
import unnamed.StatsRequestParams
import unnamed.StatusHolder
import unnamed.UserProfileUpdateDto
import unnamed.VerifyCodeRequest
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
    fun emailConfirm(): Single<EmailStatusResponse>

    @POST("auth/endpoints/send-confirmed-email")
    fun resendEmail(): Single<EmailResendDto>

    @POST("auth-by-card/apply")
    fun sendCardholder(@Body body: CardholderApplyRequest): Single<ResponseSendCardHolder>

    @GET("b2b/token")
    fun fetchB2bToken(): Single<LegalEntityListResponse>

    /**
     * The four send_otp calls share one endpoint and differ only in body type and in which
     * attestation header name carries the token; Kotlin picks the overload from the body's type.
     */
    @POST("public/send_otp")
    fun sendOtp(
        @Body body: RequestOtpQuery,
        @Header("app-validate") silentToken: String,
        @Header("attestation-validate-android") attestationToken: String
    ): Single<OtpRequestResponse>

    /**
     * Same body as the sendOtp above, but the token goes under the Play Integrity header name.
     */
    @POST("public/send_otp")
    fun sendPlayIntegrityOtp(
        @Body body: RequestOtpQuery,
        @Header("app-validate") silentToken: String,
        @Header("attestation-validate-android-play-integrity") attestationToken: String
    ): Single<OtpRequestResponse>

    @POST("public/send_otp")
    fun sendPlayIntegrityOtp(
        @Body body: PhoneSmsRequest,
        @Header("app-validate") silentToken: String,
        @Header("attestation-validate-android-play-integrity") attestationToken: String
    ): Single<OtpRequestResponse>

    @POST("public/send_otp")
    fun sendOtp(
        @Body body: PhoneSmsRequest,
        @Header("app-validate") silentToken: String,
        @Header("attestation-validate-android") attestationToken: String
    ): Single<OtpRequestResponse>


    /**
     * verifyOtp and sendCode hit the same endpoint with different body and response types.
     */
    @POST("public/verify_otp")
    fun verifyOtp(
        @Body body: VerifyOtpQuery,
        @Header("app-validate") silentToken: String
    ): Single<VerifyOtpDto>

    @POST("public/verify_otp")
    fun sendCode(
        @Body body: VerifyCodeRequest,
        @Header("app-validate") silentToken: String
    ): Single<SendCodeResponse>

    @POST("auth-by-card/verify")
    fun sendReplaceNumberConfirmCode(@Body body: CardCodeRequest): Single<ResponseSendReplaceNumberConfirmCode>

    @POST("register")
    fun signUpCard(@Body body: SignUpCardRequest): Single<ResponseSignUpCard>

    /**
     * Balance and history share this endpoint and body type; only the type the response is parsed
     * into differs.
     */
    @POST("auth/endpoints/cashback")
    fun getCashbackBalance(@Body body: StatsRequestParams): Single<CashbackBalanceResponse>

    @POST("auth/endpoints/cashback")
    fun getCashbackHistory(@Body body: StatsRequestParams): Single<ResponseGetCashbackHistoryInformation>

    @POST("auth/endpoints/get-card-profile")
    fun getCardData(@Body body: EmptyConfig2): Single<GetCardInformationDto>

    @POST("auth/endpoints/modify-fio")
    fun sendNewName(@Body body: PersonNameDto): Single<ResponseSendNewName>

    /**
     * Email and birth date edits share this endpoint, split by body type.
     */
    @POST("auth/endpoints/edit-cardholder-details")
    fun sendNewEmailData(@Body body: NewEmailData): Single<UserProfileUpdateDto>

    @POST("auth/endpoints/edit-cardholder-details")
    fun sendNewBirthDayData(@Body body: BirthDateData): Single<UserProfileUpdateDto>

    /**
     * Completable reports only success or failure; any response body is not parsed.
     */
    @POST("company-register-verify")
    fun verifyCompanyRegister(): Completable

    @POST("auth/endpoints/invite-friend-metropoliya")
    @Headers("Content-Type: application/json")
    fun inviteFriendMetropolis(@Body body: InviteFriendModel): Single<ResponseInviteFriend>

    @POST("auth/endpoints/get-personal-cabinet")
    fun getEmailLKStatus(@Body body: ParamsWithDefaults): Single<PersonalCabinetStatusResponse>

    @POST("auth/endpoints/get-permission")
    fun getNotificationSettings(): Single<NotificationSettingsDTO>

    @POST("auth/endpoints/update-permission")
    fun updateNotificationSettings(@Body settingsUpdate: NotificationSettingsUpdateQuery): Single<ErrorResult2>

    @POST("auth/endpoints/byf-check-invite")
    fun checkParticipation(@Body body: CorezoidCheckParticipation): Single<ParticipationResponse>

    /**
     * A leading slash makes Retrofit resolve this path from the host root, dropping any path in
     * the base URL; the paths without a slash are appended to the base URL instead.
     */
    @POST("/auth/api/v1/auth/endpoints/get-balance-new")
    fun getMetropolisState(): Single<MetropolisBalanceNewDto>

    @POST("/auth/api/v1/auth/endpoints/get-list-of-items")
    fun getListOfItems(@Body query: ItemsRequest2): Single<MetropolisCatalogDto>

    @POST("/auth/api/v1/auth/endpoints/get-balance-lines")
    fun getMetropolisHistory(@Body dateQuery: DateQuery): Single<MetropolisBalanceLinesDto>

    @POST("custom-information")
    fun updateDefaultLegalEntity(@Body requestBody: DefaultLegalEntityRequest): Single<StatusHolder>

    /**
     * The fieldID query is fixed in the path; updateDefaultLegalEntity writes to the same resource
     * with a POST.
     */
    @GET("custom-information?fieldID=selectedB2Bcustomer")
    fun fetchDefaultLegalEntity(): Single<LegalEntityId>

    /**
     * Retrofit URL-encodes customerId before placing it into the path.
     */
    @GET("b2b/customers/{customerId}")
    fun fetchCustomer(@Path("customerId") customerId: String): Single<CustomerResponse>


    @POST("/auth/api/v1/auth/endpoints/remove-item")
    fun removeItem(@Body removeItemQuery: RemoveItemQuery): Single<MetropolisResultDto>

    @POST("/auth/api/v1/auth/endpoints/add-item")
    fun addItem(@Body addItemQuery: AddItemQuery): Single<MetropolisResultDto>

    @POST("auth/endpoints/byf-code")
    fun checkInvitationCode(@Body body: CorezoidCheckInvitationCode): Single<ResponseInviteFriend>

    @POST("auth/endpoints/byf-invite-friend")
    fun inviteFriend(@Body body: InviteFriend): Single<ResponseInviteFriend>

    @POST("/auth/api/v1/auth/endpoints/new-binding")
    fun bindCard(@Body cardHolderQuery: BindCreditCardQuery): Single<BindCreditCardDto>

    @POST("/auth/api/v1/auth/endpoints/digit-cust-enroll")
    fun registerInMetropolia(@Body body: MetropoliaRegistrationRequest): Completable

    /**
     * A raw RequestBody bypasses the JSON converter, so the caller builds the exact empty body
     * that is sent.
     */
    @POST("/auth/api/v1/auth/endpoints/alcoguru-get-cardholder-status")
    fun getAlcoguruCardholderStatus(@Body emptyBody: RequestBody): Single<AlcoguruCardholderStatusDto>

    /**
     * No leading slash, so unlike the call above this path is resolved relative to the base URL.
     */
    @POST("auth/endpoints/alcoguru-cardholder-activate")
    fun activateAlcoguru(@Body emptyBody: RequestBody): Completable

    @POST("/auth/api/v1/auth/endpoints/get-available-cards-with-bonus")
    fun getCreditCardsWithBonuses(): Single<CreditCardBonusesDto>

    @POST("/auth/api/v1/auth/endpoints/get-coupons")
    fun getCoupons(): Single<CouponsResponse>

    @POST("/auth/api/v1/auth/endpoints/get-promocodes")
    fun getPromoCodes(): Single<PromoCodesResponse>

}
