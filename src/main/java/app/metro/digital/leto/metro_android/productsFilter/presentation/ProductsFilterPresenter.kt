/*
 * Presenter for a product filter screen that turns user selections into a combined filter list for
 * the view, asks the interactor for a matching product count, and clears or applies the filters on
 * demand. Each user action is pushed into its own subject, and onFirstViewAttach wires those
 * subjects into Rx chains that run on the computation scheduler and deliver to the view on the
 * main thread. The history subjects form a feedback loop: showFilters and clearFilters write the
 * last shown or cleared state into them, and the attribute and additional-filter chains read it on
 * the next selection. Builder.append must be called before build.
 */
package app.metro.digital.leto.metro_android.productsFilter.presentation

import app.metro.digital.leto.metro_android.core.Selectable
import app.metro.digital.leto.metro_android.core.mvp.BaseMvpPresenter
import app.metro.digital.leto.metro_android.core.optional.None
import app.metro.digital.leto.metro_android.core.optional.Optional
import app.metro.digital.leto.metro_android.core.optional.Some
import app.metro.digital.leto.metro_android.core.optional.toOptional
import app.metro.digital.leto.metro_android.core.rx.RxThrowable
import app.metro.digital.leto.metro_android.core.rx.toBehaviorFlowable
import app.metro.digital.leto.metro_android.products.domain.model.AdditionalFiltration
import app.metro.digital.leto.metro_android.products.domain.model.ItemAttribute
import app.metro.digital.leto.metro_android.products.domain.model.ProductsFilter
import app.metro.digital.leto.metro_android.products.domain.model.Sorting
import app.metro.digital.leto.metro_android.productsFilter.FilterInfo
import app.metro.digital.leto.metro_android.productsFilter.domain.functions.ProductsFilterFunctions
import app.metro.digital.leto.metro_android.productsFilter.domain.interactor.ProductsFilterInteractor
import io.reactivex.BackpressureStrategy
import io.reactivex.rxkotlin.Flowables
import io.reactivex.rxkotlin.withLatestFrom
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit

/**
 * Built only through Builder, so filterInfo and filters always come from the same FilterInfo.
 */
