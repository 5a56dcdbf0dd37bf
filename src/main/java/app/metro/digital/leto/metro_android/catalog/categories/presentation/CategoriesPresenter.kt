package app.metro.digital.leto.metro_android.catalog.categories.presentation

import app.metro.digital.leto.metro_android.account.creditcards.data.CreditCardBonuses
import app.metro.digital.leto.metro_android.account.creditcards.domain.CreditCardRepository
import app.metro.digital.leto.metro_android.authorization.AuthorizationInteractor
import app.metro.digital.leto.metro_android.catalog.categories.presentation.tea.CategoriesCommandHandlerDependencies
import app.metro.digital.leto.metro_android.catalog.categories.presentation.tea.CategoriesFeature
import app.metro.digital.leto.metro_android.catalog.categories.presentation.tea.CategoriesMsg
import app.metro.digital.leto.metro_android.catalog.categories.presentation.tea.CategoriesReducer
import app.metro.digital.leto.metro_android.catalog.categories.presentation.tea.CategoriesUpdate
import app.metro.digital.leto.metro_android.catalog.domain.CatalogInteractor
import app.metro.digital.leto.metro_android.core.mvp.BaseMvpPresenter
import app.metro.digital.leto.metro_android.core.optional.None
import app.metro.digital.leto.metro_android.core.optional.Optional
import app.metro.digital.leto.metro_android.core.rx.RxThrowable
import app.metro.digital.leto.metro_android.flow.catalog.orders.presentation.OrderHistoryInteractor
import com.metro.tea.core.state_machine.StateMachine
import com.metro.tea.core.state_transition.StateTransition
import com.metro.tea.core.store.StoreImpl
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.subjects.PublishSubject
import moxy.InjectViewState
import unnamed.BannerRouterFactory
import unnamed.CategoriesState
import unnamed.CategoriesUiStateMapper
import unnamed.CategoriesView
import unnamed.ListingPage
import unnamed.NetworkErrorMapper
import unnamed.ScannerClickEvent

/**
 * The catalogue's first screen: the first-level categories (loaded here), the orders count of the
 * actions row, and a store ([CategoriesFeature] with its two reducers) for the banners, the
 * category menu, the top-up informer and the taps that lead on.
 */
