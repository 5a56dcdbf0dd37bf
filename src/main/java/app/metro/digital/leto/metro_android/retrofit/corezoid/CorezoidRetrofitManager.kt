/*
 * Builds the HTTP clients for one auth API and wraps that API's calls into RxJava streams that
 * return converted results. On first access, init builds four Retrofit instances from one shared
 * OkHttpClient.Builder, in this order: refresh, sign-up, base, start-auth. Each client takes a
 * snapshot of the interceptors added up to its build. The base client carries the
 * RefreshInterceptor, which is built from the refresh client's API. Most public methods build a
 * request model, call one of the API interfaces, subscribe on the IO scheduler, observe on the
 * computation scheduler and pass the response through ConverterCorezoid. Koin must be able to
 * resolve the injected fields before this object is first used, because init reads them.
 */
package app.metro.digital.leto.metro_android.retrofit.corezoid

import app.metro.digital.leto.metro_android.b2b.data.fetcher.B2bTokenFetcher
import app.metro.digital.leto.metro_android.core.retrofit.RxErrorHandlingCallAdapterFactory
import app.metro.digital.leto.metro_android.core.rx.unwrapOptional
import app.metro.digital.leto.metro_android.dadata.rest.tools.SSLTool
import app.metro.digital.leto.metro_android.flow.stocks.promotion.main.bringafriend.domain.entity.ResultInviteFriend
import app.metro.digital.leto.metro_android.flow.stocks.promotion.main.bringafriend.domain.entity.ResultParticipationBring
import app.metro.digital.leto.metro_android.helpers.DateHelper
import app.metro.digital.leto.metro_android.models.corezoidmodels.converter.ConverterCorezoid
import app.metro.digital.leto.metro_android.models.corezoidmodels.response.ResponseEmailConfirm
import app.metro.digital.leto.metro_android.models.corezoidmodels.response.ResponseSignUpCard
import app.metro.digital.leto.metro_android.models.corezoidmodels.result.ResultCardInformation
import app.metro.digital.leto.metro_android.models.corezoidmodels.result.ResultCardholderInformation
import app.metro.digital.leto.metro_android.models.corezoidmodels.result.ResultCashBackHistoryInformation
import app.metro.digital.leto.metro_android.models.corezoidmodels.result.ResultCompanyInnInfo
import app.metro.digital.leto.metro_android.models.corezoidmodels.result.ResultEmailConfirm
import app.metro.digital.leto.metro_android.models.corezoidmodels.result.ResultEmailLKInformation
import app.metro.digital.leto.metro_android.models.corezoidmodels.result.ResultPhoneAndEmailSubStatus
import app.metro.digital.leto.metro_android.models.corezoidmodels.result.ResultSendCardHolder
import app.metro.digital.leto.metro_android.models.corezoidmodels.result.ResultSendCode
import app.metro.digital.leto.metro_android.models.corezoidmodels.result.ResultSendNewCardHolderData
import app.metro.digital.leto.metro_android.models.corezoidmodels.result.ResultSendNewName
import app.metro.digital.leto.metro_android.models.corezoidmodels.result.ResultSendReplaceNumberConfirmCode
import app.metro.digital.leto.metro_android.models.corezoidmodels.result.ResultSetCardInProfile
import app.metro.digital.leto.metro_android.models.corezoidmodels.result.ResultSignUpInnInfo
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
import app.metro.digital.leto.metro_android.models.corezoidmodels.send.signupinn.AddressForSignUp
import app.metro.digital.leto.metro_android.models.corezoidmodels.send.signupinn.CompanyEmployerData
import app.metro.digital.leto.metro_android.models.corezoidmodels.send.signupinn.CorezoidDataSignUpInnSendModel
import app.metro.digital.leto.metro_android.models.corezoidmodels.send.signupinn.CustomerData
import app.metro.digital.leto.metro_android.profile.data.mapper.BonusesMapper
import app.metro.digital.leto.metro_android.retrofit.cookie.AuthorizationCookieJar
import app.metro.digital.leto.metro_android.retrofit.interceptors.AuthInterceptor
import app.metro.digital.leto.metro_android.retrofit.interceptors.RefreshInterceptor
import app.metro.digital.leto.metro_android.retrofit.interceptors.StartAuthInterceptor
import app.metro.digital.leto.metro_android.retrofit.interceptors.UserAgentInterceptor
import app.metro.digital.leto.metro_android.servicelogger.data.remote.ServiceLoggerInterceptor
import app.metro.digital.leto.metro_android.silentpush.SilentPushInteractor

