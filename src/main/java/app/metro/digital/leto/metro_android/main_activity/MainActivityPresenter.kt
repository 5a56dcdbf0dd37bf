/*
 * Drives the main screen through a state store. Intents and in-app story actions become messages,
 * the state machine reduces them, and each resulting state and side effect is delivered to the
 * view on the main thread. States refresh the basket badge and the account header. Most side
 * effects map onto a single view call, and a few also clear cookies, record a tracked page or
 * dispatch a follow-up message. After the first view attaches, background pipelines forward
 * product counts, fetch and store a device token, observe the user and save UTM marks before
 * passing them to deeplink handling.
 */
package app.metro.digital.leto.metro_android.main_activity

import android.content.Intent
import android.webkit.CookieManager
import app.metro.digital.leto.metro_android.authorization.domain.AuthorisationInfoFetcher
import app.metro.digital.leto.metro_android.basket.data.repository.ProductsCountInteractor
import app.metro.digital.leto.metro_android.basket.domain.interactor.BasketInteractor
import app.metro.digital.leto.metro_android.core.mvp.BaseMvpPresenter
import app.metro.digital.leto.metro_android.core.rx.RxThrowable
import app.metro.digital.leto.metro_android.integrations.gravity.domain.GravityInteractor
import app.metro.digital.leto.metro_android.main.data.model.marketplace.devicetoken.VersionToken
import app.metro.digital.leto.metro_android.main_activity.tea.MainSideEffect
import app.metro.digital.leto.metro_android.user.domain.UserInteractor
import com.metro.tea.core.state_machine.StateMachine
import com.metro.tea.core.store.StoreImpl
import io.reactivex.BackpressureStrategy
import io.reactivex.Single
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import unnamed.AccountState
import unnamed.ActionsHolder
import unnamed.AppConfig
import unnamed.AppUpdateType
import unnamed.AppsFlyerTracker
import unnamed.CardHolderTracker
import unnamed.DeeplinkInteractor
import unnamed.DeviceTokenInteractor
import unnamed.EmergencyRepository
import unnamed.ErrorMessageFactory
import unnamed.FlowableSharing
import unnamed.InAppStoryActionMessage
import unnamed.LatestFrom
import unnamed.MainActivityTeaFactory
import unnamed.MainMessage
import unnamed.MainState
import unnamed.MainView
import unnamed.NewIntentMessage
import unnamed.ProductCountsHolder
import unnamed.RelaySubject
import unnamed.Resource
import unnamed.ResultFlowables
import unnamed.SubscriptionManager
import unnamed.UpdateShownMessage
import unnamed.UtmInteractor
import unnamed.VersionInfoRo
import unnamed.WebNavigationTracker

