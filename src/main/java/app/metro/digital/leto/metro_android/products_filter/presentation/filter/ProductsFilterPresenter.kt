/*
 * Drives the products filter screen through a StoreImpl built on a state machine. The machine uses
 * ProductsFilterReducer and an initial state, and its first commands subscribe to the listing's
 * filters and load the shop id. Each state is turned into rows by CreateUiStateFunction off the
 * main thread and rendered on it, while side-effect messages go straight to the view. View
 * callbacks never dispatch to the store themselves. They push actions into a throttled subject, or
 * a debounced one for sliders, and onApplyClicked releases a pending slider change before
 * applying.
 */
package app.metro.digital.leto.metro_android.products_filter.presentation.filter

import app.metro.digital.leto.metro_android.core.Selectable
import app.metro.digital.leto.metro_android.core.mvp.BaseMvpPresenter
import app.metro.digital.leto.metro_android.core.rx.RxThrowable
import app.metro.digital.leto.metro_android.products.domain.model.AdditionalFiltration
import app.metro.digital.leto.metro_android.products.domain.model.ItemAttribute
import app.metro.digital.leto.metro_android.products_filter.presentation.filter.tea.FilterAction as FilterCommand
import app.metro.digital.leto.metro_android.products_filter.presentation.filter.tea.ProductsFilterReducer
import com.metro.tea.core.state_machine.StateMachine
import com.metro.tea.core.store.StoreImpl
import io.reactivex.Observable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.Callable
import java.util.concurrent.TimeUnit
import app.metro.digital.leto.metro_android.products_filter.presentation.filter.tea.ProductsFilterFeature
import app.metro.digital.leto.metro_android.products_filter.presentation.filter.tea.ProductsFilterMessage
import unnamed.ApplyFiltersClicked
import unnamed.ChangeAdditionalFilterSelectionClicked
import unnamed.ChangeAttributeFilterSelectionClicked
import unnamed.ClearFilterClicked
import unnamed.CloseFiltersClicked
import unnamed.FilterAction
import unnamed.ManualInputClicked
import unnamed.OpenAttributesSelectionClicked
import unnamed.ProductAttributesFilterTitleItem
import unnamed.ProductsFilterSortingItem
import unnamed.ProductsFilterState
import unnamed.ProductsFilterView
import unnamed.RangeFilterChanged
import unnamed.Resource
import unnamed.ResourcesWrapper
import unnamed.SelectAttributesFilterClicked
import unnamed.SelectSortingClicked