import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.qualifier.TypeQualifier
import org.koin.java.KoinJavaComponent

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Singleton whose Koin-injected fields are lazy, yet init reads them, so the first access to any
 * member builds every client and resolves those dependencies.
 */
@Suppress("FunctionName")
object CorezoidRetrofitManager: KoinComponent {

    /**
     * Timeout in seconds used by emailConfirm and setEmailAndPhoneSubStatus. Only emailConfirm
     * turns the resulting timeout error into a default result.
     */
    private const val MAX_TIME_FOR_WAITING_EMAIL_CONFIRMED = 5L
    /**
     * Token that sendCode sends when the silent-push stream yields no usable token.
     */
    private const val EMPTY_APP_VALIDATE_TOKEN = ""
    /**
     * Substitute response that emailConfirm passes to the converter whenever its request fails or
     * times out.
     */
    private val DEFAULT_RESPONSE_EMAIL_CONFIRM = ResponseEmailConfirm("", false, "", 0)

    /**
     * Base client. It carries the RefreshInterceptor and serves the card, cashback, email,
     * subscription and bring-a-friend calls.
     */
    private lateinit var baseCorezoidRetrofit: Retrofit
    private lateinit var baseCorezoidRequestInterface: CorezoidApi

    /**
     * Built first. Its API interface is handed to RefreshInterceptor, and no method here calls it
     * directly.
     */
    private lateinit var refreshAuthCorezoidRetrofit: Retrofit
    private lateinit var refreshAuthCorezoidRequestInterface: CorezoidApi

    /**
     * Built last, so it carries every interceptor added before it plus StartAuthInterceptor. It
     * also uses the injected call adapter factory instead of RxJava2CallAdapterFactory.
     */
    private lateinit var startAuthCorezoidRetrofit: Retrofit
    private lateinit var startAuthCorezoidRequestInterface: CorezoidApi

    /**
     * Serves sendNewEmail, sendNewBirthDate and sendNewName. Its chain has AuthInterceptor and
     * UserAgentInterceptor but not RefreshInterceptor.
     */
    private lateinit var signupCorezoidRetrofit: Retrofit
    private lateinit var signupCorezoidApi: CorezoidApi

    /**
     * One converter instance, shared by every method, that turns raw responses into the Result
     * types.
     */
    private val converterCorezoid = ConverterCorezoid()

    /**
     * A val without an initializer, so init must assign it. Init assigns it only after the refresh
     * API exists. Callers get the same instance that the base client uses.
     */
    val refreshInterceptor: RefreshInterceptor

    /**
     * One cookie jar is set on all four clients.
     */
    private val authorizationCookieJar: AuthorizationCookieJar by inject()

    private val b2BTokenFetcher: B2bTokenFetcher by inject()

    /**
     * Only the start-auth Retrofit uses this factory, so errors from start-auth calls go through
     * its handling.
     */
    private val rxErrorHandlingCallAdapterFactory: RxErrorHandlingCallAdapterFactory by inject()

    /**
     * Supplies the token that sendCode attaches to each code request.
     */
    private val silentPushInteractor : SilentPushInteractor by inject()