class MainActivityPresenter(
    val deviceTokenInteractor: DeviceTokenInteractor,
    val userInteractor: UserInteractor,
    val appConfig: AppConfig,
    val utmInteractor: UtmInteractor,
    val productCountsHolder: ProductCountsHolder,
    val productsCountInteractor: ProductsCountInteractor,
    val basketInteractor: BasketInteractor,
    mainActivityTeaFactory: MainActivityTeaFactory,
    val authorisationInfoFetcher: AuthorisationInfoFetcher,
    val deeplinkInteractor: DeeplinkInteractor,
    val appsFlyerTracker: AppsFlyerTracker,
    val gravityInteractor: GravityInteractor,
    val emergencyRepository: EmergencyRepository,
    val actionsHolder: ActionsHolder,
    val cardHolderTracker: CardHolderTracker,
    val subscriptionManager: SubscriptionManager,
    val navigationArgs: WebNavigationTracker
) : BaseMvpPresenter<MainView>() {

    /**
     * Carries intent data strings from handleIntent to the UTM pipeline built in
     * onFirstViewAttach.
     */
    val utmSubject = RelaySubject<String>()
    /**
     * Each item pushed here starts one device token request, which reloads the version name and
     * pairs it with the AppsFlyer id.
     */
    val messageSubject = RelaySubject<Unit>()
    /**
     * Messages sent here pass through the 300 ms throttle; messages sent directly to
     * store.dispatch skip it.
     */
    val eventSubject = PublishSubject.create<MainMessage>()

    /**
     * Assigned once in init. Messages dispatched to it are reduced by the factory's update
     * function, and its effect handler runs the resulting side effects.
     */
    val store: StoreImpl<MainState, MainMessage, MainSideEffect>

    init {
        // The update function comes from the factory, and the second argument is an identity
        // function. Failures are routed to the crash reporter in one handler and to the error
        // logger in the other.
        val stateMachine = StateMachine(
            mainActivityTeaFactory.update,
            { it },
            { throwable: Throwable -> RxThrowable.crashHandler(crashReporter()).invoke(throwable) },
            { throwable: Throwable -> RxThrowable.logHandler(errorLogger()).invoke(throwable) }
        )
        // Example of the throttle: messages pushed to eventSubject at 0, 100 and 350 ms dispatch
        // only the ones at 0 and 350, because the 100 ms message falls inside the first window.
        store = StoreImpl(stateMachine, mainActivityTeaFactory.effectHandler)

        // ignores repeated events that arrive within 300 ms
        disposables.add(
            eventSubject
                .throttleFirst(300L, TimeUnit.MILLISECONDS)
                .subscribeBy(onNext = store::dispatch)
        )

        // States are subscribed on the computation scheduler but handled on main, because
        // handleState touches viewState. An error on this stream is treated as a crash.
        disposables.add(
            stateMachine.states
                .subscribeOn(schedulers().computation())
                .observeOn(schedulers().main())
                .subscribeBy(
                    onError = RxThrowable.crashHandler(crashReporter()),
                    onNext = ::handleState
                )
        )

        // Side effects have no subscribeOn, so only their delivery is moved to the main thread.
        disposables.add(
            stateMachine.sideEffects
                .observeOn(schedulers().main())
                .subscribeBy(
                    onError = RxThrowable.crashHandler(crashReporter()),
                    onNext = ::handleSideEffect
                )
        )

        // This runs after the state and side-effect observers are attached, so those observers
        // already exist when the store is bound.
        disposables.add(store.bind())
    }

    /**
     * Called for each new intent. The intent is dispatched directly, so it bypasses the
     * eventSubject throttle.
     */
    fun handleIntent(intent: Intent) {
        // Intents without a data string produce no UTM work.
        intent.dataString?.let { utmSubject.onNext(it) }
        store.dispatch(NewIntentMessage(intent))
    }

    /**
     * Returns a single-element list whose callback dispatches InAppStoryActionMessage.
     */
    fun getInAppStoryActionHandlers(): List<() -> Unit> = listOf(::onInAppStoryAction)

    private fun onInAppStoryAction() {
        store.dispatch(InAppStoryActionMessage)
    }

    /**
     * Renders the parts of MainState that are persistent UI, and runs again on every state
     * emission.
     */
    private fun handleState(state: MainState) {
        // If the basket is still loading or has failed, the badge is left as it was. A successful
        // result with no data also changes nothing.
        when (val basketInfo = state.basketInfo) {
            is Resource.Success -> basketInfo.data.orNull()?.let { (count, sum) ->
                if (count == 0) {
                    // Example: (count 0, any sum) hides the badge, while (count 3, sum) shows the
                    // sum and 3.
                    viewState.hideBasketBadge()
                } else {
                    viewState.showBasketBadge(sum, count)
                }
            }
            is Resource.Loading, is Resource.Error -> Unit
        }
        // The account header always switches between avatar with name and the logged-out view.
        when (val accountState = state.accountState) {
            is AccountState.Authorized -> viewState.showAccount(accountState.avatar, accountState.name)
            is AccountState.Unauthorized -> viewState.showLoggedOut()
        }
    }

    /**
     * Handles one-off events from the store, as opposed to state. Most branches forward fields to
     * the matching view method unchanged.
     */
    private fun handleSideEffect(sideEffect: MainSideEffect) {
        when (sideEffect) {
            is MainSideEffect.ShowInfoDialog ->
                viewState.showInfoDialog(sideEffect.message, sideEffect.title, sideEffect.iconRes)
            is MainSideEffect.OpenTab -> viewState.openTab(sideEffect.tab)
            is MainSideEffect.OpenWebPage ->
                viewState.openWebPage(sideEffect.url, sideEffect.isExternal, sideEffect.withToolbar, null)
            is MainSideEffect.ShowToast -> viewState.showToast(sideEffect.text)
            is MainSideEffect.ShowUpdate -> if (sideEffect.isForced) {
                // Only a forced update reports back to the store, and a soft update dispatches
                // nothing.
                viewState.showForceUpdate(sideEffect.updateInfo)
                // Dispatched directly, so the store learns at once that the forced update was
                // shown, without passing through the throttle.
                store.dispatch(UpdateShownMessage(AppUpdateType.Forced))
            } else {
                viewState.showSoftUpdate(sideEffect.updateInfo)
            }
            is MainSideEffect.ShowRateApp -> viewState.showRateApp()
            MainSideEffect.OpenLogin -> viewState.openLogin()
            is MainSideEffect.ShowNoConnection -> viewState.showNoConnection()
            is MainSideEffect.OpenProduct -> viewState.openProduct(sideEffect.productId)
            is MainSideEffect.OpenBasket -> viewState.openBasket()
            is MainSideEffect.OpenCatalog -> viewState.openCatalog()
            is MainSideEffect.OpenSearch -> viewState.openSearch(sideEffect.query)
            is MainSideEffect.OpenProfile -> viewState.openProfile()
            is MainSideEffect.OpenStory -> viewState.openStory(sideEffect.storyId)
            is MainSideEffect.OpenStoryGroup -> viewState.openStoryGroup(sideEffect.groupId)
            is MainSideEffect.ShowPromo -> viewState.showPromo(sideEffect.promo)
            is MainSideEffect.OpenFavorites -> viewState.openFavorites()
            is MainSideEffect.OpenOrders -> viewState.openOrders()
            is MainSideEffect.OpenOrder ->
                viewState.openOrder(sideEffect.orderId, sideEffect.number, sideEffect.date, sideEffect.status)
            is MainSideEffect.OpenSettings -> viewState.openSettings()
            is MainSideEffect.OpenNotifications -> viewState.openNotifications()
            is MainSideEffect.OpenCards -> viewState.openCards()
            is MainSideEffect.OpenAddresses -> viewState.openAddresses()
            is MainSideEffect.OpenSupport -> viewState.openSupport()
            is MainSideEffect.OpenCategory -> viewState.openCategory(sideEffect.categoryId)
            is MainSideEffect.OpenCoupons -> viewState.openCoupons()
            is MainSideEffect.OpenShop ->
                viewState.openShop(sideEffect.shopId, sideEffect.name, sideEffect.latitude, sideEffect.longitude)
            is MainSideEffect.OpenShopList -> viewState.openShopList()
            is MainSideEffect.OpenCitySelection -> viewState.openCitySelection()
            is MainSideEffect.OpenLoyalty -> viewState.openLoyalty()
            is MainSideEffect.OpenPersonalData -> viewState.openPersonalData()
            is MainSideEffect.OpenSubscriptions -> viewState.openSubscriptions()
            is MainSideEffect.OpenBrand -> viewState.openBrand(sideEffect.brandId)
            is MainSideEffect.OpenCollection -> viewState.openCollection(sideEffect.collectionId)
            is MainSideEffect.OpenMain -> viewState.openMain()
            is MainSideEffect.OpenOnboarding -> viewState.openOnboarding()
            is MainSideEffect.OpenChat -> viewState.openChat(sideEffect.chatId, sideEffect.message)
            is MainSideEffect.OpenBanner -> viewState.openBanner(sideEffect.bannerId)
            is MainSideEffect.ShowError -> viewState.showError(sideEffect.message)
            is MainSideEffect.ShowSuccess -> viewState.showSuccess(sideEffect.message)
            is MainSideEffect.ShowLoading -> viewState.showLoading()
            is MainSideEffect.OpenQrCode -> viewState.openQrCode(sideEffect.code)
            is MainSideEffect.HideLoading -> viewState.hideLoading()
            is MainSideEffect.OpenReview -> viewState.openReview(sideEffect.orderId, sideEffect.productId)
            is MainSideEffect.RequestPushPermission -> viewState.requestPushPermission()
            is MainSideEffect.ClearCookies -> CookieManager.getInstance().removeAllCookies(null)
            is MainSideEffect.OpenDeepLink -> viewState.openDeepLink(sideEffect.link)
            is MainSideEffect.OpenAuthorization -> viewState.openAuthorization(sideEffect.source)
            is MainSideEffect.RestartApp -> viewState.restartApp()
            is MainSideEffect.OpenScanner -> viewState.openScanner()
            is MainSideEffect.CloseScreen -> viewState.closeScreen()
            is MainSideEffect.ShareText -> viewState.share(sideEffect.text)
            is MainSideEffect.OpenTrackedWebPage -> {
                // The opening is recorded with its params and request code before the page is
                // opened. Plain OpenWebPage passes a null request code instead.
                navigationArgs.trackOpening(
                    sideEffect.url,
                    sideEffect.params,
                    sideEffect.requestCode,
                    sideEffect.isExternal,
                    sideEffect.withToolbar
                )
                viewState.openWebPage(sideEffect.url, sideEffect.isExternal, sideEffect.withToolbar, sideEffect.requestCode)
            }
        }
    }

    /**
     * Besides its own subscriptions, this disposes subscriptions owned by several injected
     * collaborators, so those objects stop their background work when the presenter is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        compositeDisposable().dispose()
        productsCountInteractor.disposables.dispose()
        basketInteractor.disposables.dispose()
        authorisationInfoFetcher.subscriber.dispose()
        // Gravity's queued events are dropped as well as its subscriptions.
        gravityInteractor.pendingEvents.clear()
        gravityInteractor.disposables.dispose()
        emergencyRepository.disposables.dispose()
        actionsHolder.disposables.dispose()
        cardHolderTracker.disposables.dispose()
        cardHolderTracker.sessionTracker.disposables.dispose()
        // Each stored subscription is disposed before the map and the callbacks are cleared, so
        // none is left running without a reference.
        val subscriptions = subscriptionManager.subscriptions
        for (disposable in subscriptions.values) {
            disposable.dispose()
        }
        subscriptions.clear()
        subscriptionManager.callbacks.clear()
    }

    /**
     * These pipelines are built once, on the first view attach, and are added to disposables.
     */
    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        // Every count emission is forwarded. Errors are logged and not treated as crashes.
        disposables.add(
            productCountsHolder
                .countObservable
                .subscribeOn(schedulers().io())
                .observeOn(schedulers().main())
                .subscribe(
                    { count -> productsCountInteractor.updateProductsCount(count) },
                    { throwable -> RxThrowable.logHandler(errorLogger()).invoke(throwable) }
                )
        )

        // Version name and AppsFlyer id are combined into VersionInfoRo. An empty Maybe from
        // getDeviceToken emits nothing. The materialized result is shared, so the value branch and
        // the error branch below read one upstream.
        val getDeviceTokenFlowable = FlowableSharing.share(
            ResultFlowables.materializeResult(
                LatestFrom.withLatest(
                    messageSubject
                        .toFlowable(BackpressureStrategy.LATEST)
                        .w(Unit)
                        .flatMapSingle { appConfig.loadVersionName() },
                    Single.d { appsFlyerTracker.getAppsFlyerId() }
                        .h { "" }
                        .toFlowable()
                )
                    .map { (versionName, appsFlyerId) -> VersionInfoRo(versionName, appsFlyerId) }
                    .flatMapMaybe(deviceTokenInteractor::getDeviceToken)
            )
        )
        // Failures from the shared token stream become user-facing messages through
        // ErrorMessageFactory.
        val getDeviceTokenErrorFlowable = ResultFlowables
            .errors(getDeviceTokenFlowable)
            .map(ErrorMessageFactory::createErrorMessage)

        // Successful results are reduced to the token string and stored through the interactor.
        disposables.add(
            ResultFlowables.values(getDeviceTokenFlowable, 3)
                .map(VersionToken::token)
                .subscribeOn(schedulers().io())
                .observeOn(schedulers().main())
                .subscribe(deviceTokenInteractor::setDeviceToken, RxThrowable.logHandler(errorLogger()))
        )

        // Error messages pass through filterPresent with null before reaching showMessage.
        disposables.add(
            FlowableSharing.filterPresent(getDeviceTokenErrorFlowable, null)
                .subscribeOn(schedulers().io())
                .observeOn(schedulers().main())
                .subscribe(viewState::showMessage, RxThrowable.logHandler(errorLogger()))
        )

        // Keeps the user observation subscribed for the presenter's lifetime.
        disposables.add(
            userInteractor.observeUser()
                .subscribeOn(schedulers().io())
                .observeOn(schedulers().main())
                // emitted values are ignored, only errors are handled
                .subscribe({ }, RxThrowable.logHandler(errorLogger()))
        )

        // The result of saveUtmMark is handed to deeplink handling. A failure is logged and ends
        // this subscription.
        disposables.add(
            utmSubject
                .toFlowable(BackpressureStrategy.LATEST)
                .l()
                .flatMapSingle(utmInteractor::saveUtmMark)
                .subscribeOn(schedulers().io())
                .observeOn(schedulers().main())
                .subscribe(
                    { dataString -> deeplinkInteractor.handleDeeplink(dataString) },
                    RxThrowable.logHandler(errorLogger())
                )
        )
    }
}