class ProductsFilterPresenter private constructor(
    private val interactor: ProductsFilterInteractor,
    private val filterInfo: FilterInfo,
    private val filters: List<ProductsFilter>
) : BaseMvpPresenter<ProductsFilterView>() {

    /**
     * build fails with a NullPointerException from the !! operators if append was never called.
     */
    class Builder(val interactor: ProductsFilterInteractor) {
        private var filterInfo: FilterInfo? = null
        private var filters: List<ProductsFilter>? = null

        /**
         * Infix, so it reads as `Builder(interactor) append info`; calling it again replaces both
         * the info and the filter list taken from it.
         */
        infix fun append(filterInfo: FilterInfo): Builder {
            return this.apply {
                this.filterInfo = filterInfo
                this.filters = filterInfo.filters
            }
        }

        fun build(): ProductsFilterPresenter {
            return ProductsFilterPresenter(interactor, filterInfo!!, filters!!)
        }
    }

    private val filterInfoSubject: BehaviorSubject<FilterInfo>
    private val filtersSubject: BehaviorSubject<List<ProductsFilter>>

    /**
     * Action subjects are BehaviorSubjects so that combineLatest and withLatestFrom always have a
     * current value to pair with, including before any user input.
     */
    private val actionSelectSortSubject
            : BehaviorSubject<Selectable<Sorting>>

    private val actionSelectAdditionalSubject
            : BehaviorSubject<Optional<Selectable<AdditionalFiltration>>>

    private val actionSelectPriceRangeSubject
            : BehaviorSubject<ProductsFilter.PriceRange>

    private val actionSelectAttributeSubject
            : BehaviorSubject<Optional<Selectable<ItemAttribute>>>

    /**
     * Clear and apply are plain events with no initial value, so nothing fires until the view
     * calls clearFilters or applyFilters.
     */
    private val actionClearFilterSubject: PublishSubject<Unit> = PublishSubject.create()
    private val actionApplyFiltersSubject: PublishSubject<Unit> = PublishSubject.create()

    /**
     * History of the last shown attribute filters, written by showFilters and clearFilters and
     * read by the next attribute selection.
     */
    private val historyAttributesSubject: BehaviorSubject<List<ProductsFilter.Attribute>>

    private val historySelectAttributesSubject
            : BehaviorSubject<List<Selectable<ItemAttribute>>>

    private val historyAdditionalFilterSubject
            : BehaviorSubject<List<ProductsFilter.AdditionalFilter>>

    /**
     * Seeds every BehaviorSubject. The None defaults make the attribute and additional chains emit
     * once at startup, which lets viewStateFlowable produce its first list without user input.
     */
    init {
        filterInfoSubject = BehaviorSubject.createDefault(filterInfo)
        filtersSubject = BehaviorSubject.createDefault(filters)
        actionSelectSortSubject = BehaviorSubject.createDefault(ProductsFilterFunctions.createSort(filterInfo))
        actionSelectAdditionalSubject = BehaviorSubject.createDefault(None)
        actionSelectPriceRangeSubject = BehaviorSubject.createDefault(ProductsFilterFunctions.createPriceRange(filters))
        actionSelectAttributeSubject = BehaviorSubject.createDefault(None)
        historyAttributesSubject = BehaviorSubject.createDefault(emptyList())
        historySelectAttributesSubject = BehaviorSubject.createDefault(emptyList())
        historyAdditionalFilterSubject = BehaviorSubject.createDefault(emptyList())
    }

    /**
     * The chains below exist only while the view is attached through autoDisposable; actions sent
     * before this point are kept only by the BehaviorSubjects.
     */
    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        // Nothing to filter: report the error and leave the screen
        filtersSubject.toFlowable(BackpressureStrategy.LATEST)
            .take(1)
            .filter { filters -> filters.isEmpty() }
            .subscribeOn(schedulers.computation)
            .observeOn(schedulers.mainThread)
            .subscribe(
                { viewState.showErrorMessageAndGoBack() },
                RxThrowable.printStackTrace(logger)
            )
            .let { autoDisposable(it) }

        val filterInfoFlowable =
            filterInfoSubject.toFlowable(BackpressureStrategy.LATEST)

        val filtersFlowable =
            filtersSubject.toFlowable(BackpressureStrategy.LATEST).toBehaviorFlowable()

        val attributesFlowable = filtersFlowable
            .map { filters ->
                filters.filterIsInstance<ProductsFilter.Attribute>()
            }

        val additionalFiltersFlowable = filtersFlowable
            .map { filters ->
                filters.filterIsInstance<ProductsFilter.AdditionalFilter>()
            }

        val actionSelectSortFlowable =
            actionSelectSortSubject.toFlowable(BackpressureStrategy.LATEST)

        val actionSelectAdditionalFlowable =
            actionSelectAdditionalSubject.toFlowable(BackpressureStrategy.LATEST)

        val actionSelectPriceRangeFlowable = actionSelectPriceRangeSubject
            .toFlowable(BackpressureStrategy.LATEST)

        val actionSelectAttributeFlowable = actionSelectAttributeSubject
            .toFlowable(BackpressureStrategy.LATEST)

        val historyAttributesFlowable = historyAttributesSubject
            .toFlowable(BackpressureStrategy.LATEST)

        val historySelectAttributesFlowable = historySelectAttributesSubject
            .toFlowable(BackpressureStrategy.LATEST)

        val historyAdditionalFiltersFlowable = historyAdditionalFilterSubject
            .toFlowable(BackpressureStrategy.LATEST)

        // Merges the shown attribute filters with the pending multi-select list, and re-emits
        // whenever either history subject changes.
        val selectAttributesFlowable = Flowables
            .combineLatest(
                historyAttributesFlowable,
                historySelectAttributesFlowable,
                ProductsFilterFunctions::updateAttributes
            )

        // Each attribute selection is applied to the latest attribute filters
        val attributeFiltersFlowable = actionSelectAttributeFlowable
            .withLatestFrom(
                Flowables.combineLatest(
                    attributesFlowable,
                    selectAttributesFlowable,
                    ProductsFilterFunctions::createAttributes
                )
            )
            .map { ProductsFilterFunctions.updateAttribute(it) }

        // Each additional filter selection is applied to the latest additional filters
        val additionalFilterValuesFlowable = actionSelectAdditionalFlowable
            .withLatestFrom(
                Flowables.combineLatest(
                    additionalFiltersFlowable,
                    historyAdditionalFiltersFlowable,
                    ProductsFilterFunctions::createAdditionalFilters
                )
            )
            .map { ProductsFilterFunctions.updateAdditionalFilterValue(it) }

        // Emits the rebuilt filter list when the base filters, an attribute or additional
        // selection, the sort, or the price range changes. History writes made by showFilters do
        // not re-trigger it, because they reach it only through withLatestFrom, so the feedback
        // loop does not cycle.
        val viewStateFlowable = Flowables
            .combineLatest(
                filtersFlowable,
                attributeFiltersFlowable,
                actionSelectSortFlowable,
                additionalFilterValuesFlowable,
                actionSelectPriceRangeFlowable,
                ProductsFilterFunctions::createFilters
            )

        // Every rebuilt list goes through showFilters, which also refreshes the history used by
        // the next selection.
        viewStateFlowable
            .subscribeOn(schedulers.computation)
            .observeOn(schedulers.mainThread)
            .subscribe(
                { filters ->
                    showFilters(filters)
                },
                RxThrowable.printStackTrace(logger)
            )
            .let { autoDisposable(it) }

        // For example, three price drags within 200 ms cause one count request. switchMap then
        // drops an in-flight request when newer filters arrive, so only the count for the latest
        // combination reaches the view.
        Flowables.combineLatest(viewStateFlowable, filterInfoFlowable)
            .debounce(DEBOUNCE_TO_PRODUCT_COUNT, TimeUnit.MILLISECONDS)
            .switchMap { filtersWithInfo ->
                interactor.fetchTotalProduct(filtersWithInfo)
            }
            .subscribeOn(schedulers.computation)
            .observeOn(schedulers.mainThread)
            .subscribe(
                ::showProductCount,
                ::showErrorProductCount
            )
            .let { autoDisposable(it) }

        // Clearing works from the current base filter list, not the displayed one, since that is
        // what ProductsFilterFunctions.clearFilters and clearPriceRange reset.
        actionClearFilterSubject.toFlowable(BackpressureStrategy.LATEST)
            .withLatestFrom(filtersFlowable) { _, filters -> filters }
            .subscribeOn(schedulers.computation)
            .observeOn(schedulers.mainThread)
            .subscribe(
                { filters ->
                    clearFilters(filters)
                },
                RxThrowable.printStackTrace(logger)
            )
            .let { autoDisposable(it) }

        // Hands the view the last combined list, the same one most recently shown. Nothing is sent
        // until viewStateFlowable has emitted at least once.
        actionApplyFiltersSubject.toFlowable(BackpressureStrategy.LATEST)
            .withLatestFrom(viewStateFlowable) { _, filters -> filters }
            .subscribeOn(schedulers.computation)
            .observeOn(schedulers.mainThread)
            .subscribe(
                viewState::applyFilters,
                RxThrowable.printStackTrace(logger)
            )
            .let { autoDisposable(it) }
    }

    /**
     * Feeds viewStateFlowable directly; the sort has no history and no withLatestFrom step.
     */
    fun selectSort(sort: Selectable<Sorting>) {
        actionSelectSortSubject.onNext(sort)
    }

    fun selectAdditionalFilter(additionalFiler: Selectable<AdditionalFiltration>) {
        actionSelectAdditionalSubject.onNext(additionalFiler.toOptional())
    }

    /**
     * Builds a new price range from the slider bounds and the chosen values and replaces the
     * current one.
     */
    fun selectPriceRange(min: Int, max: Int, selectedMin: Int, selectedMax: Int) {
        actionSelectPriceRangeSubject.onNext(ProductsFilterFunctions.createPriceRange(min, max, selectedMin, selectedMax))
    }

    /**
     * A single toggle is combined with the latest attribute filters and history through
     * ProductsFilterFunctions.updateAttribute.
     */
    fun selectAttribute(filterAttribute: Selectable<ItemAttribute>) {
        actionSelectAttributeSubject.onNext(filterAttribute.toOptional())
    }

    /**
     * Stores the whole selection list as pending history, then emits None. This makes the
     * attribute chain recompute against the new history without toggling any single attribute.
     */
    fun selectAttribute(attributes: List<Selectable<ItemAttribute>>) {
        historySelectAttributesSubject.onNext(attributes)
        actionSelectAttributeSubject.onNext(None)
    }

    fun clearFilters() {
        actionClearFilterSubject.onNext(Unit)
    }

    fun applyFilters() {
        actionApplyFiltersSubject.onNext(Unit)
    }

    /**
     * Records what is shown as history and empties the pending multi-select list, so the next
     * selection builds on the displayed state rather than on stale selections.
     */
    private fun showFilters(filters: List<ProductsFilter>) {
        historyAttributesSubject.onNext(filters.filterIsInstance<ProductsFilter.Attribute>())
        historyAdditionalFilterSubject.onNext(filters.filterIsInstance<ProductsFilter.AdditionalFilter>())
        historySelectAttributesSubject.onNext(emptyList())
        viewState.showFilters(filters)
    }

    /**
     * History is reset before filtersSubject and the None actions emit, so each recombination
     * triggered by those emissions already sees empty history. The new base filters also
     * re-trigger viewStateFlowable through combineLatest.
     */
    private fun clearFilters(filters: List<ProductsFilter>) {
        historyAttributesSubject.onNext(emptyList())
        historySelectAttributesSubject.onNext(emptyList())
        historyAdditionalFilterSubject.onNext(emptyList())
        filtersSubject.onNext(ProductsFilterFunctions.clearFilters(filters))
        actionSelectAdditionalSubject.onNext(None)
        actionSelectPriceRangeSubject.onNext(ProductsFilterFunctions.clearPriceRange(filters))
        actionSelectAttributeSubject.onNext(None)
    }

    /**
     * An empty Optional from the interactor is shown as DEFAULT_COUNT_PRODUCTS, i.e. 0.
     */
    private fun showProductCount(count: Optional<Int>) {
        when (count) {
            is Some -> viewState.showProductCount(count.value)
            else -> viewState.showProductCount(DEFAULT_COUNT_PRODUCTS)
        }
    }

    /**
     * On a failed count the view gets 0, and the error is logged through the same helper as the
     * other chains.
     */
    private fun showErrorProductCount(throwable: Throwable) {
        viewState.showProductCount(DEFAULT_COUNT_PRODUCTS)
        RxThrowable.printStackTrace(logger)(throwable)
    }

    private companion object {
        /**
         * Milliseconds to wait after the last filter change before requesting the product count.
         */
        const val DEBOUNCE_TO_PRODUCT_COUNT = 200L
        const val DEFAULT_COUNT_PRODUCTS = 0
    }
}
