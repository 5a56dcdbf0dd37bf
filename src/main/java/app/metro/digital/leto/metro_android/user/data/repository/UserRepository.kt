/*
 * Gives one entry point to the signed-in user's data by forwarding to a local store and a remote
 * API. Local members go straight to localDataSource. Profile and card calls go to
 * remoteDataSource, and some are only turned from Single into Flowable or mapped through
 * profileSettingsMapper. The b2b members combine the umbrella service flag with the b2b token
 * call, and on an HTTP failure they read the error body to decide whether b2b is available. Only
 * getB2bAvailability sets a scheduler here. Every b2b member calls fetchB2bToken afresh, and
 * nothing is cached in this class.
 */
package app.metro.digital.leto.metro_android.user.data.repository

import app.metro.digital.leto.metro_android.analytics.domain.UserType
import app.metro.digital.leto.metro_android.basket.data.model.marketplace.orderdraft.CreateOrderDraftRequest
import app.metro.digital.leto.metro_android.basket.domain.entity.marketplace.OrderDraft
import app.metro.digital.leto.metro_android.core.optional.Optional
import app.metro.digital.leto.metro_android.core.optional.toOptional
import app.metro.digital.leto.metro_android.core.rx.scheduler.Schedulers
import app.metro.digital.leto.metro_android.email_confirmation.data.model.EmailConfirmationRo
import app.metro.digital.leto.metro_android.flow.home.profilesettings.model.ProfileSettingsMapper
import app.metro.digital.leto.metro_android.models.corezoidmodels.response.CardholderDto
import app.metro.digital.leto.metro_android.models.corezoidmodels.response.ResponseSendNewEmail
import app.metro.digital.leto.metro_android.models.corezoidmodels.response.ResponseSendNewName
import app.metro.digital.leto.metro_android.models.corezoidmodels.result.ResultCardInformation
import app.metro.digital.leto.metro_android.models.corezoidmodels.result.ResultEmailConfirm
import app.metro.digital.leto.metro_android.models.corezoidmodels.result.ResultEmailLKInformation
import app.metro.digital.leto.metro_android.models.corezoidmodels.result.ResultPhoneAndEmailSubStatus
import app.metro.digital.leto.metro_android.models.corezoidmodels.result.ResultSendCardHolder
import app.metro.digital.leto.metro_android.models.corezoidmodels.result.ResultSendReplaceNumberConfirmCode
import app.metro.digital.leto.metro_android.models.corezoidmodels.send.card.CorezoidDataCardSendModel
import app.metro.digital.leto.metro_android.models.corezoidmodels.send.newemail.CorezoidDataNewBirthDateSendModel
import app.metro.digital.leto.metro_android.models.corezoidmodels.send.newemail.CorezoidDataNewEmailSendModel
import app.metro.digital.leto.metro_android.models.corezoidmodels.send.newname.CorezoidDataSendNewNameModel
import app.metro.digital.leto.metro_android.models.other.MailingGiftText
import app.metro.digital.leto.metro_android.profile.domain.entity.EmailResend
import app.metro.digital.leto.metro_android.umbrela.repository.UmbrellaRepository
import app.metro.digital.leto.metro_android.user.data.datasource.local.UserLocalDataSourceApi
import app.metro.digital.leto.metro_android.user.data.datasource.remote.UserRemoteDataSourceApi
import app.metro.digital.leto.metro_android.user.data.db.UserEntity
import app.metro.digital.leto.metro_android.user.data.model.ShowPushNotificationBannerResponse
import app.metro.digital.leto.metro_android.user.data.model.b2b.B2bAvailability
import app.metro.digital.leto.metro_android.user.data.model.b2b.B2bTokenResponse
import app.metro.digital.leto.metro_android.user.data.model.b2b.CustomerResponse
import app.metro.digital.leto.metro_android.user.data.model.b2b.DefaultLegalEntityRequest
import app.metro.digital.leto.metro_android.user.data.model.b2b.DefaultLegalEntityStateResponse

