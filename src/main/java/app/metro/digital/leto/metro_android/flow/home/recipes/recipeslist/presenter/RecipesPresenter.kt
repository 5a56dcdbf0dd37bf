/*
 * Drives the recipes list screen through Rx subjects that act as triggers. onFirstViewAttach wires
 * one chain per subject, and each chain runs interactor calls on the io scheduler and hands the
 * result to the view on the main scheduler. Initial load, refresh and startLoading all end by
 * emitting on filterChangeSubject. That chain fetches a recipes page for the next page number, the
 * store id and the selected filters, and showPage appends the page's items to the list held in
 * recipesSubject. The loaded flag makes startLoading skip a fetch while one is pending.
 */
package app.metro.digital.leto.metro_android.flow.home.recipes.recipeslist.presenter

import Aa.RecipesView
import Ct.addTo
import Qc.orZero
import Qc.toIntOrZero
import Se.RecipesFilters
import Te.RecipesPage2
import Te.RecipeItem
import Te.RecipesPage
import app.metro.digital.leto.metro_android.core.mvp.BaseMvpPresenter
import app.metro.digital.leto.metro_android.core.rx.RxThrowable
import app.metro.digital.leto.metro_android.user.domain.UserInteractor
import io.reactivex.BackpressureStrategy
import io.reactivex.rxkotlin.withLatestFrom
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import na.RecipeFilterFactory
import na.RecipesInteractor

