/*
 * Declares the remote calls the user data layer relies on, covering profile fields, e-mail and
 * subscription status, card data, B2B legal entities, banners and the order draft. Most calls
 * return an RxJava Single. advertisingInfoId instead returns a plain nullable String, and
 * getMailingGiftText returns a Flowable. Requests carry their input as a body model, as plain
 * parameters, or not at all.
 */
package app.metro.digital.leto.metro_android.user.data.datasource.remote

import app.metro.digital.leto.metro_android.basket.data.model.marketplace.orderdraft.CreateOrderDraftRequest
import app.metro.digital.leto.metro_android.basket.domain.entity.marketplace.OrderDraft
import app.metro.digital.leto.metro_android.core.optional.Optional
import app.metro.digital.leto.metro_android.email_confirmation.data.model.EmailConfirmationRo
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
import app.metro.digital.leto.metro_android.models.other.MailingGiftText
import app.metro.digital.leto.metro_android.profile.domain.entity.EmailResend
import app.metro.digital.leto.metro_android.user.data.model.ShowPushNotificationBannerResponse
import app.metro.digital.leto.metro_android.user.data.model.b2b.B2bTokenResponse
import app.metro.digital.leto.metro_android.user.data.model.b2b.CustomerResponse
import app.metro.digital.leto.metro_android.user.data.model.b2b.DefaultLegalEntityRequest
import app.metro.digital.leto.metro_android.user.data.model.b2b.DefaultLegalEntityStateResponse

import io.reactivex.Flowable
import io.reactivex.Single

/**
 * The user's remote calls: profile, e-mail, card, legal entities, banners and the order draft.
 */
interface UserRemoteDataSourceApi {

    /**
     * All three parameters are Strings, so swapping them still compiles. Keep the email, code,
     * source order.
     */
    fun confirmEmail(email: String, confirmationCode: String, source: String): Single<EmailConfirmationRo>

    /**
     * May be null, and may throw the Play Services or I/O failures of the advertising id client.
     */
    fun advertisingInfoId(): String?

    fun fetchCardData(body: CorezoidDataCardSendModel): Single<GetCardInformationDto>

    /**
     * Takes the whole name payload as one body model and returns a name-specific response type.
     */
    fun sendNewName(body: CorezoidDataSendNewNameModel): Single<ResponseSendNewName>

    /**
     * Returns ResponseSendNewEmail, the same type as sendNewEmailData, so callers can handle both
     * results alike.
     */
    fun sendNewBirthDayData(body: CorezoidDataNewBirthDateSendModel): Single<ResponseSendNewEmail>

    fun sendNewEmailData(body: CorezoidDataNewEmailSendModel): Single<ResponseSendNewEmail>

    fun fetchB2bToken(): Single<B2bTokenResponse>

    /**
     * The Long is wrapped in Optional because an RxJava 2 Single cannot emit null, so a missing
     * default id has to arrive as a value.
     */
    fun fetchDefaultLegalEntityId(): Single<Optional<Long>>

    /**
     * Sends the new default as a request body and answers with a state response rather than the id
     * itself.
     */
    fun updateDefaultLegalEntity(requestBody: DefaultLegalEntityRequest): Single<DefaultLegalEntityStateResponse>

    /**
     * The customer id is a String here, while the default legal entity id above is a Long.
     */
    fun fetchCustomer(customerId: String): Single<CustomerResponse>

    /**
     * Both banner calls take no arguments and return the same response type.
     */
    fun showNotificationBanner(): Single<ShowPushNotificationBannerResponse>

    /**
     * Hiding also yields ShowPushNotificationBannerResponse, so its outcome is read from the same
     * flag field as showing.
     */
    fun hideNotificationBanner(): Single<ShowPushNotificationBannerResponse>

    /**
     * This is the only Flowable here, so a subscriber may receive several gift texts, or none,
     * before completion.
     */
    fun getMailingGiftText(): Flowable<MailingGiftText>

    fun getEmailLKStatus(): Single<ResultEmailLKInformation>

    fun emailConfirm(): Single<ResultEmailConfirm>

    fun getPhoneAndEmailSubStatus(): Single<ResponsePhoneAndEmailSubStatus>

    /**
     * Both setters return the getter's type, so a setter's result can be handled like a fresh
     * status read.
     */
    fun setPhoneSubStatus(isNotifyByPhone: Boolean): Single<ResponsePhoneAndEmailSubStatus>

    fun setEmailSubStatus(isNotifyByEmail: Boolean): Single<ResponsePhoneAndEmailSubStatus>

    fun getCardInformation(): Single<ResultCardInformation>

    /**
     * Both arguments are Strings, so swapping them still compiles; keep the card, code order.
     */
    fun sendReplaceNumberConfirmCode(card: String, code: String): Single<ResultSendReplaceNumberConfirmCode>

    /**
     * Takes only the card String, unlike sendReplaceNumberConfirmCode, which also sends a code.
     */
    fun sendCardholder(card: String): Single<ResultSendCardHolder>

    /**
     * Takes no arguments, unlike confirmEmail, and returns the profile domain's EmailResend rather
     * than a data model.
     */
    fun resendEmail(): Single<EmailResend>

    /**
     * Takes the basket's draft request and returns the basket domain OrderDraft directly.
     */
    fun updateOrderDraft(request: CreateOrderDraftRequest): Single<OrderDraft>
}
