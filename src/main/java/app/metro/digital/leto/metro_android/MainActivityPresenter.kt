/*
 * Drives the main screen: on first view attach it starts the device id, shop, remote config and
 * emergency notice updates, then wires Rx chains that deliver basket totals, error messages,
 * navigation and sign-in-dependent actions to the view on the main thread. Most public methods
 * only push a value into a subject whose chain is subscribed in onFirstViewAttach. Values sent to
 * the BehaviorSubjects before that are replayed, while those sent to the PublishSubjects are lost.
 * The basket badge is re-read whenever actionUpdateBasketInfoSubject fires: at attach, after the
 * server basket is fetched and saved, and after each trade center change. Every subscription is
 * registered through autoDisposable and torn down in onDestroy.
 */
package app.metro.digital.leto.metro_android

import android.content.Intent
import android.net.Uri
import android.os.Bundle

import androidx.core.app.NotificationManagerCompat

import app.metro.digital.leto.metro_android.authorization.AuthorizationInteractor
import app.metro.digital.leto.metro_android.basket.data.db.BasketWithProducts
import app.metro.digital.leto.metro_android.basket.domain.BasketInteractor
import app.metro.digital.leto.metro_android.core.mvp.BaseMvpPresenter
import app.metro.digital.leto.metro_android.core.optional.Optional
import app.metro.digital.leto.metro_android.core.optional.Some
import app.metro.digital.leto.metro_android.core.rx.RxThrowable
import app.metro.digital.leto.metro_android.core.rx.asResource
import app.metro.digital.leto.metro_android.core.rx.toBehaviorFlowable
import app.metro.digital.leto.metro_android.core.rx.unwrapOptional
import app.metro.digital.leto.metro_android.core.rx.unwrapResource
import app.metro.digital.leto.metro_android.core.rx.unwrapResourceError
import app.metro.digital.leto.metro_android.emergency_notification.domain.EmergencyNotificationFetchAction
import app.metro.digital.leto.metro_android.firebase.metrica.domain.FirebaseAnalyticsInteractor
import app.metro.digital.leto.metro_android.general.ErrorFactory
import app.metro.digital.leto.metro_android.helpers.AmountFormat
import app.metro.digital.leto.metro_android.helpers.StartBackgroundTaskManager
import app.metro.digital.leto.metro_android.main.data.model.marketplace.devicetoken.ClientConfigurationFactory
import app.metro.digital.leto.metro_android.main.presentation.VersionInteractor
import app.metro.digital.leto.metro_android.galvenor.data.GalveNorInteractor
import app.metro.digital.leto.metro_android.notification.NotificationInteractor
import app.metro.digital.leto.metro_android.owox.OwoxService
import app.metro.digital.leto.metro_android.shipping.domain.ShippingInfoInteractor
import app.metro.digital.leto.metro_android.shop.domain.interactor.ShopsInteractor
import app.metro.digital.leto.metro_android.user.data.db.UserEntity
import app.metro.digital.leto.metro_android.user.domain.UserInteractor
import app.metro.digital.leto.metro_android.utm.domain.UtmMarkInteractor

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings

import io.reactivex.BackpressureStrategy
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.functions.Function3
import io.reactivex.rxkotlin.withLatestFrom
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import org.koin.core.component.inject
import unnamed.EmergencyInfoRepository

import java.util.ArrayList
import java.util.concurrent.TimeUnit

/**
 * Each chain switches to schedulers.mainThread before calling viewState, so view commands are
 * issued from the main thread.
 */