class RecipesPresenter(
    private val recipesInteractor: RecipesInteractor,
    private val userDataInteractor: UserInteractor,
    private val recipeFilterFactory: RecipeFilterFactory
) : BaseMvpPresenter<RecipesView>() {
    /**
     * Holds the recipes accumulated over all loaded pages and starts empty, so showPage can always
     * append to it.
     */
    private val recipesSubject: BehaviorSubject<List<RecipeItem>> = BehaviorSubject.createDefault(listOf())
    private val pageSubject: BehaviorSubject<Int> = BehaviorSubject.create()
    private val pagesCountSubject: BehaviorSubject<Int> = BehaviorSubject.create()
    private val loadMoreSubject: BehaviorSubject<Unit> = BehaviorSubject.create()
    private val initialLoadSubject: BehaviorSubject<Unit> = BehaviorSubject.create()
    private val filterChangeSubject: PublishSubject<Unit> = PublishSubject.create()
    private val refreshSubject: BehaviorSubject<Unit> = BehaviorSubject.create()
    private val dotFilterSubject: BehaviorSubject<Unit> = BehaviorSubject.create()
    private val searchQuerySubject: PublishSubject<String> = PublishSubject.create()
    private val filtersSubject: BehaviorSubject<Unit> = BehaviorSubject.create()
    private var loaded: Boolean = false

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        if (!loaded) {
            loaded = true
            viewState.showLoading()
            // initialLoadSubject is a BehaviorSubject, so this emission is kept and replayed when
            // the initial-load chain subscribes below.
            initialLoadSubject.onNext(Unit)
        }

        // Despite its name, this stream emits the store id. share() lets the chains below reuse
        // one upstream subscription.
        val pageCountFlowable = userDataInteractor.userRepository
            .observeStoreId()
            .toFlowable()
            .share()
        val pageCount = pageCountFlowable

        val filtersCountFlowable = recipesInteractor.repository
            .filterStorage
            .getSelectedFilters()
            .toFlowable()
            .share()
        val filtersCount = filtersCountFlowable

        // Fetches the filter options again for every store id emitted.
        val filtersOptionsMap = pageCount.flatMapSingle { pageNo ->
            recipesInteractor.getFilters(pageNo)
        }.share()

        // On each emission, takes the current store id once, loads its filter options, turns them
        // into filters and opens the filter screen with them.
        addDisposable(
            loadMoreSubject
                .toFlowable(BackpressureStrategy.LATEST)
                .observeOn(schedulers().io())
                .flatMap { pageCount.take(1) }
                .flatMapSingle(recipesInteractor::getFilters)
                .map(RecipesFilters::data)
                .map(recipeFilterFactory::createFilters)
                .subscribeOn(schedulers().io())
                .observeOn(schedulers().main())
                .subscribe(
                    viewState::openFilters,
                    RxThrowable.handleWith(errorHandler())
                )
        )

        // switchMap means the first load waits until filter options arrive for the store; a newer
        // trigger drops the older wait.
        addDisposable(
            initialLoadSubject
                .toFlowable(BackpressureStrategy.LATEST)
                .observeOn(schedulers().io())
                .switchMap { filtersOptionsMap }
                .subscribeOn(schedulers().io())
                .observeOn(schedulers().main())
                .subscribe(
                    {
                        // This clears the flag set before the first load; otherwise startLoading's
                        // guard would skip the fetch.
                        loaded = false
                        startLoading(true)
                    },
                    RxThrowable.handleWith(errorHandler())
                )
        )

        // Each filter change reloads the recipes with the current page, store and selected filters
        addDisposable(
            filterChangeSubject
                .toFlowable(BackpressureStrategy.LATEST)
                .observeOn(schedulers().io())
                .map { pageSubject.value ?: 1 }
                .withLatestFrom(pageCount, filtersCount)
                .map { (page, pageNo, filters) -> filters.toRecipesUrl(pageNo, page) }
                .switchMapSingle(recipesInteractor::getRecipes)
                .subscribeOn(schedulers().io())
                .observeOn(schedulers().main())
                .subscribe(
                    { recipesPage ->
                        loaded = false
                        // loaded is cleared first so a later startLoading call can fetch the next
                        // page.
                        showPage(recipesPage)
                    },
                    RxThrowable.handleWith(errorHandler())
                )
        )

        addDisposable(
            refreshSubject
                .toFlowable(BackpressureStrategy.LATEST)
                .flatMapSingle { recipesInteractor.refresh() }
                .subscribeOn(schedulers().io())
                .observeOn(schedulers().main())
                .subscribe(
                    {
                        // Refresh restarts from page 1 with an empty list. It emits on
                        // filterChangeSubject directly, so the loaded guard does not apply.
                        pageSubject.onNext(1)
                        recipesSubject.onNext(listOf())
                        viewState.showLoading()
                        filterChangeSubject.onNext(Unit)
                    },
                    RxThrowable.handleWith(errorHandler())
                )
        )

        // Fetches the dot value and passes it to the view's filter indicator.
        addDisposable(
            dotFilterSubject
                .toFlowable(BackpressureStrategy.LATEST)
                .flatMapSingle { recipesInteractor.dot() }
                .subscribeOn(schedulers().io())
                .observeOn(schedulers().main())
                .subscribe(
                    viewState::setDotFilter,
                    RxThrowable.handleWith(errorHandler())
                )
        )

        // Each query is paired with the latest store id and searched. Responses without data are
        // dropped, so openRecipe is only called with a result.
        addDisposable(
            searchQuerySubject
                .toFlowable(BackpressureStrategy.LATEST)
                .withLatestFrom(pageCount)
                .flatMapSingle { recipesInteractor.search(it) }
                .filter { it.data != null }
                .map { requireNotNull(it.data) }
                .observeOn(schedulers().io())
                .subscribeOn(schedulers().io())
                .observeOn(schedulers().main())
                .subscribe(
                    viewState::openRecipe,
                    { error -> RxThrowable.handleWith(errorHandler()).invoke(error) }
                )
        )

        // Each emission resets the interactor's state; the subscription is kept in disposables()
        // like the others.
        filtersSubject
            .toFlowable(BackpressureStrategy.LATEST)
            .flatMapCompletable {
                recipesInteractor.reset()
            }
            .subscribeOn(schedulers().io())
            .observeOn(schedulers().main())
            .subscribe(
                { },
                RxThrowable.handleWith(errorHandler())
            )
            .addTo(disposables())
    }

    /**
     * Appends one fetched page to the list; null page fields count as 0.
     */
    fun showPage(recipesPage: RecipesPage) {
        val pageData: RecipesPage2? = recipesPage.data
        val items = pageData?.items
        viewState.clear()
        val current = pageData?.currentPage.orZero()
        val max = pageData?.pagesCount.orZero()
        // Pages past the last one are ignored
        if (current > max) {
            // The view has already been cleared at this point, and the paging state stays as it
            // was.
            return
        }
        // Stores the next page to request. For example, currentPage 2 of pagesCount 5 stores 3. A
        // page with no data gives 0 and 0, which passes the check and stores 1.
        pageSubject.onNext(current + 1)
        pagesCountSubject.onNext(max)
        viewState.setTotal(pageData?.total.toIntOrZero())
        val recipes = recipesSubject.value
        // With null items the list is not redrawn, so the view stays cleared.
        if (items != null && recipes != null) {
            val newRecipes = ArrayList<RecipeItem>()
            newRecipes.addAll(recipes)
            newRecipes.addAll(items)
            viewState.showRecipes(newRecipes)
            recipesSubject.onNext(newRecipes)
        }
    }

    /**
     * Does nothing while a load is pending. Passing clear = true restarts paging at page 1 with an
     * empty list before the fetch.
     */
    fun startLoading(clear: Boolean) {
        if (!loaded) {
            if (clear) {
                pageSubject.onNext(1)
                recipesSubject.onNext(listOf())
            }
            loaded = true
            viewState.showLoading()
            filterChangeSubject.onNext(Unit)
        }
    }
}
