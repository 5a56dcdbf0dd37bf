/*
 * Wraps several remote endpoints behind UserRemoteDataSourceApi and returns each reply as an
 * RxJava Single or Flowable. Most methods pass their arguments straight to CorezoidApi, UserApi,
 * UmbrellaApi or MarketplaceApi and subscribe on schedulers.io. The corezoidRetrofitManager
 * delegates and the phone and email subscription calls add no scheduler. A few replies are
 * reshaped on the way. B2B token failures become a fixed fallback, the legal entity id is wrapped
 * in Optional, and the resend and order draft replies are mapped to domain types. The mailing gift
 * text is translated field by field and rebuilt through UserRemoteDataSourceFactory.
 */
package app.metro.digital.leto.metro_android.user.data.datasource.remote

import app.metro.digital.leto.metro_android.basket.data.api.MarketplaceApi
import app.metro.digital.leto.metro_android.basket.data.mapper.MarketplaceMapper
import app.metro.digital.leto.metro_android.basket.data.model.marketplace.orderdraft.CreateOrderDraftRequest
import app.metro.digital.leto.metro_android.basket.domain.entity.marketplace.OrderDraft
import app.metro.digital.leto.metro_android.core.optional.Optional
import app.metro.digital.leto.metro_android.core.optional.toOptional
import app.metro.digital.leto.metro_android.core.rx.scheduler.Schedulers
import app.metro.digital.leto.metro_android.email_confirmation.data.api.UserApi
import app.metro.digital.leto.metro_android.email_confirmation.data.model.EmailConfirmationRo
import app.metro.digital.leto.metro_android.helpers.AdvertisingIdClientProvider
import app.metro.digital.leto.metro_android.helpers.Translator
import app.metro.digital.leto.metro_android.models.corezoidmodels.response.GetCardInformationDto
import app.metro.digital.leto.metro_android.models.corezoidmodels.response.ResponsePhoneAndEmailSubStatus
import app.metro.digital.leto.metro_android.models.corezoidmodels.response.ResponseSendNewEmail
import app.metro.digital.leto.metro_android.models.corezoidmodels.response.ResponseSendNewName
import app.metro.digital.leto.metro_android.models.corezoidmodels.result.ResultCardInformation
import app.metro.digital.leto.metro_android.models.corezoidmodels.result.ResultEmailConfirm
import app.metro.digital.leto.metro_android.models.corezoidmodels.result.ResultEmailLKInformation
import app.metro.digital.leto.metro_android.models.corezoidmodels.result.ResultSendCardHolder
import app.metro.digital.leto.metro_android.models.corezoidmodels.result.ResultSendReplaceNumberConfirmCode
import app.metro.digital.leto.metro_android.models.corezoidmodels.send.card.CorezoidDataCardSendModel
import app.metro.digital.leto.metro_android.models.corezoidmodels.send.newemail.CorezoidDataNewBirthDateSendModel
import app.metro.digital.leto.metro_android.models.corezoidmodels.send.newemail.CorezoidDataNewEmailSendModel
import app.metro.digital.leto.metro_android.models.corezoidmodels.send.newname.CorezoidDataSendNewNameModel
import app.metro.digital.leto.metro_android.models.corezoidmodels.send.phoneandemailsubstatus.CorezoidDataPhoneAndEmailSubStatus
import app.metro.digital.leto.metro_android.models.other.MailingGiftText
import app.metro.digital.leto.metro_android.profile.data.mapper.EmailResendMapper
import app.metro.digital.leto.metro_android.profile.domain.entity.EmailResend
import app.metro.digital.leto.metro_android.retrofit.AuthRequestInterface
import app.metro.digital.leto.metro_android.retrofit.corezoid.CorezoidApi
import app.metro.digital.leto.metro_android.retrofit.corezoid.CorezoidRetrofitManager
import app.metro.digital.leto.metro_android.umbrela.api.UmbrellaApi
import app.metro.digital.leto.metro_android.user.data.model.ShowPushNotificationBannerResponse
import app.metro.digital.leto.metro_android.user.data.model.b2b.B2bTokenResponse
import app.metro.digital.leto.metro_android.user.data.model.b2b.CustomerResponse
import app.metro.digital.leto.metro_android.user.data.model.b2b.DefaultLegalEntityRequest
import app.metro.digital.leto.metro_android.user.data.model.b2b.DefaultLegalEntityStateResponse

import com.google.android.gms.common.GooglePlayServicesNotAvailableException
import com.google.android.gms.common.GooglePlayServicesRepairableException

import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.rxkotlin.Flowables

import java.io.IOException
import java.util.concurrent.TimeUnit

/**
 * Keeps no mutable state of its own. Every field is an injected collaborator, and each method
 * returns a chain built from one of them.
 */