class ProductsFilterPresenter(
    hh: ProductsFilterFeature,
    jh: ResourcesWrapper,
    val listingInfo: ListingInfo,
) : BaseMvpPresenter<ProductsFilterView>() {
    /**
     * Bound in init, and its binding is disposed with the presenter's other subscriptions.
     */
    val store: StoreImpl<ProductsFilterState, FilterAction, ProductsFilterMessage>
    val throttledEvents: PublishSubject<FilterAction>
    /**
     * Carries range changes. Debounce holds one pending action for all sliders together, so a
     * newer change to any range replaces one not yet sent.
     */
    val debouncedEvents: PublishSubject<FilterAction>
    /**
     * Emitting here ends the debounce wait of a pending range change at once. With nothing
     * pending, it has no effect.
     */
    private val rangeFlushEvents = PublishSubject.create<Unit>()

    /** The screen's taps and entries: they reach the store throttled. */
    val actions: PublishSubject<FilterAction>
        get() = throttledEvents

    init {
        // The third argument gives the starting commands: the product-filter subscription keyed by
        // listingInfo.filtersKey, then the shop id load.
        val stateMachine = StateMachine(
            ProductsFilterReducer(jh.provider),
            Callable { initialState() },
            { listOf(FilterCommand.SubscribeToProductFilters(listingInfo.filtersKey), FilterCommand.LoadShopId) },
            null
        )
        store = StoreImpl(stateMachine, hh)
        // Both subjects are created and subscribed within init, so no view callback can push into
        // them before their forwarding subscriptions exist.
        throttledEvents = PublishSubject.create<FilterAction>()
        debouncedEvents = PublishSubject.create<FilterAction>()

        // The mapping runs on the computation scheduler, and only rendering moves to the main
        // thread.
        val uiState = stateMachine.states
            .map(CreateUiStateFunction(jh))
            .subscribeOn(schedulers.computation)
            .observeOn(schedulers.mainThread)

        disposables.add(uiState.subscribeBy(onError = RxThrowable.createFor(logger), onNext = RenderStateFunction(viewState)))
        disposables.add(
            stateMachine.sideEffects
                .observeOn(schedulers.mainThread)
                .subscribeBy(onError = RxThrowable.createFor(logger), onNext = HandleSideEffectFunction(viewState))
        )
        // Adding the store's binding here means it is disposed together with the subscriptions.
        disposables.add(store.bind())

        // Messages sent through the subjects reach the store throttled or debounced
        disposables.add(throttledEvents.throttleFirst(300L, TimeUnit.MILLISECONDS).subscribeBy(onNext = MessageForwardFunction(store)))
        // throttleFirst passes the first message in each 300 ms window and drops the rest.
        // Debounce forwards only the last message once 300 ms pass with no new one, or at once on Apply.
        disposables.add(
            debouncedEvents
                .debounce { Observable.timer(300L, TimeUnit.MILLISECONDS).map { Unit }.mergeWith(rangeFlushEvents) }
                .subscribeBy(onNext = MessageDebounceFunction(store))
        )
    }

    /**
     * Starts from the listing's predefinedFilters as the selection, with the shop id and filters
     * both Loading and no products count yet.
     */
    private fun initialState() = ProductsFilterState(
        listingInfo = listingInfo,
        shopIdResource = Resource.Loading(),
        isLoadingProductFilters = true,
        selectedFilter = listingInfo.predefinedFilters,
        productsCount = null,
        isClosed = false,
        loadedFilters = Resource.Loading(),
        manualInputState = null,
        analyticsFilterList = emptyList(),
    )

    fun onSelectSortClicked(item: ProductsFilterSortingItem.SortItem) = throttledEvents.onNext(SelectSortingClicked(item))

    fun onClearFiltersClicked() = throttledEvents.onNext(ClearFilterClicked)

    fun onChangeAdditionalFilterSelectionClicked(filter: Selectable<AdditionalFiltration>) =
        throttledEvents.onNext(ChangeAdditionalFilterSelectionClicked(filter))

    /** Slider moves reach the store once they settle. */
    fun onRangeSelected(id: String?, name: String?, min: Double?, max: Double?) =
        debouncedEvents.onNext(RangeFilterChanged(id, name, min, max))

    /**
     * Manual input goes through the throttle, not the debounce, so an entry within 300 ms of any
     * earlier tap is dropped.
     */
    fun onManualInputClicked(id: String?, name: String?, bound: RangeFilterValueType, value: Double) =
        throttledEvents.onNext(ManualInputClicked(id, name, bound, value))

    fun onAllAttributesClicked(item: ProductAttributesFilterTitleItem) = throttledEvents.onNext(OpenAttributesSelectionClicked(item))

    fun onChangeAttributeSelectionClicked(value: Selectable<ItemAttribute>) =
        throttledEvents.onNext(ChangeAttributeFilterSelectionClicked(value))

    fun onAttributesSelected(values: List<Selectable<ItemAttribute>>) = throttledEvents.onNext(SelectAttributesFilterClicked(values))

    fun onCloseClicked() = throttledEvents.onNext(CloseFiltersClicked)

    /**
     * Flush first: the pending range change is released and handed to the store before Apply
     * enters the throttle, so the store receives it ahead of Apply. Apply itself is dropped if it
     * falls within 300 ms of an earlier throttled tap.
     */
    fun onApplyClicked() {
        rangeFlushEvents.onNext(Unit)
        throttledEvents.onNext(ApplyFiltersClicked)
    }

    /**
     * Creates a presenter for one listing. Each presenter builds its own store and subjects from
     * that listing info.
     */
    interface Factory {
        fun create(listingInfo: ListingInfo): ProductsFilterPresenter
    }
}