class MainActivityPresenter(
        private val authorizationInteractor: AuthorizationInteractor,
        private val basketInteractor: BasketInteractor,
        private val shippingInfoInteractor: ShippingInfoInteractor,
        private val versionInteractor: VersionInteractor,
        private val userInteractor: UserInteractor,
        private val galveNorInteractor: GalveNorInteractor,
        private val startBackgroundTaskManager: StartBackgroundTaskManager,
        private val owoxService: OwoxService,
        private val firebaseRemoteConfig: FirebaseRemoteConfig,
        private val amountFormat: AmountFormat.Builder,
        private val utmMarkInteractor: UtmMarkInteractor,
        private val shopsInteractor: ShopsInteractor,
        private val firebaseAnalyticsInteractor: FirebaseAnalyticsInteractor
) : BaseMvpPresenter<MainView>() {

    // <editor-fold desc="private properties">

    private val notificationInteractor = NotificationInteractor()

    /**
     * Resolved lazily by Koin on first access, which happens in onFirstViewAttach.
     */
    private val emergencyInfoRepository: EmergencyInfoRepository by inject()

    private val actionUpdateBasketInfoSubject: BehaviorSubject<Unit> = BehaviorSubject.create()

    /**
     * A PublishSubject, so a manager passed before onFirstViewAttach has subscribed its chain is
     * not processed.
     */
    private val notificationManagerSubject: PublishSubject<NotificationManagerCompat> = PublishSubject.create()

    private val systemSubscribeSubject: BehaviorSubject<Boolean> = BehaviorSubject.create()

    private val showNavigationSubject: BehaviorSubject<String> = BehaviorSubject.create()

    private val actionOpenBasketFlowFromPreLoginSubject: PublishSubject<Unit> = PublishSubject.create()

    /**
     * Raw UTM link; the saving chain skips a link equal to the previous one.
     */
    private val utmMarkSubject: BehaviorSubject<String> = BehaviorSubject.create()

    private val actionUtmMarkSavedSubject: BehaviorSubject<Unit> = BehaviorSubject.create()

    private val actionOpenSharedFavoritesProductOnCatalogSubject: BehaviorSubject<ArrayList<Int>> = BehaviorSubject.create()

    // </editor-fold>

    // <editor-fold desc="lifecycle methods">

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        galveNorInteractor.updateDeviceId()
        updateShops()
        initFirebaseRemoteConfig()
        // The emergency notice that the hub heads its rows with is fetched once at the start (the
        // main screen's GetEmergencyNotificationInfo command of the newer generation).
        EmergencyNotificationFetchAction(emergencyInfoRepository).run()

        val userModelFlowable = userInteractor.getUserModel().toBehaviorFlowable()
        val userPropertyFlowable = userInteractor.getUserProperty()
        // A Single turned into a Flowable, so each chain built on it gets one value and then
        // completes; three chains use it: user property, trade center and favorite store or
        // navigation.
        val isAuthorizedFlowable = authorizationInteractor.isAuthorized()
                .toFlowable()

        // Signed-out users yield nothing here; for signed-in users every user property emission is
        // forwarded to owoxService.
        isAuthorizedFlowable
                .filter { it }
                .flatMap { userPropertyFlowable }
                .subscribeOn(schedulers.computation)
                .observeOn(schedulers.mainThread)
                .subscribe({ owoxService.setUserProperty(it) }, RxThrowable.printStackTrace(logger))
                .autoDisposable()

        // Bursts of local basket changes collapse to the last one: three saves 50 ms apart produce
        // one emission 200 ms after the third.
        val basketFlowable = basketInteractor.fetchLocalBasketFlowable()
                .debounce(BASKET_UPDATE_DELAY, TimeUnit.MILLISECONDS, schedulers.computation)
                .toBehaviorFlowable()

        // startWith(Unit) makes the device token request run once at attach and again after every
        // saved UTM mark. Each run reads the mark, builds the request body and asks for a token.
        // An empty Maybe produces no token, and the result is split below into a success branch
        // and an error branch.
        val utmMarkFlowable = actionUtmMarkSavedSubject
                .toFlowable(BackpressureStrategy.LATEST)
                .startWith(Unit)
                .flatMapSingle { utmMarkInteractor.getUtmMark() }
                .map(ClientConfigurationFactory::createRequestBody)
                .flatMapMaybe { versionInteractor.getDeviceToken(it) }
                .asResource()
                .toBehaviorFlowable()

        val utmMarkErrorFlowable = utmMarkFlowable
                .unwrapResourceError()
                .map(ErrorFactory::createErrorMessage)

        // Stores the token from every successful device token response.
        utmMarkFlowable
                .unwrapResource()
                .map { it.token }
                .subscribeOn(schedulers.computation)
                .observeOn(schedulers.mainThread)
                .subscribe({ versionInteractor.setDeviceToken(it) }, RxThrowable.printStackTrace(logger))
                .autoDisposable()

        val basketResource = basketInteractor.fetchAndSaveBasket()
                .map {}
                .asResource()
                .toBehaviorFlowable()

        val basketErrorMessageFlowable = basketResource
                .unwrapResourceError()
                .map(ErrorFactory::createErrorMessage)

        basketResource
                .unwrapResource()
                .subscribeOn(schedulers.computation)
                .observeOn(schedulers.mainThread)
                .subscribe({ actionUpdateBasketInfoSubject.onNext(Unit) }, RxThrowable.printStackTrace(logger))
                .autoDisposable()

        // For signed-in users each new shipping info moves the basket to its trade center.
        // distinctUntilChanged keeps an identical repeat from calling changeTradeCenter twice.
        isAuthorizedFlowable.filter { it }
                .flatMap { shippingInfoInteractor.getShippingInfo() }
                .distinctUntilChanged()
                .flatMapSingle { basketInteractor.changeTradeCenter(it) }
                .asResource()
                .toBehaviorFlowable()
                .run {
                    // Errors from the trade center change, the basket fetch and the device token
                    // request all reach showMessage through this one subscription. unwrapOptional
                    // lets only present messages through.
                    unwrapResourceError()
                            .map(ErrorFactory::createErrorMessage)
                            .let {
                                Flowable.merge(listOf(utmMarkErrorFlowable, basketErrorMessageFlowable, it))
                            }
                            .unwrapOptional()
                            .subscribeOn(schedulers.computation)
                            .observeOn(schedulers.mainThread)
                            .subscribe(viewState::showMessage, RxThrowable.printStackTrace(logger))
                            .autoDisposable()

                    // After a successful trade center change the basket badge is recalculated.
                    unwrapResource()
                            .subscribeOn(schedulers.computation)
                            .observeOn(schedulers.mainThread)
                            .subscribe({ actionUpdateBasketInfoSubject.onNext(Unit) }, RxThrowable.printStackTrace(logger))
                            .autoDisposable()
                }

        // Built once and re-subscribed by switchMap for each distinct phone below, which drops the
        // check for the previous phone.
        val checkingB2bAvailabilityFlowable = userInteractor.checkingB2bAvailability()

        // startWith(Unit) draws the basket once at attach before any explicit trigger.
        actionUpdateBasketInfoSubject.toFlowable(BackpressureStrategy.LATEST)
                .startWith(Unit)
                .flatMap { basketFlowable }
                .subscribeOn(schedulers.computation)
                .observeOn(schedulers.mainThread)
                .subscribe({ showBasketInfo(it) }, RxThrowable.printStackTrace(logger))
                .autoDisposable()

        // With withLatestFrom, a flag that arrives before userModelFlowable has emitted is dropped
        // rather than queued.
        systemSubscribeSubject.toFlowable(BackpressureStrategy.LATEST)
                .withLatestFrom(userModelFlowable)
                .subscribeOn(schedulers.computation)
                .observeOn(schedulers.mainThread)
                .subscribe({ sendSystemSubscribeEvent(it) }, RxThrowable.printStackTrace(logger))
                .autoDisposable()

        // Navigation is shown at attach once, through showFavoriteStoreOrNavigation below with the
        // launch intent pending; the subject keeps a request made before this chain subscribes (on
        // a computation thread). A null deeplink from showNavigation arrives as "".
        showNavigationSubject.toFlowable(BackpressureStrategy.LATEST)
                .flatMapSingle { deeplink -> userInteractor.getFamilyShopIdSingle().map { it to deeplink } }
                .subscribeOn(schedulers.computation)
                .observeOn(schedulers.mainThread)
                .subscribe({ viewState.showNavigation(it.first, it.second) }, RxThrowable.printStackTrace(logger))
                .autoDisposable()

        // Answers each request with the sign-in state at the time of the request.
        actionOpenBasketFlowFromPreLoginSubject.toFlowable(BackpressureStrategy.LATEST)
                .flatMapSingle { authorizationInteractor.isAuthorized() }
                .subscribeOn(schedulers.computation)
                .observeOn(schedulers.mainThread)
                .subscribe({ viewState.openBasketFlowFromPreLogin(it) }, RxThrowable.printStackTrace(logger))
                .autoDisposable()

        // Runs the check only for its side effects, again for each signed-in (or signed-out) user.
        // Results are ignored and errors are only logged.
        userModelFlowable.map { (it as? Some)?.value?.phone.orEmpty() }.distinctUntilChanged().switchMap { checkingB2bAvailabilityFlowable }
                .subscribeOn(schedulers.computation)
                .observeOn(schedulers.mainThread)
                .subscribe({}, RxThrowable.printStackTrace(logger))
                .autoDisposable()

        notificationManagerSubject.toFlowable(BackpressureStrategy.LATEST)
                .subscribeOn(schedulers.io)
                .observeOn(schedulers.mainThread)
                .subscribe({ initNotificationPushStatus(it) }, RxThrowable.printStackTrace(logger))
                .autoDisposable()

        // сохраняем utm-метку
        utmMarkSubject.toFlowable(BackpressureStrategy.LATEST)
                .distinctUntilChanged()
                .flatMapSingle { utmMarkInteractor.saveUtmMark(it) }
                .subscribeOn(schedulers.computation)
                .observeOn(schedulers.mainThread)
                .subscribe({ actionUtmMarkSavedSubject.onNext(Unit) }, RxThrowable.printStackTrace(logger))
                .autoDisposable()

        // Runs once per attach, letting the view pick a favorite store or navigation screen from
        // the sign-in state.
        isAuthorizedFlowable
                .subscribeOn(schedulers.computation)
                .observeOn(schedulers.mainThread)
                .subscribe({ viewState.showFavoriteStoreOrNavigation(it) }, RxThrowable.printStackTrace(logger))
                .autoDisposable()

        // Pairs each article list with the current sign-in state so the view can decide how to
        // open the catalog.
        actionOpenSharedFavoritesProductOnCatalogSubject
                .toFlowable(BackpressureStrategy.LATEST)
                .flatMapSingle { articles -> authorizationInteractor.isAuthorized().map { articles to it } }
                .subscribeOn(schedulers.computation)
                .observeOn(schedulers.mainThread)
                .subscribe({ viewState.openSharedFavoritesProductOnCatalog(it) }, RxThrowable.printStackTrace(logger))
                .autoDisposable()
    }

    // </editor-fold>

    private fun updateShops() {
        // Completion is ignored and failures are only logged, so the screen does not wait for or
        // react to the shop update.
        shopsInteractor.updateShops()
                .subscribeOn(schedulers.io)
                .observeOn(schedulers.mainThread)
                .subscribe({}, RxThrowable.printStackTrace(logger))
                .autoDisposable()
    }

    /**
     * Waits for both the sign-in state and the family shop id. If either fails, the error is only
     * logged and handleIntentView is not called for this intent.
     */
    fun handleIntent(newIntent: Intent) {
        Single.zip(
                Single.just(newIntent) ,
                authorizationInteractor.isAuthorized(),
                userInteractor.getFamilyShopIdSingle(),
                Function3<Intent, Boolean, Int, Triple<Intent, Boolean, Int>> { a, b, c -> Triple(a, b, c) }
        )
                .subscribeOn(schedulers.computation)
                .observeOn(schedulers.mainThread)
                .subscribe({ (intent, isAuthorized, familyShopId) ->
                    viewState.handleIntentView(intent, isAuthorized, familyShopId)
                }, RxThrowable.printStackTrace(logger))
                .autoDisposable()
    }

    fun updateGalveNorIntent(intent: Intent) {
        galveNorInteractor.updateGalveNorIntent(intent)
    }

    fun openSharedFavoritesProductOnCatalog(articles: ArrayList<Int>) {
        actionOpenSharedFavoritesProductOnCatalogSubject.onNext(articles)
    }

    /**
     * Only sets the minimum fetch interval. Nothing is fetched or activated here, and the result
     * of the async settings task is not observed.
     */
    private fun initFirebaseRemoteConfig() {
        FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(BuildConfig.MINIMUM_FETCH_INTERVAL.toLong())
                .build()
                .also { firebaseRemoteConfig.setConfigSettingsAsync(it) }
    }

    fun startBackgroundTaskManager() {
        startBackgroundTaskManager.startWorkWithCheckAuth()
    }

    fun stopBackgroundTaskManager() {
        startBackgroundTaskManager.onDestroy()
    }

    fun requestInitNotificationsPushStatus(manager: NotificationManagerCompat) {
        notificationManagerSubject.onNext(manager)
    }

    fun openBasketFlowFromPreLogin() {
        actionOpenBasketFlowFromPreLoginSubject.onNext(Unit)
    }

    /**
     * A null deeplink is stored as "", so the view always receives a non-null string.
     */
    fun showNavigation(deeplink: String? = null) {
        showNavigationSubject.onNext(deeplink.orEmpty())
    }

    fun initNotificationPushStatus(manager: NotificationManagerCompat) {
        notificationInteractor.areNotificationsEnabled(manager).also { systemSubscribed ->
            systemSubscribeSubject.onNext(systemSubscribed)
        }
    }

    /**
     * Only a signed-in user (Some) causes an event, carrying that user's phone. An empty Optional
     * sends nothing.
     */
    private fun sendSystemSubscribeEvent(it: Pair<Boolean, Optional<UserEntity>>) {
        val (isSubscribed, optional) = it
        if (optional is Some) {
            galveNorInteractor.sendSystemSubscribeEvent(isSubscribed, optional.value.phone)
        }
    }

    /**
     * A total of exactly 0.0 shows the empty basket. Otherwise the amount counts only available
     * products: counts 2 (available), 3 (unavailable) and 1 (available) give 3. A non-zero total
     * with no available products shows an amount of 0.
     */
    private fun showBasketInfo(basket: BasketWithProducts) {

        if (basket.basket.totalCost == EMPTY_TOTAL_COST) {
            viewState.showEmptyBasket()
        } else {
            val price = amountFormat.formatPrice(basket.basket.totalCost).toString()

            val amount = basket.products.filter { it.isAvailable }.map { it.count }.sum()

            viewState.showBasketInfo(price, amount)

        }
    }

    fun setScreenNameToAnalitics(screenName: String?){
        firebaseAnalyticsInteractor.setScreenName(screenName)
    }

    /**
     * A null link is ignored. Otherwise the link goes into the saving chain, which skips it if it
     * equals the previous one.
     */
    fun saveUtmMark(link: String?) = link?.let { utmMarkSubject.onNext(it) }

    /**
     * The interactor call runs when this method is invoked, not when the returned Completable is
     * subscribed; the Completable is already complete.
     */
    fun cleanUtmMark(): Completable {
        utmMarkInteractor.cleanUtmMark()
        return Completable.complete()
    }

    /**
     * The sign-in state is read first, then either the club screen or the sign-in dialog is shown
     * for the same uri.
     */
    fun openAlcoclub(uri: Uri, resetHomeFlow: Boolean) {
        authorizationInteractor.isAuthorized()
                .subscribeOn(schedulers.computation)
                .observeOn(schedulers.mainThread)
                .subscribe({
                    showAlcoclubOrDialog(it, uri, resetHomeFlow)
                }, RxThrowable.printStackTrace(logger))
                .autoDisposable()
    }

    /**
     * Sends a fixed event name with an empty bundle.
     */
    fun sendEventClickedCatalogMenu() {
        owoxService.sendEvent("menu_catalog", Bundle.EMPTY)
    }

    private fun showAlcoclubOrDialog(isAuthorized: Boolean, uri: Uri, resetHomeFlow: Boolean) {
        if (isAuthorized) {
            viewState.openAlcoclub(uri, resetHomeFlow)
        } else {
            viewState.showNeedAuthDialog(uri)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposes every subscription registered through autoDisposable, including the subject
        // chains set up at attach.
        globalCompositeDisposable.dispose()
    }

    private companion object {

        // задержка, за которую схлопываются частые обновления локальной корзины (мс)
        const val BASKET_UPDATE_DELAY = 200L

        /**
         * Compared with == against the basket total, so only an exact zero counts as empty.
         */
        const val EMPTY_TOTAL_COST = 0.0
    }

}