class UserRemoteDataSource(
    private val schedulers: Schedulers,
    private val corezoidApi: CorezoidApi,
    private val userApi: UserApi,
    private val umbrellaApi: UmbrellaApi,
    private val advertisingIdClientProvider: AdvertisingIdClientProvider,
    private val translator: Translator,
    private val corezoidRetrofitManager: CorezoidRetrofitManager,
    private val authRequestInterface: AuthRequestInterface,
    private val marketplaceApi: MarketplaceApi
) : UserRemoteDataSourceApi {

    /**
     * Values used by fetchB2bToken to bound the wait and to stand in for a failed reply.
     */
    private companion object {
        /**
         * Emitted instead of an error, so callers of fetchB2bToken must recognise this item to
         * tell a failure from a real token. The item holds 0L, the string "error" and two empty
         * lists.
         */
        @Deprecated("Fallback for a failed B2B token request")
        val EMPTY_B2B_TOKEN_RESPONSE = B2bTokenResponse(0L, "error", listOf(), listOf())

        /**
         * In seconds and counted from subscription. When it elapses, the TimeoutException is
         * swallowed by onErrorReturnItem like any other error.
         */
        @Deprecated("Timeout for the B2B token request")
        const val TIMEOUT_FOR_FETCH_B2B_TOKEN = 5L

        @Deprecated("See comment for TIMEOUT_FOR_FETCH_B2B_TOKEN")
        const val TIMEOUT_FOR_CUSTOM_INFORMATION = 5L
    }


    /**
     * The three arguments go to userApi unchanged. subscribeOn moves the request off the caller's
     * thread.
     */
    override fun confirmEmail(
        email: String,
        confirmationCode: String,
        source: String,
    ): Single<EmailConfirmationRo> {
        return userApi.confirmEmail(email, confirmationCode, source).subscribeOn(schedulers.io)
    }


    @Throws(
        GooglePlayServicesNotAvailableException::class,
        GooglePlayServicesRepairableException::class,
        IOException::class
    )
    /**
     * Runs synchronously on the calling thread with no scheduler, and returns whatever the
     * provider gives, null included.
     */
    override fun advertisingInfoId(): String? {
        return advertisingIdClientProvider.getAdvertisingIdClient()
    }

    /**
     * Like the next three Corezoid calls, this is a straight pass-through. The body goes out as
     * is, and errors reach the subscriber unchanged.
     */
    override fun fetchCardData(body: CorezoidDataCardSendModel): Single<GetCardInformationDto> {
        return corezoidApi.getCardData(body).subscribeOn(schedulers.io)
    }

    override fun sendNewName(body: CorezoidDataSendNewNameModel): Single<ResponseSendNewName> {
        return corezoidApi.sendNewName(body).subscribeOn(schedulers.io)
    }

    /**
     * The birth date update shares its ResponseSendNewEmail reply type with sendNewEmailData.
     */
    override fun sendNewBirthDayData(body: CorezoidDataNewBirthDateSendModel): Single<ResponseSendNewEmail> {
        return corezoidApi.sendNewBirthDayData(body).subscribeOn(schedulers.io)
    }

    override fun sendNewEmailData(body: CorezoidDataNewEmailSendModel): Single<ResponseSendNewEmail> {
        return corezoidApi.sendNewEmailData(body).subscribeOn(schedulers.io)
    }

    /**
     * This Single never fails. An HTTP error, a network error or no reply within 5 seconds all
     * turn into EMPTY_B2B_TOKEN_RESPONSE. For example, a reply that would arrive at 6 s is
     * dropped, and the fallback is emitted at 5 s.
     */
    override fun fetchB2bToken(): Single<B2bTokenResponse> {
        return corezoidApi.fetchB2bToken()
            .subscribeOn(schedulers.io)
            .timeout(TIMEOUT_FOR_FETCH_B2B_TOKEN, TimeUnit.SECONDS)
            .onErrorReturnItem(EMPTY_B2B_TOKEN_RESPONSE)
    }

    /**
     * RxJava 2 map may not emit null, so legalEntityId is wrapped in Optional. Unlike
     * fetchB2bToken, a failed request still reaches the subscriber as an error.
     */
    override fun fetchDefaultLegalEntityId(): Single<Optional<Long>> {
        return corezoidApi.fetchDefaultLegalEntity()
            .map {
                it.legalEntityId.toOptional()
            }
            .subscribeOn(schedulers.io)
    }

    /**
     * The request body goes out unchanged, and the state reply is returned without mapping.
     */
    override fun updateDefaultLegalEntity(requestBody: DefaultLegalEntityRequest): Single<DefaultLegalEntityStateResponse> {
        return corezoidApi.updateDefaultLegalEntity(requestBody)
            .subscribeOn(schedulers.io)
    }

    override fun fetchCustomer(customerId: String): Single<CustomerResponse> {
        return corezoidApi.fetchCustomer(customerId)
            .subscribeOn(schedulers.io)
    }

    /**
     * Show and hide are separate endpoints with the same reply type, and neither takes arguments.
     */
    override fun showNotificationBanner(): Single<ShowPushNotificationBannerResponse> {
        return umbrellaApi.showNotificationBanner().subscribeOn(schedulers.io)
    }

    override fun hideNotificationBanner(): Single<ShowPushNotificationBannerResponse> {
        return umbrellaApi.hideNotificationBanner().subscribeOn(schedulers.io)
    }

    /**
     * The Single is turned into a Flowable so the translations can keep emitting. combineLatest
     * waits until all three translations have emitted once. After that, it builds a new
     * MailingGiftText each time any of them emits. For example, if text emits twice and the others
     * once, two items result. The trailing subscribeOn puts the umbrella request on schedulers.io.
     */
    override fun getMailingGiftText(): Flowable<MailingGiftText> =
        umbrellaApi.getMailingGiftText()
            .toFlowable()
            .flatMap { result ->
                Flowables.combineLatest(
                    translator.translate(result.text.toOptional()),
                    translator.translate(result.bonusInfo.toOptional()),
                    translator.translate(result.acceptCheckbox.toOptional())
                ) { text, bonusInfo, acceptCheckbox ->
                    UserRemoteDataSourceFactory.createMailingGiftText(
                        text,
                        bonusInfo,
                        acceptCheckbox
                    )
                }
            }.subscribeOn(schedulers.io)

    /**
     * This and the other corezoidRetrofitManager delegates add no scheduler, so threading follows
     * whatever the manager's Single already does.
     */
    override fun getEmailLKStatus(): Single<ResultEmailLKInformation> =
        corezoidRetrofitManager.getEmailLKStatus()

    override fun emailConfirm(): Single<ResultEmailConfirm> =
        corezoidRetrofitManager.emailConfirm()

    /**
     * One endpoint serves reads and writes, chosen by mode. "get" sends no flags. Unlike most
     * calls here, the request is not moved to schedulers.io.
     */
    override fun getPhoneAndEmailSubStatus(): Single<ResponsePhoneAndEmailSubStatus> {
        val body = CorezoidDataPhoneAndEmailSubStatus(
            mode = "get",
        )
        return corezoidApi.phoneAndEmailSubStatus(body)
    }

    /**
     * Only notifyByMobile is set, and notifyByEmail keeps whatever default the model gives it. As
     * with the "get" call, no scheduler is applied.
     */
    override fun setPhoneSubStatus(isNotifyByPhone: Boolean): Single<ResponsePhoneAndEmailSubStatus> {
        val body = CorezoidDataPhoneAndEmailSubStatus(
            notifyByMobile = isNotifyByPhone,
            mode = "post",
        )
        return corezoidApi.phoneAndEmailSubStatus(body)
    }

    /**
     * Mirrors setPhoneSubStatus for the email flag, leaving notifyByMobile at the model's default.
     */
    override fun setEmailSubStatus(isNotifyByEmail: Boolean): Single<ResponsePhoneAndEmailSubStatus> {
        val body = CorezoidDataPhoneAndEmailSubStatus(
            notifyByEmail = isNotifyByEmail,
            mode = "post",
        )
        return corezoidApi.phoneAndEmailSubStatus(body)
    }

    override fun getCardInformation(): Single<ResultCardInformation> =
        corezoidRetrofitManager.getCardInformation()

    /**
     * Card and code are forwarded unchanged, and the manager's reply is returned as is.
     */
    override fun sendReplaceNumberConfirmCode(
        card: String,
        code: String
    ): Single<ResultSendReplaceNumberConfirmCode> {
        return corezoidRetrofitManager.sendReplaceNumberConfirmCode(card, code)
    }

    override fun sendCardholder(card: String): Single<ResultSendCardHolder> {
        return corezoidRetrofitManager.sendCardholder(card)
    }

    /**
     * The reply is mapped to the domain EmailResend before it leaves the data layer.
     */
    override fun resendEmail(): Single<EmailResend> =
        corezoidApi.resendEmail()
            .map { EmailResendMapper.createResendEmail(it) }
            .subscribeOn(schedulers.io)

    /**
     * The marketplace reply is mapped to the domain OrderDraft. An exception thrown by the mapper
     * ends the Single with an error.
     */
    override fun updateOrderDraft(request: CreateOrderDraftRequest): Single<OrderDraft> =
        marketplaceApi.updateOrderDraft(request)
            .map {MarketplaceMapper.createOrderDraft(it)}
            .subscribeOn(schedulers.io)
}