import com.google.gson.Gson

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.rxkotlin.Flowables

import retrofit2.HttpException

/**
 * The user's data: the stored user record, profile flags and tokens from the local store, and the
 * profile, card and legal-entity calls to the server.
 */
class UserRepository(
    private val remoteDataSource: UserRemoteDataSourceApi,
    private val localDataSource: UserLocalDataSourceApi,
    private val umbrellaRepository: UmbrellaRepository,
    private val profileSettingsMapper: ProfileSettingsMapper,
    private val schedulers: Schedulers
) {

    // <editor-fold desc="local">

    val userModel: Single<Optional<UserEntity>> get() = localDataSource.userModel
    /**
     * Every member in this block is a custom getter, so each read asks localDataSource again and
     * nothing is held in the repository; this one is the Flowable form of userModel, passed
     * through unchanged.
     */
    val userModelFlowable: Flowable<Optional<UserEntity>> get() = localDataSource.userModelFlowable
    val userId: Single<Optional<String>> get() = localDataSource.userId
    val isUserExists: Flowable<Boolean> get() = localDataSource.isUserExists
    val cardHolderSingle: Single<Optional<String>> get() = localDataSource.cardHolderSingle
    val cardNumberSingle: Single<Optional<String>> get() = localDataSource.cardNumberSingle
    val phoneNumber: Single<Optional<String>> get() = localDataSource.phoneNumber
    val hashId: Single<Optional<String>> get() = localDataSource.hashId
    val favoritesListId: Single<Optional<Int>> get() = localDataSource.favoritesListId
    val familyUserHash: Single<Optional<String>> get() = localDataSource.familyUserHash
    val familyShopIdSingle: Single<Int> get() = localDataSource.familyShopIdSingle
    val languageStateSingle: Single<String> get() = localDataSource.languageStateSingle
    val isNotifyByEmailStatus: Single<Boolean> get() = localDataSource.isNotifyByEmailStatus
    val isNotifyByMobileStatus: Single<Boolean> get() = localDataSource.isNotifyByMobileStatus
    val isShowQuestionAllowGeo: Single<Boolean> get() = localDataSource.isShowQuestionAllowGeo
    /**
     * Unlike its neighbours, this getter calls a function on the data source, so a fresh call is
     * made on every read of the property.
     */
    val isAgeLimitConfirmed: Single<Boolean> get() = localDataSource.isAgeLimitConfirmed()
    val isB2bAvailable: Single<Boolean> get() = localDataSource.isB2bAvailable
    val userType: Single<Optional<String>> get() = localDataSource.userType
    val shopName: Single<Optional<String>> get() = localDataSource.shopName
    val getSubscribedBlackFridayUsers: Single<Set<String>> get() = localDataSource.getSubscribedBlackFridayUsers
    /**
     * A plain String read synchronously on the caller's thread, not wrapped in a Single like the
     * members above, so it should not be read where blocking the thread matters.
     */
    val instamartUserId: String get() = localDataSource.getInstamartUserId()

    /**
     * Synchronous Int counterpart of familyShopIdSingle, read on the calling thread.
     */
    fun getFamilyShopId(): Int = localDataSource.familyShopId

    fun getInstamartShopId(): Single<Int> = localDataSource.instamartShopId

    /**
     * Synchronous and nullable, unlike languageStateSingle, which is typed as a non-null String.
     */
    fun getLanguageState(): String? = localDataSource.getLanguageState()

    fun insertUser(user: UserEntity): Completable = localDataSource.insertUser(user)

    fun deleteUser(): Completable = localDataSource.deleteUser()

    fun setEmailSubscribeStatus(isSubscribe: Boolean): Completable = localDataSource.setEmailSubscribeStatus(isSubscribe)

    fun setMobileSubscribeStatus(isSubscribe: Boolean): Completable = localDataSource.setMobileSubscribeStatus(isSubscribe)

    fun setEmailIsConfirmed(isConfirmed: Boolean): Completable = localDataSource.setEmailIsConfirmed(isConfirmed)

    fun saveEmailConfirmed(emailConfirmed: Boolean): Completable = localDataSource.saveEmailConfirmed(emailConfirmed)

    /**
     * The return type is not declared here, so it is whatever the local data source's method
     * returns.
     */
    fun requestEmailConfirmationUpdate() = localDataSource.requestEmailConfirmationUpdate()

    fun getEmailConfirmationInfo(): Flowable<Boolean> = localDataSource.emailConfirmationInfo

    fun setFamilyShopId(id: Int): Completable = localDataSource.setFamilyShopId(id)

    fun saveB2bAvailibility(isB2bAvailable: Boolean): Completable = localDataSource.saveB2bAvailibility(isB2bAvailable)

    fun transferB2bTokens(): Completable = localDataSource.transferB2bTokens()

    fun transferTokens(): Completable = localDataSource.transferTokens()

    /**
     * As with requestEmailConfirmationUpdate, the type is inferred from the data source; unlike
     * transferTokens it is not declared as a Completable here.
     */
    fun transferTokensSimple() = localDataSource.transferTokensSimple()

    fun saveAgeLimitIsConfirmed(isConfirmed: Boolean): Completable = localDataSource.saveAgeLimitIsConfirmed(isConfirmed)

    fun saveYandexMetricaUserId(id: String): Completable = localDataSource.saveYandexMetricaUserId(id)

    /**
     * Only userType.value reaches the store, not the enum itself, which is why the userType
     * property above is typed as Optional<String>.
     */
    fun saveUserType(userType: UserType): Completable = localDataSource.saveUserType(userType.value)

    fun saveSubscribedBlackFridayUser(user: String): Completable = localDataSource.saveSubscribedBlackFridayUser(user)

    // </editor-fold>

    // <editor-fold desc="b2b">

    /**
     * Closed b2b service: UNAVAILABLE without asking for the legal entities. Open: AVAILABLE when
     * the user has legal entities, UNAVAILABLE when not or when the server answers 403 "no
     * available customers", and NOT_DETERMINED for any other failure.
     */
    fun getB2bAvailability(): Single<B2bAvailability> = umbrellaRepository.isServiceAvailable()
        .flatMap { isAvailable -> if (isAvailable) fetchAllB2bIndicators() else Single.just(B2bAvailability.UNAVAILABLE) }
        .subscribeOn(schedulers.io)

    /**
     * Turns every failure of the token call into a value through onErrorReturn, so this stream
     * itself never errors; an error from umbrellaRepository.isServiceAvailable in
     * getB2bAvailability still propagates to the caller.
     */
    private fun fetchAllB2bIndicators(): Single<B2bAvailability> = remoteDataSource.fetchB2bToken()
        .map { token ->
            when {
                // the data source answers a failed request with its "error" fallback
                token.status == B2B_TOKEN_ERROR_STATUS -> B2bAvailability.NOT_DETERMINED
                // Checked only after the error status, so a response with status "error" gives
                // NOT_DETERMINED even if it lists legal entities; for example, a non-error status
                // with two entities gives AVAILABLE and with none gives UNAVAILABLE.
                token.legalEntities.isNotEmpty() -> B2bAvailability.AVAILABLE
                else -> B2bAvailability.UNAVAILABLE
            }
        }
        .onErrorReturn { e ->
            if (e is HttpException) {
                // Any null along the chain (no response or no error body) leaves errorBody null;
                // runCatching on the next line turns malformed JSON into null instead of an
                // exception escaping onErrorReturn.
                val errorBody = e.response()?.errorBody()?.string()
                // Gson returns null for a null JSON string, so a missing body leaves status null.
                val status = errorBody?.let { runCatching { Gson().fromJson(it, B2bTokenResponse::class.java) }.getOrNull() }?.status
                // For example, HTTP 403 with body {"status":"no available customers"} gives
                // UNAVAILABLE, while a 403 with another status, an empty or unparseable body, or a
                // 500 gives NOT_DETERMINED; the comparison is exact and case-sensitive.
                if (e.code() == 403 && status == NO_AVAILABLE_CUSTOMERS) B2bAvailability.UNAVAILABLE
                else B2bAvailability.NOT_DETERMINED
            } else B2bAvailability.NOT_DETERMINED
        }

    /**
     * The token response with the legal entities and companies, paired with the default legal
     * entity id; empty, as that id's stream, when no default legal entity is set.
     */
    fun fetchLegalEntities(): Flowable<Pair<B2bTokenResponse, Long>> =
        Flowables.zip(remoteDataSource.fetchB2bToken().toFlowable(), fetchDefaultLegalEntityId())

    /**
     * Emits nothing when no default legal entity is set.
     */
    fun fetchDefaultLegalEntityId(): Flowable<Long> = remoteDataSource.fetchDefaultLegalEntityId()
        .toFlowable()
        .filter { it.toNullable() != null }
        .map { it.toNullable()!! }

    /**
     * The cardholder of the company whose customer id is [customerId]; empty when none matches.
     */
    fun fetchSelectedCustomerCardholderId(customerId: String): Flowable<Optional<Long>> =
        remoteDataSource.fetchB2bToken()
            .map { token -> token.companyList.find { it.customerId == customerId }?.cardholderId.toOptional() }
            .toFlowable()

    /**
     * The customer id of the company whose cardholder is [cardholderId]; empty when none matches.
     */
    fun getCustomerId(cardholderId: String): Single<Optional<String>> =
        remoteDataSource.fetchB2bToken()
            .map { token -> token.companyList.find { it.cardholderId.toString() == cardholderId }?.customerId.toOptional() }

    /**
     * Passed through unchanged; no mapping or scheduler is applied here.
     */
    fun fetchCustomer(customerId: String): Single<CustomerResponse> = remoteDataSource.fetchCustomer(customerId)

    /**
     * Returns the server's answer as is and writes nothing locally, so fetchDefaultLegalEntityId
     * reflects the change only when it is called again.
     */
    fun updateDefaultLegalEntity(request: DefaultLegalEntityRequest): Single<DefaultLegalEntityStateResponse> =
        remoteDataSource.updateDefaultLegalEntity(request)

    // </editor-fold>

    // <editor-fold desc="profile">

    /**
     * Emits nothing when the card data carries no cardholder.
     */
    fun getCardHolderProfile(): Flowable<CardholderDto> = remoteDataSource.fetchCardData(CorezoidDataCardSendModel())
        .toFlowable()
        .filter { it.cardholder != null }
        .map { it.cardholder!! }

    /**
     * An absent user type is given as "".
     */
    fun fetchUserType(): Single<String> = remoteDataSource.fetchCardData(CorezoidDataCardSendModel())
        .map { it.userType.orEmpty() }

    /**
     * Turned from Single into Flowable, so it emits at most one item and then completes or errors.
     */
    fun sendNewName(body: CorezoidDataSendNewNameModel): Flowable<ResponseSendNewName> =
        remoteDataSource.sendNewName(body).toFlowable()

    /**
     * Converted to Flowable like sendNewName; its answer is typed as ResponseSendNewEmail, the
     * same type sendNewEmailData returns.
     */
    fun sendNewBirthDayData(body: CorezoidDataNewBirthDateSendModel): Flowable<ResponseSendNewEmail> =
        remoteDataSource.sendNewBirthDayData(body).toFlowable()

    /**
     * Emits the single server answer as a one-item Flowable.
     */
    fun sendNewEmailData(body: CorezoidDataNewEmailSendModel): Flowable<ResponseSendNewEmail> =
        remoteDataSource.sendNewEmailData(body).toFlowable()

    /**
     * Forwarded without mapping; compare getPhoneAndEmailSubStatus below, which is converted.
     */
    fun getEmailLKStatus(): Single<ResultEmailLKInformation> = remoteDataSource.getEmailLKStatus()

    fun emailConfirm(): Single<ResultEmailConfirm> = remoteDataSource.emailConfirm()

    fun getCardInformation(): Single<ResultCardInformation> = remoteDataSource.getCardInformation()

    /**
     * The read and both setters below all pass the raw answer through converterForProcess, so
     * callers get the same ResultPhoneAndEmailSubStatus shape from each of the three.
     */
    fun getPhoneAndEmailSubStatus(): Single<ResultPhoneAndEmailSubStatus> =
        remoteDataSource.getPhoneAndEmailSubStatus().map(profileSettingsMapper::converterForProcess)

    /**
     * Changes only the server side; the local flag read by isNotifyByMobileStatus is not touched
     * here and has to be set through setMobileSubscribeStatus if needed.
     */
    fun setPhoneSubStatus(isNotifyByPhone: Boolean): Single<ResultPhoneAndEmailSubStatus> =
        remoteDataSource.setPhoneSubStatus(isNotifyByPhone).map(profileSettingsMapper::converterForProcess)

    /**
     * As with setPhoneSubStatus, the local flag read by isNotifyByEmailStatus stays as it was
     * until setEmailSubscribeStatus is called.
     */
    fun setEmailSubStatus(isNotifyByEmail: Boolean): Single<ResultPhoneAndEmailSubStatus> =
        remoteDataSource.setEmailSubStatus(isNotifyByEmail).map(profileSettingsMapper::converterForProcess)

    /**
     * Both the card and the code are forwarded as given, with no checks in this class.
     */
    fun sendReplaceNumberConfirmCode(card: String, code: String): Single<ResultSendReplaceNumberConfirmCode> =
        remoteDataSource.sendReplaceNumberConfirmCode(card, code)

    /**
     * Forwarded unchanged, so any error from the remote call reaches the subscriber.
     */
    fun sendCardholder(card: String): Single<ResultSendCardHolder> = remoteDataSource.sendCardholder(card)

    /**
     * Same response type as hideNotificationBanner below; the two differ only in the remote method
     * called.
     */
    fun showNotificationBanner(): Single<ShowPushNotificationBannerResponse> = remoteDataSource.showNotificationBanner()

    /**
     * Passed through; nothing about the banner state is stored locally here.
     */
    fun hideNotificationBanner(): Single<ShowPushNotificationBannerResponse> = remoteDataSource.hideNotificationBanner()

    /**
     * Returns the domain OrderDraft straight from the remote data source, with no mapping in this
     * repository.
     */
    fun updateOrderDraft(request: CreateOrderDraftRequest): Single<OrderDraft> = remoteDataSource.updateOrderDraft(request)

    /**
     * All three arguments go to the remote call unchanged and in the same order.
     */
    fun confirmEmail(email: String, confirmationCode: String, source: String): Single<EmailConfirmationRo> =
        remoteDataSource.confirmEmail(email, confirmationCode, source)

    /**
     * Forwarded without mapping or a scheduler.
     */
    fun resendEmail(): Single<EmailResend> = remoteDataSource.resendEmail()

    /**
     * Already a Flowable at the data source, so, unlike the profile calls above, no toFlowable
     * conversion is applied.
     */
    fun getMailingGiftText(): Flowable<MailingGiftText> = remoteDataSource.getMailingGiftText()

    // </editor-fold>

    private companion object {
        // Compared for exact equality with token.status on the success path of
        // fetchAllB2bIndicators.
        const val B2B_TOKEN_ERROR_STATUS = "error"
        // Compared only with the status parsed from the error body of an HTTP 403, never with a
        // successful response.
        const val NO_AVAILABLE_CUSTOMERS = "no available customers"
    }
}
