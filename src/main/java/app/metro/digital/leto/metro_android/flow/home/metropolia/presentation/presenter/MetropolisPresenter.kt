/*
 * Drives the Metropolis screen by turning tab choices, refresh signals and view actions into Rx
 * pipelines over MetropolisInteractor, ProductsCountInteractor and ProductsRepositoryImpl. View
 * actions are pushed into the subjects declared as fields, and onFirstViewAttach wires each
 * subject to a pipeline that delivers Resource results on the UI scheduler to a handler method.
 * The handlers map Loading, Success and Error onto spinner, content and error calls on viewState.
 * Some handlers loop back by emitting into subjects: a successful catalog load feeds prizeSubject,
 * and a successful prize return reloads both prizes and balance lines. Every subscription goes
 * into disposables, and PublishSubject emissions sent before onFirstViewAttach runs reach no
 * pipeline.
 */
package app.metro.digital.leto.metro_android.flow.home.metropolia.presentation.presenter

import app.metro.digital.leto.metro_android.basket.data.repository.ProductsCountInteractor
import app.metro.digital.leto.metro_android.core.mvp.BaseMvpPresenter
import app.metro.digital.leto.metro_android.core.rx.RxThrowable
import app.metro.digital.leto.metro_android.flow.home.metropolia.domain.MetropolisInteractor
import app.metro.digital.leto.metro_android.flow.home.metropolia.domain.model.MetropolisBalanceLines
import app.metro.digital.leto.metro_android.flow.home.metropolia.domain.model.PrizeItem
import app.metro.digital.leto.metro_android.flow.home.metropolia.presentation.view.MetropolisActiveTab
import app.metro.digital.leto.metro_android.products.data.repository.ProductsRepositoryImpl
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import io.reactivex.BackpressureStrategy.LATEST
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function3
import io.reactivex.rxkotlin.combineLatest
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.subjects.PublishSubject
import kotlin.Pair
import kotlin.Unit
import unnamed.CardholderMapper
import unnamed.CatalogFilter
import unnamed.MetropolisCatalog
import unnamed.MetropolisSettings
import unnamed.MetropolisView
import unnamed.Outcome
import unnamed.OutcomeFailure
import unnamed.OutcomeSuccess
import unnamed.Resource
import unnamed.ReturnPrizeResponse
import unnamed.StateSubject
import unnamed.asFlowable
import unnamed.combineLatestPair
import unnamed.mapNotNull

/**
 * The assisted tab comes from Factory.create and sets the starting values of activeTabState and
 * isPrizesTabState.
 */
