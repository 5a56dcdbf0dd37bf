package app.metro.digital.leto.metro_android.flow.profile.profile_screen.presenter

import analyticsevents.AnalyticsInteractor
import androidx.core.os.bundleOf
import app.metro.digital.leto.metro_android.account.creditcards.data.CreditCardBonuses
import app.metro.digital.leto.metro_android.core.mvp.BaseMvpPresenter
import app.metro.digital.leto.metro_android.core.navigation.action.NavigationAction
import app.metro.digital.leto.metro_android.core.rx.Resource
import app.metro.digital.leto.metro_android.core.rx.RxThrowable
import app.metro.digital.leto.metro_android.core.rx.dataOrNull
import app.metro.digital.leto.metro_android.core.rx.mapSuccess
import app.metro.digital.leto.metro_android.core.rx.shareReplay
import app.metro.digital.leto.metro_android.core.rx.toResource
import app.metro.digital.leto.metro_android.core.rx.withRetries
import app.metro.digital.leto.metro_android.flow.home.metropolia.domain.MetropolisInteractor
import app.metro.digital.leto.metro_android.flow.profile.profile_screen.tea.ProfileActions
import app.metro.digital.leto.metro_android.flow.profile.profile_screen.tea.ProfileAnalytics
import app.metro.digital.leto.metro_android.flow.profile.profile_screen.tea.ProfileState
import app.metro.digital.leto.metro_android.flow.profile.profile_screen.tea.ProfileStoreFactory
import app.metro.digital.leto.metro_android.flow.profile.profile_screen.view.ProfileView
import app.metro.digital.leto.metro_android.flow.shipping.ShippingNavigation
import app.metro.digital.leto.metro_android.owox.OwoxScreenName
import app.metro.digital.leto.metro_android.profile.domain.entity.UserInfoBarViewItem
import app.metro.digital.leto.metro_android.shipping.domain.DeliveryAddressInteractor
import app.metro.digital.leto.metro_android.user.domain.UserInteractor
import app.metro.digital.leto.metro_android.helpers.orFalse
import bringafriend.BringAFriendStatus
import com.metro.tea.core.state_machine.StateMachine
import com.metro.tea.core.store.StoreImpl
import app.metro.digital.leto.metro_android.flow.stocks.couponslider.domain.CouponsInteractor
import app.metro.digital.leto.metro_android.account.creditcards.domain.CreditCardInteractor
import errorhandling.mapOrNull
import errormessages.ErrorMessageMapper
import app.metro.digital.leto.metro_android.retrofit.services.FasolInteractor
import app.metro.digital.leto.metro_android.profile.domain.entity.UserInfoBarItem
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function7
import io.reactivex.rxkotlin.Flowables
import io.reactivex.rxkotlin.combineLatest
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.rxkotlin.withLatestFrom
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import app.metro.digital.leto.metro_android.flow.home.metropolia.data.repository.MetropolisMapper
import mobileservices.MobileServiceRepository
import navigationactions.ForwardNavigationAction
import app.metro.digital.leto.metro_android.flow.home.notificationslider.domain.NotificationsInteractor
import app.metro.digital.leto.metro_android.owox.OwoxBundleFactory
import app.metro.digital.leto.metro_android.priceguarantee.domain.PriceGuaranteeInteractor
import remoteconfig.RemoteConfigRepository
import storeextensions.launch
import userinfobar.UserInfoBarViewFactory

