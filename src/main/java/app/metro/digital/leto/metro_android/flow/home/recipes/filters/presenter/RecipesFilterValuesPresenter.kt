/*
 * Drives the recipe filter values screen through RxJava subjects that other code pushes events
 * into. On first attach it shows the constructor filter's name as the title, then loads the values
 * of the selected filter and caches the latest list in filterItems. It reloads on each reload
 * request. Each cached list is also reduced to a count of selected items for the view. A storage
 * update takes the selected filter's id, saves the cached items under it and then closes the view.
 * Each chain subscribes on the io scheduler, delivers on the ui scheduler and sends errors to the
 * shared error handler.
 */
package app.metro.digital.leto.metro_android.flow.home.recipes.filters.presenter

import app.metro.digital.leto.metro_android.core.mvp.BaseMvpPresenter
import app.metro.digital.leto.metro_android.core.rx.RxThrowable
import app.metro.digital.leto.metro_android.models.filters.RecipeFilterItemModel
import app.metro.digital.leto.metro_android.models.filters.RecipeFilterModel
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.subjects.BehaviorSubject
import recipefilters.RecipesFilterValuesView
import recipes.RecipesInteractor
import rx.takeFirstSubscription

class RecipesFilterValuesPresenter(
    val recipesInteractor: RecipesInteractor,
    val filter: RecipeFilterModel?,
): BaseMvpPresenter<RecipesFilterValuesView>() {

    val nameAndFilters: BehaviorSubject<Pair<String, List<RecipeFilterItemModel>>> =
        BehaviorSubject.create()
    /**
     * Holds the most recently loaded values; updateStorage reads its current value, so a save
     * requested before the first load emits stores nothing.
     */
    val filterItems: BehaviorSubject<List<RecipeFilterItemModel>> = BehaviorSubject.create()
    /**
     * Seeded with the constructor filter, when present, so the first subscriber receives it at once.
     */
    val selectedFilter: BehaviorSubject<RecipeFilterModel> =
        filter?.let { BehaviorSubject.createDefault(it) } ?: BehaviorSubject.create()
    /**
     * Each emission starts one save of the cached values, after which the view is closed.
     */
    val storageUpdates: BehaviorSubject<Unit> = BehaviorSubject.create()
    /**
     * Each emission runs the values query again for the selected filter.
     */
    val reloadRequests: BehaviorSubject<Unit> = BehaviorSubject.create()

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        filter?.name?.let {
            viewState.setTitle(it)
        }

        val selectedFilterFlowable = selectedFilter
            .toFlowable(BackpressureStrategy.LATEST)
            .takeFirstSubscription()
        // Each selected filter emitted leads to one getFilterValues call, and only the valuesItems
        // of its result move on.
        val filterValues = selectedFilterFlowable
            .flatMapSingle { selected -> recipesInteractor.getFilterValues(selected) }
            .map { it.valuesItems }

        // Loads the values once on attach and again on every reload request
        addDisposable(
            reloadRequests
                .toFlowable(BackpressureStrategy.LATEST)
                .startWith(Unit)
                .flatMap { filterValues }
                .doOnNext(filterItems::onNext)
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.ui())
                .subscribe(viewState::updateRecipeAdapter, RxThrowable.errorHandler(errorLogger))
        )

        addDisposable(
            nameAndFilters
                .toFlowable(BackpressureStrategy.LATEST)
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.ui())
                .subscribe(
                    { (name, values) -> viewState.showFilterNameAndValues(name, values) },
                    RxThrowable.errorHandler(errorLogger),
                )
        )

        addDisposable(
            storageUpdates
                .toFlowable(BackpressureStrategy.LATEST)
                .flatMap { selectedFilterFlowable.take(1).map { it.id } }
                .flatMap(::updateStorage)
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.ui())
                .subscribe({ viewState.close() }, RxThrowable.errorHandler(errorLogger))
        )

        addDisposable(
            filterItems
                .toFlowable(BackpressureStrategy.LATEST)
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.ui())
                .map { items -> items.count { it.isSelected } }
                .subscribe(viewState::setSelectedFiltersCount, RxThrowable.errorHandler(errorLogger))
        )
    }

    // Saves the current filter values, or completes at once when none are loaded yet
    private fun updateStorage(storeId: Long): Flowable<Unit> {
        // Read at call time; this is null until the first values load has emitted.
        val items = filterItems.value
        return if (items != null) {
            recipesInteractor.makeStorageSubsequentUpdate(storeId, items)
        } else {
            Flowable.just(Unit)
        }
    }

    class Factory(val recipesInteractor: RecipesInteractor)
}
