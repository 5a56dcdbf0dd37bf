/*
 * Drives a recipe filter screen: user actions are pushed into private subjects, and each subject
 * feeds one Rx pipeline built in onFirstViewAttach. Each pipeline works on the io scheduler and
 * delivers to the view on the ui scheduler. The filters subject holds the current filter list
 * wrapped in a result, starting from the constructor's filters. The select and clear pipelines
 * rebuild that list, push it back and call updateFilters, which triggers the refresh and reset
 * pipelines and passes a copied list to the recipes subject. Refresh reports the recipe count,
 * reset reports how many values are selected, and the recipes pipeline reloads each filter's
 * values from storage before setting the view data.
 */
package app.metro.digital.leto.metro_android.flow.home.recipes.filters.presenter

import Et.a_2
import O6.Result2
import O6.ResultFactory
import O6.Success
import S6.FlowableExtensions
import app.metro.digital.leto.metro_android.core.mvp.BaseMvpPresenter
import app.metro.digital.leto.metro_android.core.rx.RxThrowable
import app.metro.digital.leto.metro_android.models.filters.RecipeFilterItemModel
import app.metro.digital.leto.metro_android.models.filters.RecipeFilterModel
import app.metro.digital.leto.metro_android.user.domain.UserInteractor
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.rxkotlin.combineLatest
import na.RecipesInteractor
import ra.RecipeFilterView