class ProfilePresenter(
    val fasolInteractor: FasolInteractor,
    val deliveryAddressInteractor: DeliveryAddressInteractor,
    val userInteractor: UserInteractor,
    val creditCardInteractor: CreditCardInteractor,
    val metropolisInteractor: MetropolisInteractor,
    val analyticsInteractor: AnalyticsInteractor,
    val metropolisMapper: MetropolisMapper,
    val owoxBundleFactory: OwoxBundleFactory,
    val priceGuaranteeInteractor: PriceGuaranteeInteractor,
    val notificationsInteractor: NotificationsInteractor,
    val userInfoBarViewFactory: UserInfoBarViewFactory,
    val couponsInteractor: CouponsInteractor,
    val mobileServiceRepository: MobileServiceRepository,
    val remoteConfigRepository: RemoteConfigRepository,
    analytics: ProfileAnalytics,
    storeFactory: ProfileStoreFactory
) : BaseMvpPresenter<ProfileView>() {

    val pageIndexSubject: BehaviorSubject<Int> = BehaviorSubject.createDefault(0)
    val fasolClicks: BehaviorSubject<Unit> = BehaviorSubject.create()
    val myAddressesClicks: BehaviorSubject<Unit> = BehaviorSubject.create()
    val viewSignals: PublishSubject<Unit> = PublishSubject.create()
    val menuClicks: BehaviorSubject<Unit> = BehaviorSubject.create()
    val helpClicks: BehaviorSubject<Unit> = BehaviorSubject.create()
    val menuRefreshes: BehaviorSubject<Unit> = BehaviorSubject.create()
    val bonusesClicks: PublishSubject<Unit> = PublishSubject.create()
    val couponsClicks: PublishSubject<Unit> = PublishSubject.create()
    val businessClicks: PublishSubject<Unit> = PublishSubject.create()
    val notificationsEnabled: BehaviorSubject<Boolean> = BehaviorSubject.create()

    // The state machine is wired to the view before the store is launched
    val store = StateMachine(
        storeFactory.stateUpdater,
        ::ProfileState,
        { emptyList() },
        analytics::onStateTransition
    ).let { stateMachine ->
        val store = StoreImpl(stateMachine, storeFactory.commandHandler)

        // The store states stream is subscribed on io, and every state is rendered on the main
        // thread.
        stateMachine.states
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.main())
            .subscribeBy(onError = ::onNotificationsError, onNext = ::handleUiState)
            .connectToLifecycle()

        stateMachine.sideEffects
            .observeOn(schedulers.main())
            .subscribeBy(onError = ::onNotificationsError, onNext = viewState::handleSideEffect)
            .connectToLifecycle()

        store.bind().connectToLifecycle()
        store
    }

    /**
     * Used by both store streams. The error is passed to silentErrorHandler, and a message is
     * shown only when the mapper produces one.
     */
    private fun onNotificationsError(throwable: Throwable): ProfileView = viewState.apply {
        RxThrowable.onError(silentErrorHandler).invoke(throwable)
        ErrorMessageMapper.mapOrNull(throwable)?.let { showError(it) }
    }

    private fun handleUiState(uiState: ProfileState) {
        // A missing or non-success notifications value counts as disabled. This subject is one of
        // the inputs of profileFlowable.
        notificationsEnabled.onNext(uiState.notifications.dataOrNull().orFalse())
        viewState.render(uiState)
    }

    /**
     * Clicks while the bonuses are still Loading or in Error produce no analytics event.
     */
    private fun openBonusesHandle(resource: Resource<CreditCardBonuses>) {
        if (resource is Resource.Success) {
            val bundle = owoxBundleFactory.createUserBundle(resource.data.isCompany, OwoxScreenName.MyProfile)
            analyticsInteractor.logEvent("bonuses_click", bundle)
        }
    }

    private fun openCouponsHandle(resource: Resource<CreditCardBonuses>) {
        if (resource is Resource.Success) {
            val bundle = owoxBundleFactory.createUserBundle(resource.data.isCompany, OwoxScreenName.MyProfile)
            analyticsInteractor.logEvent("coupons_click", bundle)
        }
    }

    private fun openBusinessScreen(resource: Resource<CreditCardBonuses>) {
        if (resource is Resource.Success) {
            val isCompany = resource.data.isCompany
            // The user type comes from the same isCompany flag used by the other click events.
            val bundle = bundleOf(
                "section" to "\u0414\u043b\u044f \u0431\u0438\u0437\u043d\u0435\u0441\u0430",
                "user_type" to owoxBundleFactory.getUserType(isCompany)
            )
            analyticsInteractor.logEvent("profile_section_click", bundle)
        }
    }

    private fun hasAddress(hasAddress: Boolean): NavigationAction =
        ForwardNavigationAction(ShippingNavigation.MethodPicker(0, true, "BY_COURIER", 6, true, null))

    private fun handleFetchAddressError(throwable: Throwable): Unit? =
        ErrorMessageMapper.mapOrNull(throwable)?.let { viewState.showError(it) }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        val userFlowable = userInteractor.observeUser()
            .shareReplay()
        val creditBonusesFlowable = creditCardInteractor.repository.observeActiveCardBonuses()
            .toResource()
            .shareReplay()

        // withLatestFrom drops clicks made before the card bonuses have emitted. Analytics is
        // logged only for a Success value.
        bonusesClicks.toFlowable(BackpressureStrategy.LATEST)
            .withLatestFrom(creditBonusesFlowable)
            .map { (_, bonuses) -> bonuses }
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.main())
            .subscribe(::openBonusesHandle, RxThrowable.onError(errorHandler))
            .connectToLifecycle()

        couponsClicks.toFlowable(BackpressureStrategy.LATEST)
            .withLatestFrom(creditBonusesFlowable)
            .map { (_, bonuses) -> bonuses }
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.main())
            .subscribe(::openCouponsHandle, RxThrowable.onError(errorHandler))
            .connectToLifecycle()

        businessClicks.toFlowable(BackpressureStrategy.LATEST)
            .withLatestFrom(creditBonusesFlowable)
            .map { (_, bonuses) -> bonuses }
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.main())
            .subscribe(::openBusinessScreen, RxThrowable.onError(errorHandler))
            .connectToLifecycle()

        userInteractor.refreshUser()
            .subscribeOn(schedulers.computation())
            .observeOn(schedulers.main())
            .subscribe({ }, RxThrowable.onError(errorHandler))
            .connectToLifecycle()

        priceGuaranteeInteractor.repository.isGuaranteeAvailable()
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.main())
            .subscribe(viewState::showGuaranteeBlock, RxThrowable.onError(errorHandler))
            .connectToLifecycle()

        // startWith(false) keeps the fasol block hidden until card data arrives, because
        // combineLatest below needs a value from both sides.
        val hasActiveCardFlowable = creditBonusesFlowable
            .mapSuccess { bonuses -> bonuses.isActive }
            .withRetries(1)
            .startWith(false)
        val fasolAvailableFlowable = fasolInteractor.repository.getFasolStatus()
            .map { status -> status.isAvailable }
            .toFlowable()
        Flowable
            .combineLatest(
                fasolAvailableFlowable,
                hasActiveCardFlowable,
                BiFunction<Boolean, Boolean, Boolean> { isFasolAvailable, hasActiveCard ->
                    isFasolAvailable && hasActiveCard
                }
            )
            .subscribeOn(schedulers.computation())
            .observeOn(schedulers.main())
            .subscribe(viewState::showFasolBlock, RxThrowable.onError(errorHandler))
            .connectToLifecycle()

        mobileServiceRepository.getBringAFriendStatus()
            .map(BringAFriendStatus::isActive)
            .subscribeOn(schedulers.computation())
            .observeOn(schedulers.main())
            .subscribe(viewState::showBringAFriendBlock, RxThrowable.onError(errorHandler))
            .connectToLifecycle()

        // The address list is fetched again on every myAddressesClicks emission, which refresh()
        // sends each time.
        val hasAddressesFlowable = myAddressesClicks.toFlowable(BackpressureStrategy.LATEST)
            .flatMap { deliveryAddressInteractor.getAddresses().toFlowable() }
            .map { addresses -> addresses.isNotEmpty() }
            .shareReplay()
        val metropolisBalanceFlowable = fasolClicks.toFlowable(BackpressureStrategy.LATEST)
            .flatMap { metropolisInteractor.observeBalance() }
            .shareReplay()
        // Switching to io before flatMap keeps the observeState subscription off the caller's
        // thread.
        val metropolisStateFlowable = helpClicks.toFlowable(BackpressureStrategy.LATEST)
            .observeOn(schedulers.io())
            .flatMap { metropolisInteractor.observeState() }
            .shareReplay()
        val b2bServiceFlowable = menuClicks.toFlowable(BackpressureStrategy.LATEST)
            .observeOn(schedulers.io())
            .flatMap { userInteractor.observeB2bService() }
            .shareReplay()
        val b2bConfigFlowable = menuClicks.toFlowable(BackpressureStrategy.LATEST)
            .observeOn(schedulers.io())
            .flatMap { remoteConfigRepository.getConfig().toFlowable() }
            .map { config -> config.isB2bEnabled }
        // Both b2b streams are triggered by menuClicks. The service value only gates timing, and
        // just the config flag is passed on.
        val b2bEnabledFlowable = b2bServiceFlowable.combineLatest(b2bConfigFlowable)
            .map { (_, isB2bEnabled) -> isB2bEnabled }
            .distinctUntilChanged()
        // A Loading state must last 300 ms before the menu sees it, so short loads cause no
        // spinner flicker.
        val cardsLoadingFlowable = creditBonusesFlowable
            .map { it is Resource.Loading }
            .debounce(300L, TimeUnit.MILLISECONDS)
            .distinctUntilChanged()

        // combineLatest stays silent until all seven inputs have emitted. notificationsEnabled is
        // fed only from handleUiState, so the menu waits for the first store state as well as for
        // refresh().
        val profileFlowable = Flowable.combineLatest(
            hasAddressesFlowable,
            metropolisBalanceFlowable,
            b2bServiceFlowable,
            b2bEnabledFlowable,
            metropolisStateFlowable,
            cardsLoadingFlowable,
            notificationsEnabled.toFlowable(BackpressureStrategy.LATEST),
            Function7(metropolisMapper::createProfileMenuDataModel)
        )

        // pageIndexSubject starts at 0, so this subscription calls refresh() on first attach
        // without any user action.
        val pageIndexFlowable = pageIndexSubject.toFlowable(BackpressureStrategy.LATEST)
        pageIndexFlowable
            .filter { it == 0 }
            .subscribeOn(schedulers.computation())
            .observeOn(schedulers.main())
            .subscribe({ refresh() }, RxThrowable.onError(errorHandler))
            .connectToLifecycle()

        // Any page other than 0 fires viewSignals, which reloads bonuses, coupons and
        // notifications for the info bar.
        pageIndexFlowable
            .filter { it != 0 }
            .subscribeOn(schedulers.computation())
            .observeOn(schedulers.main())
            .subscribe({ viewSignals.onNext(Unit) }, RxThrowable.onError(errorHandler))
            .connectToLifecycle()

        // distinctUntilChanged skips redrawing the menu when an update produces an equal model.
        profileFlowable
            .subscribeOn(schedulers.computation())
            .distinctUntilChanged()
            .observeOn(schedulers.main())
            .subscribe(viewState::showMenu, RxThrowable.onError(errorHandler))
            .connectToLifecycle()

        creditCardInteractor.repository.observeFocusedCard()
            .shareReplay()
            .subscribeOn(schedulers.computation())
            .observeOn(schedulers.main())
            .subscribe(viewState::onFocusedCardChanged, RxThrowable.onError(errorHandler))
            .connectToLifecycle()

        // startWith(Unit) loads the info bar as soon as the view attaches, before any page change.
        // The trigger is shared by the three loads below, so each signal re-runs all of them.
        val userInfoBarTriggers = viewSignals.toFlowable(BackpressureStrategy.LATEST)
            .startWith(Unit)
            .shareReplay()
        val creditCardsBonusesNew = userInfoBarTriggers
            .flatMap { creditCardInteractor.observeCreditCardsBonuses() }
        val creditCardsBonusesOld = userInfoBarTriggers
            .flatMap { creditCardInteractor.observeCreditCardsBonusesOld() }
        val notificationsFlowable = userInfoBarTriggers
            .flatMap { notificationsInteractor.observeUnreadNotifications() }
        // Emits only after all four sources have emitted once. A card from the new source takes
        // priority over the old one. Notification or card errors are logged and treated as absent,
        // so a failing source never terminates the bar.
        Flowables
            .combineLatest(
                creditCardsBonusesOld,
                creditCardsBonusesNew,
                notificationsFlowable,
                couponsInteractor.observeCouponsCount()
            ) { listCreditCardsBonusesOld, listCreditCardsBonusesNew, notificationsResource, couponsCount ->
                val notifications = when (notificationsResource) {
                    is Resource.Success -> notificationsResource.data
                    is Resource.Loading -> null
                    is Resource.Error -> {
                        notificationsResource.throwable.printStackTrace()
                        null
                    }
                }
                val activeCardOld = listCreditCardsBonusesOld.firstOrNull { it.isActive }
                val activeCardNew = when (listCreditCardsBonusesNew) {
                    is Resource.Success -> listCreditCardsBonusesNew.data.firstOrNull { it.isActive }
                    is Resource.Loading -> null
                    is Resource.Error -> {
                        listCreditCardsBonusesNew.throwable.printStackTrace()
                        null
                    }
                }
                val emptyItem = userInfoBarViewFactory.emptyItem
                val bonusesItem = when {
                    // Bonuses show the cashback with the fraction dropped by toInt, so 152.9
                    // becomes "152". With no active card in either list, the empty item is shown.
                    activeCardNew == null && activeCardOld == null -> emptyItem
                    activeCardNew != null -> UserInfoBarItem(
                        UserInfoBarViewItem.BONUSES,
                        activeCardNew.totalCashback.toInt().toString(),
                        true,
                        icon = null
                    )
                    else -> UserInfoBarItem(
                        UserInfoBarViewItem.BONUSES,
                        activeCardOld?.totalCashback?.toInt().toString(),
                        true,
                        icon = null
                    )
                }
                // When only the old list has an active card, the count comes from
                // couponsInteractor rather than from that card.
                val couponsItem = when {
                    activeCardNew == null && activeCardOld == null -> emptyItem
                    activeCardNew != null -> UserInfoBarItem(
                        UserInfoBarViewItem.COUPONS,
                        activeCardNew.totalCoupons.toString(),
                        true,
                        icon = null
                    )
                    else -> UserInfoBarItem(
                        UserInfoBarViewItem.COUPONS,
                        couponsCount.toString(),
                        true,
                        icon = null
                    )
                }
                // Notifications appear only on Success. Loading and Error both fall back to the
                // empty item.
                val notificationsItem = if (notifications != null) {
                    UserInfoBarItem(
                        UserInfoBarViewItem.NOTIFICATIONS,
                        notifications.second,
                        true,
                        notifications.first,
                        null
                    )
                } else {
                    emptyItem
                }
                listOf(bonusesItem, couponsItem, notificationsItem)
            }
            .distinctUntilChanged()
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.main())
            .subscribe(viewState::showUserInfoBarItems, RxThrowable.onError(errorHandler))
            .connectToLifecycle()

        // Refreshes arriving before the first user emission are ignored by withLatestFrom.
        menuRefreshes.toFlowable(BackpressureStrategy.LATEST)
            .withLatestFrom(userFlowable) { _, user -> user }
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.main())
            .subscribeBy(
                onError = RxThrowable.onError(errorHandler),
                onNext = { user -> viewState.showUserProfile(user) }
            )
            .connectToLifecycle()
    }

    /**
     * Each trigger below restarts one menu stream. menuClicks feeds both b2b streams. They are
     * BehaviorSubjects, so a trigger fired before profileFlowable subscribes is still replayed to
     * it.
     */
    fun refresh() {
        store.dispatch(
            ProfileActions
        )
        fasolClicks.onNext(Unit)
        myAddressesClicks.onNext(Unit)
        menuClicks.onNext(Unit)
        helpClicks.onNext(Unit)
    }

    /**
     * The loading indicator is shown first and hidden on both branches: when the feature is off,
     * or after the address lookup.
     */
    fun openMyAddresses() {
        viewState.showLoading()
        // Shared so the config is fetched once for both the enabled and disabled branches.
        val isEnabledFlowable = remoteConfigRepository.isMyAddressesEnabled()
            .toFlowable()
            .shareReplay()

        isEnabledFlowable
            .filter { isEnabled -> !isEnabled }
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.main())
            .subscribe({ viewState.hideLoading() }, RxThrowable.onError(errorHandler))
            .connectToLifecycle()

        isEnabledFlowable
            .filter { isEnabled -> isEnabled }
            .flatMap { deliveryAddressInteractor.getAddresses().toFlowable() }
            .map(List<*>::isNotEmpty)
            .map(::hasAddress)
            .subscribeOn(schedulers.computation())
            .observeOn(schedulers.main())
            .doOnEach { viewState.hideLoading() }
            .doOnError(::handleFetchAddressError)
            .subscribe(viewState::showMyAddressesFragment, RxThrowable.onError(errorHandler))
            .connectToLifecycle()
    }
}
