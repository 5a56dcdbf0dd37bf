/*
 * Resets app state around sign-in and turns the current auth state into one-time-password actions.
 * performStartup and performRefresh are Completable chains of fetch actions and cache clears that
 * run one after another. authFlowable refreshes deliveries, then streams their state with a
 * timeout fallback. authorize and sendSMS each zip the login and password with that stream into
 * one SendOtpAction and wrap the result with ResourceStreams. sendOtp subscribes on its own, on
 * the io scheduler with results observed on the ui scheduler, and keeps the subscription in the
 * caller's DisposableBag.
 */
package app.metro.digital.leto.metro_android.authorization.domain.interactor

import app.metro.digital.leto.metro_android.core.optional.Optional
import app.metro.digital.leto.metro_android.authorization.data.model.OtpMethodInfo
import app.metro.digital.leto.metro_android.authorization.domain.AuthorisationInfoFetcher
import app.metro.digital.leto.metro_android.basket.data.repository.ProductsCountInteractor
import app.metro.digital.leto.metro_android.core.database.MainDataBase
import app.metro.digital.leto.metro_android.core.rx.RxThrowable
import app.metro.digital.leto.metro_android.locallogger.data.repository.LocalLoggerRepository
import app.metro.digital.leto.metro_android.shop.data.repository.ShopRepository
import app.metro.digital.leto.metro_android.user.data.repository.UserRepository

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.rxkotlin.subscribeBy

import java.util.concurrent.TimeUnit

import kotlin.Pair

import unnamed.ActionCompletable
import unnamed.AdapterBagRepository
import unnamed.AppsInfoRepository
import unnamed.AuthApi
import unnamed.AuthInfoFetchAction
import unnamed.AuthState
import unnamed.AuthStateMapper
import unnamed.AuthTimeoutPublisher
import unnamed.AuthorizeMapper
import unnamed.ClientInfoAction
import unnamed.ClientInfoRepository
import unnamed.ClientStateAction
import unnamed.ConfigsRepository
import unnamed.ConsentsAction
import unnamed.ConsentsRepository
import unnamed.DeliveriesRepository
import unnamed.DeliveryDataRegistryRepository
import unnamed.DisposableBag
import unnamed.ErrorConsumer
import unnamed.FlowableConverter
import unnamed.InfoBannersRepository
import unnamed.MobileTokenStorage
import unnamed.NotificationRepository
import unnamed.Optionals
import unnamed.OrderRepository
import unnamed.OtpRequest
import unnamed.OtpResponse
import unnamed.OtpResponseMapper
import unnamed.PinRepository
import unnamed.PublisherFunctionAdapter
import unnamed.ReservedPricesProvider
import unnamed.Resource
import unnamed.ResourceStreams
import unnamed.ResultFunctionAdapter
import unnamed.SchedulerHolder
import unnamed.SchedulersProvider
import unnamed.SendOtpAction
import unnamed.SingleFunctionAdapter
import unnamed.StartupStepAction
import unnamed.SupportTicketRepository
import unnamed.UserStateAction

/**
 * This instance is passed into StartupStepAction, UserStateAction, ClientStateAction,
 * ClientInfoAction, AuthStateMapper and AuthorizeMapper, so those helpers can reach its public
 * vals. mobileToken is a plain constructor parameter, not a stored property.
 */