@InjectViewState
class CategoriesPresenter(
    val uiStateMapper: CategoriesUiStateMapper,
    val catalogInteractor: CatalogInteractor,
    val authorizationInteractor: AuthorizationInteractor,
    val orderApi: OrderHistoryInteractor,
    val analyticsTracker: unnamed.CardHolderTracker,
    val cardsRepository: CreditCardRepository,
    dependencies: CategoriesCommandHandlerDependencies,
    feature: CategoriesFeature,
) : BaseMvpPresenter<CategoriesView>() {

    /**
     * UI events go to [CategoriesUpdate], loaded results to [CategoriesReducer]; no commands are
     * issued at start, and the last lambda only reports page events for each transition without
     * changing state.
     */
    val store = StoreImpl(
        StateMachine(
            { state: CategoriesState, msg: CategoriesMsg ->
                when (msg) {
                    is CategoriesMsg.UiEvent -> CategoriesUpdate(BannerRouterFactory).reduce(state, msg)
                    is CategoriesMsg.LoadedResult -> CategoriesReducer().reduce(state, msg)
                }
            },
            { CategoriesState() },
            { _: CategoriesState -> emptyList() },
            { transition: StateTransition<CategoriesState, CategoriesMsg> ->
                if (transition.message is CategoriesMsg.UiEvent.OnRefresh) {
                    dependencies.gravityInteractor.updateSubject.onNext(
                        ListingPage.Other(CategoriesFragment::class.simpleName.toString())
                    )
                }
            },
        ),
        feature,
    )

    /** A view was created: the orders count is loaded again. */
    val ordersCountUpdates: PublishSubject<Unit> = PublishSubject.create()

    val favoritesClicks: PublishSubject<Unit> = PublishSubject.create()

    val ordersClicks: PublishSubject<Unit> = PublishSubject.create()

    val barcodeSearchClicks: PublishSubject<Unit> = PublishSubject.create()

    public override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        disposables.add(store.stateMachine.states.map(uiStateMapper::map)
            .observeOn(schedulers.mainThread)
            .subscribeBy(onError = RxThrowable.createFor(logger), onNext = { viewState.showFilter(it) }))

        disposables.add(store.stateMachine.sideEffects.observeOn(schedulers.mainThread)
            .subscribeBy(onError = RxThrowable.createFor(logger), onNext = { viewState.onEffect(it) }))

        disposables.add(store.bind())

        // LATEST keeps only the newest click while downstream is busy, so rapid taps collapse into
        // one. Authorization is checked on each click; guests are asked to sign in instead.
        val strategy = BackpressureStrategy.LATEST
        disposables.add(favoritesClicks.toFlowable(strategy).flatMapSingle { authorizationInteractor.isAuthorized() }
            .subscribeOn(schedulers.io).observeOn(schedulers.mainThread)
            .subscribe({ if (it) viewState.showSearch() else viewState.showNeedLoginDialog() }, RxThrowable.createFor(logger)))

        disposables.add(ordersClicks.toFlowable(strategy).flatMapSingle { authorizationInteractor.isAuthorized() }
            .subscribeOn(schedulers.io).observeOn(schedulers.mainThread)
            .subscribe({ if (it) viewState.navigateBack() else viewState.showNeedLoginDialog() }, RxThrowable.createFor(logger)))

        requestCategories()

        // startWith loads the count once on attach. The badge is hidden before each request, and
        // switchMap drops an unfinished request when a newer one starts.
        disposables.add(ordersCountUpdates.toFlowable(strategy).startWith(Unit)
            .observeOn(schedulers.mainThread)
            .doOnNext { viewState.showSortOptions() }
            .observeOn(schedulers.io)
            .switchMap { getOrdersCountFlowable() }
            .observeOn(schedulers.mainThread)
            .subscribe({ viewState.showOrdersCount(it) }, RxThrowable.createFor(logger)))

        // replay(1) with refCount keeps the latest active card for the scanner clicks, which are
        // reported with the kind of customer (no card: not signed in).
        val activeCard: Flowable<Optional<CreditCardBonuses>> = cardsRepository.getActiveCreditCardFlowable()
            .map<Optional<CreditCardBonuses>> { app.metro.digital.leto.metro_android.core.optional.Some(it) }
            .startWith(None).onErrorReturnItem(None).replay(1).refCount()
        disposables.add(barcodeSearchClicks.toFlowable(strategy)
            .withLatestFrom(activeCard) { _, card -> card }
            .observeOn(schedulers.computation)
            .subscribe({ card ->
                val userType = when (card.toNullable()?.isCompany) {
                    true -> "b2b"
                    false -> "b2c"
                    null -> "no_auth"
                }
                analyticsTracker.track(ScannerClickEvent(null, "Catalog", userType, 1))
            }, RxThrowable.createFor(logger)))
    }

    /**
     * Shows the skeleton and loads the first-level categories; each call adds a new subscription,
     * on first attach and on every refresh.
     */
    fun requestCategories() {
        viewState.showSearchBar()
        disposables.add(catalogInteractor.observeCategories()
            .subscribeOn(schedulers.io).observeOn(schedulers.mainThread)
            .subscribe(
                { viewState.showFirstLevelCategories(it) },
                {
                    viewState.hideProgress()
                    viewState.showEmpty()
                    // The message is shown only when one can be derived from the error.
                    NetworkErrorMapper.toUiText(it).toNullable()?.let { messageRes -> viewState.showMessage(messageRes) }
                    RxThrowable.createFor(logger).invoke(it)
                }
            ))
    }

    fun onRefresh() {
        requestCategories()
        ordersCountUpdates.onNext(Unit)
        store.dispatch(CategoriesMsg.UiEvent.OnRefresh)
    }

    fun onFavoritesClick() = favoritesClicks.onNext(Unit)

    fun onOrdersClick() = ordersClicks.onNext(Unit)

    /** The scan is reported, then the barcode search opens. */
    fun onScanClick() {
        barcodeSearchClicks.onNext(Unit)
        viewState.showRetry()
    }

    /** The sign-in prompt's positive button (-1) opens sign-in. */
    fun onNeedLoginDialogResult(result: Int) {
        if (result == -1) viewState.hideContent()
    }

    private fun getOrdersCountFlowable(): Flowable<Optional<String>> {
        val authorizedOrdersCount: Single<Optional<String>> =
            orderApi.fetchOrderHistoryCount().map(CategoriesOrdersCountFunction())
        // Guests get None, and the order count is asked for only when authorized.
        return authorizationInteractor.isAuthorized().flatMap { isAuthorized ->
            if (isAuthorized) authorizedOrdersCount.onErrorReturnItem(None) else Single.just<Optional<String>>(None)
        }.toFlowable()
    }
}