    init {
        // Every builder call below returns this same builder object, so interceptors pile up. The
        // refresh client gets only the service logger. The sign-up client adds AuthInterceptor and
        // UserAgentInterceptor. The base client adds RefreshInterceptor on top of those, and the
        // start-auth client adds StartAuthInterceptor on top of all of them. Each build() takes a
        // snapshot at that moment, so reordering these blocks changes which interceptors each
        // client runs.
        val okHttpBuilder = OkHttpClient.Builder()
        val logger = HttpLoggingInterceptor().apply {
            level = HttpLoggingInterceptor.Level.HEADERS
            level = HttpLoggingInterceptor.Level.BODY
        }
        // Koin resolves the Interceptor bound under the ServiceLoggerInterceptor type qualifier,
        // not just any Interceptor binding.
        val serviceLoggerInterceptor = KoinJavaComponent.get<Interceptor>(
            Interceptor::class.java,
            TypeQualifier(ServiceLoggerInterceptor::class)
        )
        // Registered as both a network and an application interceptor. OkHttp calls it once per
        // call at the application level and again for each network request the call makes.
        okHttpBuilder.addNetworkInterceptor(serviceLoggerInterceptor)
        okHttpBuilder.addInterceptor(serviceLoggerInterceptor)

        // Sets connect, write and read timeouts to 120 seconds each. The later blocks set the same
        // values again on the same builder.
        val refreshOkhttpClientBuilder = okHttpBuilder.connectTimeout(120, TimeUnit.SECONDS)
            .writeTimeout(120, TimeUnit.SECONDS).readTimeout(120, TimeUnit.SECONDS)
            .cookieJar(authorizationCookieJar)
        // Applied before each build(), so every client is built with whatever SSLTool has set on
        // the shared builder at that point.
        SSLTool.injectionFactory(refreshOkhttpClientBuilder)
        val OkHttpClientCorezoidRefresh: OkHttpClient = refreshOkhttpClientBuilder.build()

        // All four Retrofit instances use this same base URL. They differ only in their client
        // and, for start-auth, in the call adapter.
        refreshAuthCorezoidRetrofit = Retrofit.Builder().baseUrl("https://api.store.example/auth/api/v1/")
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .client(OkHttpClientCorezoidRefresh).build()

        refreshAuthCorezoidRequestInterface = refreshAuthCorezoidRetrofit.create(CorezoidApi::class.java)

        // Must be created before the base client block, which adds it to the builder. Its refresh
        // requests go through the refresh client, which was built before this interceptor existed.
        refreshInterceptor =
            RefreshInterceptor(
                refreshAuthCorezoidRequestInterface,
                b2BTokenFetcher
            )

        // AuthInterceptor and UserAgentInterceptor stay on the builder, so the base and start-auth
        // clients built later carry them as well.
        val okhttpClientBuilderSignUp = okHttpBuilder.connectTimeout(120, TimeUnit.SECONDS)
            .writeTimeout(120, TimeUnit.SECONDS).readTimeout(120, TimeUnit.SECONDS)
            .cookieJar(authorizationCookieJar)
            .addInterceptor(AuthInterceptor())
            .addInterceptor(UserAgentInterceptor())

        SSLTool.injectionFactory(okhttpClientBuilderSignUp)
        val okHttpClientCorezoidSignUp: OkHttpClient = okhttpClientBuilderSignUp.build()

        signupCorezoidRetrofit = Retrofit.Builder().baseUrl("https://api.store.example/auth/api/v1/")
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .client(okHttpClientCorezoidSignUp).build()

        signupCorezoidApi = signupCorezoidRetrofit.create(CorezoidApi::class.java)

        // Adds RefreshInterceptor, which therefore also reaches the start-auth client built next.
        val okHttpClientBuilder = okHttpBuilder
            .connectTimeout(120, TimeUnit.SECONDS)
            .writeTimeout(120, TimeUnit.SECONDS)
            .readTimeout(120, TimeUnit.SECONDS)
            .cookieJar(authorizationCookieJar)
            .addInterceptor(refreshInterceptor)

        SSLTool.injectionFactory(okHttpClientBuilder)

        val okHttpClientCorezoid = okHttpClientBuilder.build()

        baseCorezoidRetrofit = Retrofit.Builder().baseUrl("https://api.store.example/auth/api/v1/")
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .client(okHttpClientCorezoid).build()

        baseCorezoidRequestInterface = baseCorezoidRetrofit.create(CorezoidApi::class.java)

        // StartAuthInterceptor is added last, so only the start-auth client has it.
        val startAuthCorezoidClient = okHttpBuilder.connectTimeout(120, TimeUnit.SECONDS)
            .writeTimeout(120, TimeUnit.SECONDS).readTimeout(120, TimeUnit.SECONDS)
            .addInterceptor(StartAuthInterceptor())
            .cookieJar(authorizationCookieJar)

        SSLTool.injectionFactory(startAuthCorezoidClient)

        val startAuthOkHttpClientCorezoid = startAuthCorezoidClient.build()

        // Only Retrofit instance that uses the injected error-handling adapter factory.
        startAuthCorezoidRetrofit = Retrofit.Builder().baseUrl("https://api.store.example/auth/api/v1/")
            .client(startAuthOkHttpClientCorezoid)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(rxErrorHandlingCallAdapterFactory).build()

        startAuthCorezoidRequestInterface = startAuthCorezoidRetrofit.create(CorezoidApi::class.java)
    }