class MetropolisPresenter @AssistedInject constructor(
    val metropolisDomain: MetropolisInteractor,
    val addItemFactory: CardholderMapper,
    val productsCountInteractor: ProductsCountInteractor,
    val productsRepository: ProductsRepositoryImpl,
    val settings: MetropolisSettings,
    @Assisted tab: MetropolisActiveTab
) : BaseMvpPresenter<MetropolisView>() {

    /**
     * Created with the assisted tab as its starting value; onFirstViewAttach routes each tab value
     * through handleTab.
     */
    val activeTabState = StateSubject.createDefault(tab)
    /**
     * Each emission reloads balance lines through balanceLinesState; observeUpdates and a
     * successful prize return push into it.
     */
    val refreshState = StateSubject<Unit>()
    /**
     * true shows the history bottom sheet and false hides it; the pipeline starts with true, so
     * the sheet opens on attach.
     */
    val bottomSheetHistorySubject = PublishSubject.create<Boolean>()
    /**
     * Triggers loadCatalog through balanceLinesSource; handleTab emits here for the CATALOG tab.
     */
    val balanceRefreshSubject = PublishSubject.create<Unit>()
    val catalogRequestSubject = PublishSubject.create<Pair<String, Int>>()
    /**
     * Holds the latest value passed to createAddItem; emissions on addItemStateSubject that arrive
     * before any value here are dropped by withLatestFrom.
     */
    val addItemSubject = PublishSubject.create<String>()
    val addItemStateSubject = PublishSubject.create<Boolean>()

    /**
     * Carries each successfully loaded catalog from handlerShowCatalog to the catalog-request and
     * spinner pipelines.
     */
    val prizeSubject = PublishSubject.create<MetropolisCatalog>()
    val prizeAddedSubject = PublishSubject.create<Unit>()
    /**
     * Carries the prize id that the return pipeline passes to returnPrize.
     */
    val returnPrizeStatusSubject = PublishSubject.create<String>()
    /**
     * Carries the id passed to loadPromoProduct.
     */
    val promoProductSubject = PublishSubject.create<Int>()

    val prizesFlowable = prizeSubject.toFlowable(LATEST)

    /**
     * Starts as Loading(0), so the spinner-hiding pipeline stays filtered until a Success is
     * pushed here.
     */
    val catalogState = StateSubject.createDefault<Resource<CatalogFilter>>(Resource.Loading(0))

    /**
     * Paired with the latest prize id from returnPrizeStatusSubject to start a return.
     */
    val returnPrizeSubject = PublishSubject.create<Unit>()

    /**
     * true for every tab except DEFAULT, so both CATALOG and PRIZES start true; the show handlers
     * call openSelectedTab while it is true.
     */
    val isPrizesTabState = StateSubject.createDefault(tab != MetropolisActiveTab.DEFAULT)

    /**
     * Keeps only Success data and drops Loading and Error values; prizesWithCounts uses it only as
     * a re-emit trigger.
     */
    val productsCountState = productsCountInteractor.counts
        .toFlowable(LATEST)
        .mapNotNull { (it as? Resource.Success<*>)?.data }

    /**
     * Each prizeAddedSubject emission reloads prizes; distinctUntilChanged drops a result equal to
     * the previous one.
     */
    val prizesState = prizeAddedSubject
        .toFlowable(LATEST)
        .flatMap { metropolisDomain.loadPrizes() }
        .distinctUntilChanged()

    /**
     * share multicasts one upstream subscription to every subscriber, so one trigger runs one
     * loadCatalog.
     */
    val balanceLinesSource = balanceRefreshSubject
        .toFlowable(LATEST)
        .flatMap { metropolisDomain.loadCatalog() }
        .share()

    /**
     * startWith(Unit) loads balance lines on attach without waiting for a refresh; combineLatest
     * reloads whenever refreshState or metropolisState emits. flatMap lets overlapping loads all
     * deliver results.
     */
    val balanceLinesState = refreshState
        .toFlowable(LATEST)
        .startWith(Unit)
        .combineLatest(metropolisDomain.metropolisState)
        .flatMap { (_, state) -> metropolisDomain.loadBalanceLines(state) }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        disposables.add(
            activeTabState
                .toFlowable(LATEST)
                .onBackpressureLatest()
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.ui())
                .subscribe({ handleTab(it) }, ::handlerError)
        )

        metropolisDomain.metropolisState

        disposables.add(
            balanceLinesState
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.ui())
                .subscribe(::handlerHistoryBalance, ::handlerError)
        )

        // The same flowable feeds both the catalog and prizes pipelines, so both read the same tab
        // flag.
        val isPrizesTabFlowable = isPrizesTabState.toFlowable(LATEST)
        disposables.add(
            combineLatestPair(balanceLinesSource, isPrizesTabFlowable)
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.ui())
                .subscribe(::handlerShowCatalog, ::handlerError)
        )

        // withLatestFrom drops a request until both prizeSubject and catalogState hold a value;
        // items are then built from the latest catalog and filter on the computation scheduler.
        disposables.add(
            catalogRequestSubject
                .toFlowable(LATEST)
                .withLatestFrom(
                    prizesFlowable,
                    catalogState.toFlowable(LATEST),
                    Function3 { request, catalog, filter ->
                        addItemFactory.createCatalogItems(catalog, filter, request)
                    }
                )
                .subscribeOn(schedulers.computation())
                .observeOn(schedulers.ui())
                .subscribe(viewState::updateCatalogMetropolis, ::handlerError)
        )

        disposables.add(
            promoProductSubject
                .toFlowable(LATEST)
                .flatMap { productsRepository.loadPromoProduct(it) }
                .subscribeOn(schedulers.computation())
                .observeOn(schedulers.ui())
                .subscribe(::handlerOpenPromoProductDetails, ::handlerError)
        )

        // The counts value is discarded, so the current prizes are re-emitted unchanged each time
        // cart counts change. Nothing is emitted until both sources have emitted once.
        val prizesWithCounts = Observable.combineLatest(
            prizesState.toObservable(),
            productsCountState.toObservable(),
            BiFunction { prizes, _ -> prizes }
        ).toFlowable(LATEST)
        disposables.add(
            combineLatestPair(prizesWithCounts, isPrizesTabFlowable)
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.ui())
                .subscribe(::handlerShowPrizes, ::handlerError)
        )

        val returnPrizeStatusFlowable = returnPrizeStatusSubject.toFlowable(LATEST)
        // Pairs the return trigger with the latest prize id before calling returnPrize; the result
        // goes to handlerActionReturnPrize.
        disposables.add(
            combineLatestPair(returnPrizeSubject.toFlowable(LATEST), returnPrizeStatusFlowable)
                .flatMap { (_, prizeId) -> metropolisDomain.returnPrize(prizeId) }
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.ui())
                .subscribe(::handlerActionReturnPrize, ::handlerError)
        )

        val addItemFlowable = addItemSubject.toFlowable(LATEST)
        // Each add-state emission builds the item from the latest addItemSubject value and sends
        // it to addItem.
        disposables.add(
            addItemStateSubject
                .toFlowable(LATEST)
                .withLatestFrom(addItemFlowable, BiFunction(addItemFactory::createAddItem))
                .flatMap { metropolisDomain.addItem(it) }
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.ui())
                .subscribe({ handleAddItem(it) }, ::handlerError)
        )

        disposables.add(
            bottomSheetHistorySubject
                .toFlowable(LATEST)
                .startWith(true)
                .subscribeOn(schedulers.computation())
                .observeOn(schedulers.ui())
                .subscribe(::actionChangeStateBottomSheetHistory, ::handlerError)
        )

        // Only errors are handled here, and they go straight to errorHandler, so no spinner change
        // or error message is shown.
        disposables.add(
            metropolisDomain.refresh()
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.ui())
                .subscribeBy(onError = RxThrowable.handleError(errorHandler))
        )

        // Each update pushes into refreshState, which reloads balance lines.
        disposables.add(
            metropolisDomain.observeUpdates()
                .asFlowable()
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.ui())
                .subscribeBy(
                    onError = { handlerError(it) },
                    onNext = { refreshState.onNext(Unit) }
                )
        )

        // Hides the spinner once catalogState holds a Success and prizeSubject has delivered a
        // catalog.
        disposables.add(
            catalogState
                .toFlowable(LATEST)
                .combineLatest(prizesFlowable)
                .filter { (filter, _) -> filter is Resource.Success }
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.ui())
                .subscribeBy(
                    onError = { handlerError(it) },
                    onNext = { viewState.hideSpinner() }
                )
        )
    }

    /**
     * DEFAULT starts no load; CATALOG reloads the catalog and PRIZES reloads prizes.
     */
    private fun handleTab(tab: MetropolisActiveTab) {
        when (tab) {
            MetropolisActiveTab.CATALOG -> balanceRefreshSubject.onNext(Unit)
            MetropolisActiveTab.DEFAULT -> Unit
            MetropolisActiveTab.PRIZES -> prizeAddedSubject.onNext(Unit)
        }
    }

    /**
     * The result is ignored on success; only errors reach handlerError.
     */
    fun addPrizeToCart(item: PrizeItem) {
        // Count 1 puts the prize into the cart
        disposables.add(
            productsCountInteractor
                .createCountUpdate(item.article, item.baseProductPrice, 1)
                .subscribeOn(schedulers.computation())
                .observeOn(schedulers.ui())
                .subscribe({ }, ::handlerError)
        )
    }

    fun removePrizeFromCart(item: PrizeItem) {
        // Count 0 takes the prize out of the cart
        disposables.add(
            productsCountInteractor
                .createCountUpdate(item.article, item.baseProductPrice, 0)
                .subscribeOn(schedulers.computation())
                .observeOn(schedulers.ui())
                .subscribe({ }, ::handlerError)
        )
    }

    /**
     * Shared error sink for every pipeline: it clears the spinner and shows a message before
     * passing the throwable to errorHandler.
     */
    fun handlerError(e: Throwable) {
        viewState.hideSpinner()
        viewState.showErrorMessage()
        RxThrowable.handleError(errorHandler).invoke(e)
    }

    private fun handlerHistoryBalance(resource: Resource<MetropolisBalanceLines>) {
        when (resource) {
            is Resource.Loading -> viewState.showSpinner()
            is Resource.Success -> {
                val data = resource.data
                // copy keeps the other fields and replaces the lines with a list sorted newest
                // date first.
                val lines = data.copy(balanceLines = data.balanceLines.sortedByDescending { it.date })
                viewState.hideSpinner()
                viewState.showBalanceLines(lines.balanceLines)
                viewState.showBalance(lines.balance, lines.isDigitalCust)
            }
            is Resource.Error -> handlerError(resource.error)
        }
    }

    /**
     * openSelectedTab runs on every emission while the flag is true, including Loading and Error.
     */
    private fun handlerShowPrizes(pair: Pair<Resource<Pair<List<PrizeItem>, Int>>, Boolean>) {
        val (resource, isTabSelected) = pair
        when (resource) {
            is Resource.Loading -> Unit
            is Resource.Success -> {
                val (prizes, count) = resource.data
                viewState.hideSpinner()
                if (prizes.isEmpty()) {
                    // An empty list with count 21 shows the above-limit variant, while count 20 or
                    // less shows the plain empty state.
                    if (count > 20) {
                        viewState.showEmptyPrizesAboveLimit()
                    } else {
                        viewState.showEmptyPrizes()
                    }
                } else {
                    viewState.showPrizes(prizes)
                }
            }
            is Resource.Error -> handlerError(resource.error)
        }
        if (isTabSelected) {
            viewState.openSelectedTab()
        }
    }

    /**
     * Only the exact status "success" counts as a return; it reloads prizes and balance lines, and
     * any other status shows an error message.
     */
    private fun handlerActionReturnPrize(resource: Resource<ReturnPrizeResponse>) {
        when (resource) {
            is Resource.Loading -> viewState.showSpinner()
            is Resource.Success -> {
                viewState.hideSpinner()
                if (resource.data.status == "success") {
                    prizeAddedSubject.onNext(Unit)
                    refreshState.onNext(Unit)
                } else {
                    viewState.showErrorMessage()
                }
            }
            is Resource.Error -> handlerError(resource.error)
        }
    }

    /**
     * Only the spinner and errors are handled; the Success payload is not used.
     */
    private fun handleAddItem(resource: Resource<*>) {
        when (resource) {
            is Resource.Loading -> viewState.showSpinner()
            is Resource.Success -> viewState.hideSpinner()
            is Resource.Error -> handlerError(resource.error)
        }
    }

    private fun actionChangeStateBottomSheetHistory(open: Boolean) {
        if (open) {
            viewState.showBottomSheetHistory()
        } else {
            viewState.hideBottomSheetHistory()
        }
    }

    /**
     * A loaded catalog goes to prizeSubject rather than to the view; the view gets catalog items
     * through catalogRequestSubject.
     */
    private fun handlerShowCatalog(pair: Pair<Resource<MetropolisCatalog>, Boolean>) {
        val (resource, isTabSelected) = pair
        when (resource) {
            is Resource.Loading -> viewState.showSpinner()
            is Resource.Success -> prizeSubject.onNext(resource.data)
            is Resource.Error -> handlerError(resource.error)
        }
        if (isTabSelected) {
            viewState.openSelectedTab()
        }
    }

    private fun handlerOpenPromoProductDetails(resource: Resource<Outcome<String>>) {
        when (resource) {
            is Resource.Loading -> viewState.showSpinner()
            is Resource.Success -> {
                viewState.hideSpinner()
                // OutcomeSuccess opens details with its string value, while OutcomeFailure shows
                // an error message.
                when (val outcome = resource.data) {
                    is OutcomeSuccess -> viewState.openPromoProductDetails(outcome.value)
                    is OutcomeFailure -> viewState.showErrorMessage()
                }
            }
            is Resource.Error -> handlerError(resource.error)
        }
    }

    /**
     * Dagger supplies the other constructor arguments, and the caller passes the starting tab.
     */
    @AssistedFactory
    interface Factory {
        fun create(tab: MetropolisActiveTab): MetropolisPresenter
    }
}