class RecipesFilterPresenter constructor(
    private val recipesInteractor: RecipesInteractor,
    private val userDataInteractor: UserInteractor,
    private val filters: List<RecipeFilterModel>
) : BaseMvpPresenter<RecipeFilterView>() {

    /**
     * Starts from the constructor filters wrapped by ResultFactory.of; the select and clear
     * pipelines push edited copies into it.
     */
    private val filtersSubject: a_2<Result2<List<RecipeFilterModel>>> =
        a_2.createDefault(ResultFactory.of(filters))
    private val refreshSubject: a_2<Unit> = a_2.create()
    private val resetSubject: a_2<Unit> = a_2.create()
    private val applySubject: a_2<Unit> = a_2.create()
    private val clearSubject: a_2<Unit> = a_2.create()
    /**
     * Carries a filter's full value list together with the value the user tapped; the select
     * pipeline flips isSelected on the matching id.
     */
    private val selectionSubject: a_2<Pair<List<RecipeFilterItemModel>, RecipeFilterItemModel>> = a_2.create()
    private val recipesSubject: a_2<List<RecipeFilterModel>> = a_2.create()

    // Triggers the counters and emits a copy of the filters once every value of every filter is copied.
    private fun updateFilters(result: Result2<List<RecipeFilterModel>>) {
        // Both counters are triggered before the result is inspected, so they update even when the
        // result is not a Success.
        refreshSubject.onNext(Unit)
        resetSubject.onNext(Unit)
        when (result) {
            is Success -> {
                val items = result.value
                val recipeFilter = ArrayList<RecipeFilterModel>()
                // Example: filter A with values [x, y], then filter B with none. A is added after
                // y is copied (list size 1 of 2), then B is added directly and the size reaches 2,
                // so the list is emitted once.
                items.map { model ->
                    val selectedFilterModel = ArrayList<RecipeFilterItemModel>()
                    // A filter without values never enters the inner loop, so it has to be added
                    // here directly.
                    if (model.values.isEmpty()) {
                        recipeFilter.add(model.copy(name = model.name, values = selectedFilterModel))
                        if (recipeFilter.size >= items.size) {
                            recipesSubject.onNext(recipeFilter)
                        }
                    }
                    model.values.map { item ->
                        selectedFilterModel.add(item.copy(name = item.name))
                        if (selectedFilterModel.size >= model.values.size) {
                            recipeFilter.add(model.copy(name = model.name, values = selectedFilterModel))
                            // If the list is empty, these checks are never reached and nothing
                            // is emitted.
                            if (recipeFilter.size >= items.size) {
                                recipesSubject.onNext(recipeFilter)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Loads each filter's values from storage by its id and zips the results, so one list is
     * emitted only once every filter has a values entry, kept in input order; an empty input list
     * gives a Flowable that emits nothing.
     */
    private fun updateValuesFilters(recipeFilterList: List<RecipeFilterModel>): Flowable<List<RecipeFilterModel>> {
        val filterRecipes = recipeFilterList.map { recipeFilterModel ->
            recipesInteractor.repository.storage.getFilterValues(recipeFilterModel.id).toFlowable()
                .map { values -> recipeFilterModel.copy(values = values) }
        }
        // The zip function receives an untyped array, so each element is cast back to the model
        // produced by the map above.
        return Flowable.zip(filterRecipes) { models: Array<Any> ->
            models.map { it as RecipeFilterModel }
        }
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // LATEST keeps only the newest undelivered item for a slow subscriber, so rapid taps
        // collapse to the last state.
        val strategy = BackpressureStrategy.LATEST
        val filtersFlowable = FlowableExtensions.share(filtersSubject.toFlowable(strategy))
        val storeIdFlowable = FlowableExtensions.share(userDataInteractor.userRepository.getStoreId().toFlowable())
        // The store id acts only as a trigger: each new store id and URL pair reloads recipes by
        // URL, and the store id value itself is discarded.
        val recipesFlowable = FlowableExtensions.share(
            storeIdFlowable
                .combineLatest(
                    FlowableExtensions.share(recipesInteractor.repository.storage.getRecipesUrl().toFlowable())
                )
                .map { (_, url) -> url }
                .flatMapSingle(recipesInteractor::getRecipes)
        )
        // startWith makes the first filters value reach updateFilters right after attach; each
        // later apply event takes one current value.
        addDisposable(
            applySubject.toFlowable(strategy)
                .startWith(Unit)
                .flatMap { filtersFlowable.take(1) }
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(this::updateFilters, RxThrowable.errorConsumer(errorHandler))
        )
        // switchMap drops the count of an older refresh when a newer one arrives, so only the
        // latest recipes size reaches setCountRecipes.
        addDisposable(
            refreshSubject.toFlowable(strategy)
                .observeOn(schedulerProvider.io())
                .switchMap { recipesFlowable.map { recipes -> recipes.size } }
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(viewState::setCountRecipes, RxThrowable.errorConsumer(errorHandler))
        )
        addDisposable(
            resetSubject.toFlowable(strategy)
                .flatMapSingle {
                    filtersSubject.toFlowable(strategy).firstOrError().map { current ->
                        if (current is Success) {
                            // Example: filters with values [selected, unselected] and [selected]
                            // give a count of 2; a non-Success result gives 0.
                            current.value.sumOf { model -> model.values.count { it.isSelected } }
                        } else {
                            0
                        }
                    }
                }
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(viewState::setSelectedFiltersCount, RxThrowable.errorConsumer(errorHandler))
        )
        addDisposable(
            clearSubject.toFlowable(strategy)
                .flatMap {
                    // Clear unselects every value in every filter but keeps the filters and values
                    // themselves; a non-Success result passes through unchanged.
                    filtersSubject.toFlowable(strategy).take(1).map { current ->
                        if (current is Success) {
                            ResultFactory.of(current.value.map { model ->
                                model.copy(values = model.values.map { it.copy(isSelected = false) })
                            })
                        } else {
                            current
                        }
                    }
                }
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ filtersSubject.onNext(it); updateFilters(it) }, RxThrowable.errorConsumer(errorHandler))
        )
        addDisposable(
            selectionSubject.toFlowable(strategy)
                .flatMapSingle { (values, selected) ->
                    Single.fromCallable {
                        // Only the value with the tapped id is toggled; all other values keep
                        // their state.
                        values.map { if (it.id == selected.id) it.copy(isSelected = !it.isSelected) else it }
                    }
                }
                .flatMap { values ->
                    filtersFlowable.take(1).map { current ->
                        if (current is Success) {
                            ResultFactory.of(current.value.map { model ->
                                if (model.values.any { value -> values.any { it.id == value.id } }) {
                                    model.copy(values = values)
                                } else {
                                    model
                                }
                            })
                        } else {
                            current
                        }
                    }
                }
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ filtersSubject.onNext(it); updateFilters(it) }, RxThrowable.errorConsumer(errorHandler))
        )
        // Each copied list from updateFilters has its values refreshed from storage before it
        // reaches setData.
        addDisposable(
            recipesSubject.toFlowable(strategy)
                .flatMap(this::updateValuesFilters)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(viewState::setData, RxThrowable.errorConsumer(errorHandler))
        )
    }

    /**
     * Bundles the two interactors with an optional filter list that starts as null.
     */
    class FilterSource constructor(
        val recipesInteractor: RecipesInteractor,
        val userDataInteractor: UserInteractor
    ) {

        var filters: List<RecipeFilterModel>? = null
    }
}