    /**
     * Exposes the base interface for calls not wrapped here. Those calls get no scheduler setup or
     * conversion from this object.
     */
    fun corezoidApi(): CorezoidApi = baseCorezoidRequestInterface

    /**
     * Exposes the start-auth interface, whose chain includes StartAuthInterceptor and the injected
     * call adapter.
     */
    fun startAuthCorezoidApi() = startAuthCorezoidRequestInterface

    /**
     * Reads the raw silent-push token stream and sends one code request per emitted token. The
     * returned Flowable therefore emits one converted result for each token value.
     */
    fun sendCode(phone: String, code: String): Flowable<ResultSendCode> {
        val corezoidDataCodeSendModel = CorezoidDataCodeSendModel(phone, code)
        return silentPushInteractor.getRawSilentToken()
            .unwrapOptional(EMPTY_APP_VALIDATE_TOKEN)
            .flatMapSingle {
                // The elvis operator covers a null that reaches this point after unwrapOptional,
                // so the request always gets a non-null token argument.
                startAuthCorezoidRequestInterface.sendCode(
                    corezoidDataCodeSendModel,
                    it ?: EMPTY_APP_VALIDATE_TOKEN
                )
            }
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.computation())
            .map { converterCorezoid.converterForProcess(it) }
    }

    /**
     * Goes through the start-auth client, so StartAuthInterceptor and the injected call adapter
     * apply.
     */
    fun setCardInProfile(cardHolderId: String): Single<ResultSetCardInProfile> {
        val corezoidDataSetCardHolderSendModel = CorezoidDataSetCardHolderSendModel(cardHolderId)
        return startAuthCorezoidRequestInterface.setCardInProfile(corezoidDataSetCardHolderSendModel)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.computation())
            .map { converterCorezoid.converterForProcess(it) }
    }

    /**
     * Sends a model built with no arguments. Because the base client carries RefreshInterceptor,
     * that interceptor sits in this call's chain.
     */
    fun getCardInformation(): Single<ResultCardInformation> {
        val corezoidDataCardSendModel = CorezoidDataCardSendModel()
        return baseCorezoidRequestInterface.getCardData(corezoidDataCardSendModel)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.computation())
            .map { converterCorezoid.converterForProcess(it) }
    }

    /**
     * Both bounds are formatted as two-digit month, two-digit day and four-digit year, separated
     * by slashes. Locale.US keeps the digits ASCII whatever the device locale. A null type is
     * stored in the model as is.
     */
    fun getCashbackHistory(dateFrom: Date, dateTo: Date, type: String?): Single<ResultCashBackHistoryInformation> {
        val cashbackHistorySendModel = CashbackHistorySendModel()
        cashbackHistorySendModel.date_from =
            DateHelper.convertDateToStringUseFormat(dateFrom, "MM/dd/yyyy", Locale.US)
        cashbackHistorySendModel.date_to =
            DateHelper.convertDateToStringUseFormat(dateTo, "MM/dd/yyyy", Locale.US)
        cashbackHistorySendModel.type = type
        return baseCorezoidRequestInterface.getCashbackHistory(cashbackHistorySendModel)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.computation())
            .map { converterCorezoid.converterForProcess(it) }
    }

    /**
     * Unlike getCashbackHistory, type is non-null here and no schedulers are set. With the
     * synchronous RxJava2CallAdapterFactory, the request runs on the thread that subscribes.
     * BonusesMapper then reduces the response to an Int count instead of using the converter.
     */
    fun getCashbackBalance(dateFrom: Date, dateTo: Date, type: String): Single<Int> {
        val cashbackHistorySendModel = CashbackHistorySendModel()
        cashbackHistorySendModel.date_from =
            DateHelper.convertDateToStringUseFormat(dateFrom, "MM/dd/yyyy", Locale.US)
        cashbackHistorySendModel.date_to =
            DateHelper.convertDateToStringUseFormat(dateTo, "MM/dd/yyyy", Locale.US)
        cashbackHistorySendModel.type = type
        return baseCorezoidRequestInterface.getCashbackBalance(cashbackHistorySendModel)
            .map { BonusesMapper.mapBonusesCount(it) }
    }

    /**
     * Sends a model built with no arguments through the base client and converts the reply with
     * converterForProcess.
     */
    fun getEmailLKStatus(): Single<ResultEmailLKInformation> {
        val corezoidDataEmailLK = CorezoidDataEmailLKSendModel()
        return baseCorezoidRequestInterface.getEmailLKStatus(corezoidDataEmailLK)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.computation())
            .map { converterCorezoid.converterForProcess(it) }
    }

    /**
     * Goes through the start-auth client with the card and code in one model.
     */
    fun sendReplaceNumberConfirmCode(card: String, code: String): Single<ResultSendReplaceNumberConfirmCode> {
        val request = CorezoidDataReplaceNumberCodeSendModel(card, code)
        return startAuthCorezoidRequestInterface.sendReplaceNumberConfirmCode(request)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.computation())
            .map { converterCorezoid.converterForProcess(it) }
    }

    /**
     * Returns the raw ResponseSignUpCard with no converter step, so callers must interpret the
     * response themselves.
     */
    fun signUpCard(
        firstName: String,
        lastName: String,
        birthDate: String,
        email: String
    ): Single<ResponseSignUpCard> {
        // The model's constructor takes lastName before firstName, the reverse of this method's
        // parameter order.
        val sagCustomerModel = CorezoidDataSignUpSendModel(
            lastName,
            firstName,
            birthDate,
            email
        )
        return startAuthCorezoidRequestInterface.signUpCard(sagCustomerModel)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.computation())

    }

    /**
     * Sent through the sign-up client, so AuthInterceptor and UserAgentInterceptor apply but
     * RefreshInterceptor does not.
     */
    fun sendNewEmail(email: String): Single<ResultSendNewCardHolderData> {
        val sagNewEmailCustomerModel = CorezoidDataNewEmailSendModel(email)
        return signupCorezoidApi.sendNewEmailData(sagNewEmailCustomerModel)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.computation())
            .map { converterCorezoid.converterForProcess(it) }
    }

    /**
     * Same client and converter path as sendNewEmail. The birth date string is sent unchanged.
     */
    fun sendNewBirthDate(birthDate: String): Single<ResultSendNewCardHolderData> {
        val sagNewBirthDateCustomerModel = CorezoidDataNewBirthDateSendModel(birthDate)
        return signupCorezoidApi.sendNewBirthDayData(sagNewBirthDateCustomerModel)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.computation())
            .map { converterCorezoid.converterForProcess(it) }
    }

    fun sendNewName(firstName: String, lastName: String): Single<ResultSendNewName> {
        // As in signUpCard, the model takes lastName first.
        val sagNewNameCustomerModel = CorezoidDataSendNewNameModel(lastName, firstName)
        return signupCorezoidApi.sendNewName(sagNewNameCustomerModel)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.computation())
            .map { converterCorezoid.converterForProcess(it) }
    }

    /**
     * Goes through the start-auth client with the card number wrapped in a model.
     */
    fun sendCardholder(cardNumberValue: String): Single<ResultSendCardHolder> {
        val corezoidDataCardHolderSendModel = CorezoidDataCardHolderSendModel(cardNumberValue)
        return startAuthCorezoidRequestInterface.sendCardholder(corezoidDataCardHolderSendModel)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.computation())
            .map { converterCorezoid.converterForProcess(it) }
    }

    /**
     * The order matters here. Because timeout comes before onErrorReturnItem, both a 5-second
     * stall and any HTTP or network error are replaced by the default response. The converter then
     * still runs, so subscribers get a converted default instead of an error.
     */
    fun emailConfirm(): Single<ResultEmailConfirm> {
        return baseCorezoidRequestInterface.emailConfirm()
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.computation())
            .timeout(MAX_TIME_FOR_WAITING_EMAIL_CONFIRMED, TimeUnit.SECONDS)
            .onErrorReturnItem(DEFAULT_RESPONSE_EMAIL_CONFIRM)
            .map { converterCorezoid.converterForProcess(it) }

    }

    /**
     * No schedulers are set, so the request runs on the subscribing thread. Nothing catches errors
     * here, so a 5-second timeout reaches the caller as an error.
     */
    fun setEmailAndPhoneSubStatus(
        notifyByMobile: Boolean,
        notifyByEmail: Boolean
    ): Single<ResultPhoneAndEmailSubStatus> {
        val phoneAndEmailSubscribesSubData =
            CorezoidDataPhoneAndEmailSubStatus(notifyByMobile, notifyByEmail, "post")
        return baseCorezoidRequestInterface
            .phoneAndEmailSubStatus(phoneAndEmailSubscribesSubData)
            .timeout(MAX_TIME_FOR_WAITING_EMAIL_CONFIRMED, TimeUnit.SECONDS)
            .map { converterCorezoid.converterForProcess(it) }
    }

    /**
     * Goes through the start-auth client with the INN wrapped in a model.
     */
    fun getCompanyInfoUseINN(companyInn: String): Single<ResultCompanyInnInfo> {
        val corezoidDataInnSendModel = CorezoidDataInnSendModel(companyInn)
        return startAuthCorezoidRequestInterface.getCompanyInfoUseINN(corezoidDataInnSendModel)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.computation())
            .map { converterCorezoid.converterForProcess(it) }
    }

    fun signUpINN(
        addressRegistration: AddressForSignUp,
        addressLiving: AddressForSignUp,
        cardholdersList: List<CompanyEmployerData>,
        customerData: CustomerData
    ): Single<ResultSignUpInnInfo> {

        // The model's constructor takes the living address before the registration address, the
        // reverse of this method's parameter order.
        val dataSignUpINN = CorezoidDataSignUpInnSendModel(
            addressLiving,
            addressRegistration,
            cardholdersList,
            customerData
        )

        return startAuthCorezoidRequestInterface.signUpINN(dataSignUpINN)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.computation())
            .map { converterCorezoid.converterForProcess(it) }
    }

    /**
     * Uses converterInviteFriend instead of converterForProcess. checkInvitationCodeBringFriend
     * shares both that converter and the result type.
     */
    fun inviteFriend(
        agentPhone: String,
        agentCard: String,
        invitedPhone: String
    ): Single<ResultInviteFriend> {
        val inviteFriendRawData =
            CorezoidInviteFriend(agentPhone, agentCard, invitedPhone)
        return baseCorezoidRequestInterface.inviteFriend(inviteFriendRawData)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.computation())
            .map { converterCorezoid.converterInviteFriend(it) }
    }

    /**
     * Uses a converter of its own to produce ResultParticipationBring.
     */
    fun checkParticipationBringFriend(phone: String): Single<ResultParticipationBring>{
        val participationRawData = CorezoidCheckParticipation(phone)
        return baseCorezoidRequestInterface.checkParticipation(participationRawData)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.computation())
            .map { converterCorezoid.converterCheckParticipationBringFriend(it) }
    }

    /**
     * The participant flag is forwarded unchanged in the request model.
     */
    fun checkInvitationCodeBringFriend(phone: String, code: String, participant: Boolean): Single<ResultInviteFriend>{
        val invitationCodeRawData =
            CorezoidCheckInvitationCode(phone, code, participant)
        return baseCorezoidRequestInterface.checkInvitationCode(invitationCodeRawData)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.computation())
            .map { converterCorezoid.converterInviteFriend(it) }
    }

    /**
     * Only observeOn is set, so the request runs on the subscribing thread and conversion runs on
     * the computation scheduler.
     */
    fun getCardholderInformation(): Single<ResultCardholderInformation> {
        val corezoidDataCardSendModel = CorezoidDataCardSendModel()
        return baseCorezoidRequestInterface.getCardHolderData(corezoidDataCardSendModel)
            .observeOn(Schedulers.computation())
            .map { converterCorezoid.converterForProcess(it) }
    }
}