class AuthorizationInteractor(
    val authApi: AuthApi,
    val userRepository: UserRepository,
    val shopRepository: ShopRepository,
    val appsInfoRepository: AppsInfoRepository,
    val adapterBagRepository: AdapterBagRepository,
    val deliveriesRepository: DeliveriesRepository,
    val notificationRepository: NotificationRepository,
    val clientInfoRepository: ClientInfoRepository,
    val consentsRepository: ConsentsRepository,
    mobileToken: MobileTokenStorage,
    val schedulers: SchedulersProvider,
    val errorConsumer: ErrorConsumer,
    val authInfoFetcher: AuthorisationInfoFetcher,
    val infoBannersRepository: InfoBannersRepository,
    val productsCountInteractor: ProductsCountInteractor,
    val supportTicketRepository: SupportTicketRepository,
    val orderRepository: OrderRepository,
    val deliveryDataRegistryRepository: DeliveryDataRegistryRepository,
    val reservedPricesProvider: ReservedPricesProvider,
    val pinRepository: PinRepository,
    val configsRepository: ConfigsRepository,
    val mainDataBase: MainDataBase,
    val locallogger: LocalLoggerRepository
) {

    companion object {
        /**
         * Timeout window for authFlowable. If this many seconds pass before the first deliveries
         * state, or between two states, measured on SchedulerHolder.shared, the stream switches to
         * AuthTimeoutPublisher.
         */
        private const val AUTHFLOWABLE_TIMEOUT_SECONDS = 10L
    }

    /**
     * andThen subscribes each step only after the one before it completes, so an error in any step
     * ends the chain and skips every later step. The Completables passed to andThen are still
     * built as soon as performStartup is called. The chain opens with StartupStepAction 0 and
     * closes with StartupStepAction 1 on pinRepository.
     */
    fun performStartup(): Completable =
        ActionCompletable(StartupStepAction(0, this))
            .andThen(authApi.reset())
            .andThen(ActionCompletable(AuthInfoFetchAction(authInfoFetcher, false)))
            .andThen(ActionCompletable(UserStateAction(this)))
            .andThen(ActionCompletable(ClientStateAction(0, this)))
            .andThen(ActionCompletable(ClientInfoAction(this)))
            .andThen(appsInfoRepository.cache.clear())
            .andThen(ActionCompletable(ConsentsAction(2, consentsRepository)))
            .andThen(productsCountInteractor.reset())
            .andThen(deliveryDataRegistryRepository.clear())
            .andThen(orderRepository.clear())
            .andThen(ActionCompletable(StartupStepAction(1, pinRepository)))
    /**
     * Follows the same sequential rules as performStartup, but it opens with the auth info fetch
     * instead of StartupStepAction 0. It also clears user storage, the adapter bag, client info,
     * the support ticket cache and shop storage.
     */
    fun performRefresh(): Completable =
        ActionCompletable(AuthInfoFetchAction(authInfoFetcher, false))
            .andThen(userRepository.storage.clear())
            .andThen(authApi.reset())
            .andThen(productsCountInteractor.reset())
            .andThen(deliveryDataRegistryRepository.clear())
            .andThen(ActionCompletable(UserStateAction(this)))
            .andThen(ActionCompletable(ClientStateAction(0, this)))
            .andThen(ActionCompletable(ClientInfoAction(this)))
            .andThen(adapterBagRepository.clear())
            .andThen(clientInfoRepository.clear())
            .andThen(supportTicketRepository.clearCache())
            .andThen(shopRepository.storage.clear())
            .andThen(appsInfoRepository.cache.clear())
            .andThen(ActionCompletable(ConsentsAction(2, consentsRepository)))
            .andThen(orderRepository.clear())
            .andThen(ActionCompletable(StartupStepAction(1, pinRepository)))
    /**
     * The state stream is subscribed only after refresh(false) completes, so a refresh error ends
     * this Flowable with that error. The timed stream goes on to AuthStateMapper, built with this
     * interactor and authorizedServices.
     */
    fun authFlowable(authorizedServices: Boolean): Flowable<AuthState> =
        deliveriesRepository.refresh(false)
            .andThen(FlowableConverter.toFlowable(deliveriesRepository.source.state, null))
            .timeout(AUTHFLOWABLE_TIMEOUT_SECONDS,
                     TimeUnit.SECONDS,
                     SchedulerHolder.shared,
                     AuthTimeoutPublisher())
            .p(PublisherFunctionAdapter(
                   2,
                   AuthStateMapper(this,
                                   authorizedServices)),
               Flowable.bufferSize(),
               Flowable.bufferSize())

    /**
     * Each Flowable.just source emits once, so zip emits at most one combined value. It uses only
     * the first AuthState and then completes. registeredFromMenu becomes authFlowable's
     * authorizedServices flag. firstlyAuthorizedByPin and loginWithCode reach only
     * AuthorizeMapper.
     */
    fun authorize(
        login: String,
        password: String?,
        registeredFromMenu: Boolean,
        firstlyAuthorizedByPin: Boolean,
        loginWithCode: Boolean
    ): Flowable<Resource<Pair<SendOtpAction<OtpResponse>, OtpMethodInfo>>> =
        ResourceStreams.wrap(
            Flowable.zip(
                Flowable.just(login),
                Flowable.just(Optionals.of(password)),
                authFlowable(registeredFromMenu),
                ZipAuthParamsFunction<String, Optional<String>, AuthState, SendOtpAction<*>>())
                .r(ResultFunctionAdapter(
                       2,
                       AuthorizeMapper(this,
                                       firstlyAuthorizedByPin,
                                       loginWithCode))))


    /**
     * subscribeBy gets only an error handler, so a success is ignored. An error goes to
     * errorConsumer through RxThrowable.errorHandler. The Disposable goes to disposable.add, which
     * ties the request to that bag.
     */
    fun sendOtp(
        phone: String,
        disposable: DisposableBag
    ) {
        authApi.requestCode(phone)
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.ui())
            .subscribeBy(onError = RxThrowable.errorHandler(errorConsumer))
            .let(disposable::add)
    }

    /**
     * Builds the same single zipped SendOtpAction as authorize, through ZipAuthParamsAltFunction.
     * It passes that action straight to handleSendOtpResultAction, with no pin or code flags.
     */
    fun sendSMS(
        login: String,
        password: String?,
        registeredFromMenu: Boolean
    ): Flowable<Resource<SendOtpAction<OtpResponse>>> =
        ResourceStreams.wrap(
            Flowable.zip(
                Flowable.just(login),
                Flowable.just(Optionals.of(password)),
                authFlowable(registeredFromMenu),
                ZipAuthParamsAltFunction<String, Optional<String>, AuthState, SendOtpAction<*>>())
                .r(::handleSendOtpResultAction))

    /**
     * Only Request touches the network. Its data is cast to OtpRequest, which throws if the data
     * has another type. The sendOtpRequest Single is then handed on with OtpResponseMapper(0).
     * None and Failure become new instances typed for OtpResponse at once, and Failure keeps its
     * reason.
     */
    private fun handleSendOtpResultAction(result: SendOtpAction<*>): Single<SendOtpAction<OtpResponse>> =
        when (result) {
            is SendOtpAction.Request -> io.reactivex.internal.operators.single.a(
                authApi.sendOtpRequest(result.data as OtpRequest),
                SingleFunctionAdapter(2, OtpResponseMapper(0)))

            is SendOtpAction.None -> Single.just(SendOtpAction.None())
            is SendOtpAction.Failure -> Single.just(SendOtpAction.Failure(result.reason))
        }
}
