/*
 * Declares with Koin the recipes filter screen's mapper, reducers, store and dependencies as
 * factories, so each get makes a new object. It also declares two view models that receive their
 * starting data as parameters. The filter values screen's store is built inside its view model
 * definition, from the store deps and an initial state taken from the params.
 */
package app.metro.digital.leto.metro_android.recipes_flow.recipes_filter

import app.metro.digital.leto.metro_android.recipes_flow.domain.model.filter.RecipeFilterItemModel
import app.metro.digital.leto.metro_android.recipes_flow.recipes_filter.tea.RecipeFilterMapper
import app.metro.digital.leto.metro_android.recipes_flow.recipes_filter.tea.RecipeFilterReducer
import app.metro.digital.leto.metro_android.recipes_flow.recipes_filter.tea.RecipesFilterDependencies
import app.metro.digital.leto.metro_android.recipes_flow.recipes_filter.tea.RecipesFilterReducer
import app.metro.digital.leto.metro_android.recipes_flow.recipes_filter.tea.RecipesFilterStore
import app.metro.digital.leto.metro_android.recipes_flow.recipes_filter_values.RecipesFilterValuesParams
import app.metro.digital.leto.metro_android.recipes_flow.recipes_filter_values.tea.RecipesFilterValuesStoreDeps
import com.metro.tea.core.store.StoreImpl
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import unnamed.EventBusSubject
import unnamed.FilterEvent
import unnamed.RecipesFilterValuesState
import unnamed.RecipesFilterValuesViewModel
import unnamed.RecipesFilterViewModel
import unnamed.ScreenResult

/**
 * The recipes filter screen's TEA pieces and view model, which starts from the filters that the
 * list applied; the filter values screen's store and view model, which start from one filter's values.
 */
val recipesFilterModule = module {
    factory { RecipeFilterMapper() }
    // Each reducer's constructor arguments are resolved by type from this module or the other
    // loaded modules.
    factory { RecipeFilterReducer(get()) }
    factory { RecipesFilterReducer(get(), get()) }
    factory { RecipesFilterStore(get(), get()) }
    factory { RecipesFilterDependencies(get(), get(), get()) }
    // selectedValues maps a filter's id to its chosen values, and it must be passed as a parameter
    // when this view model is requested.
    viewModel { (selectedValues: Map<Long, List<RecipeFilterItemModel>>) -> RecipesFilterViewModel(get(), selectedValues) }
    // Each set of deps gets a reducer from another package and a new EventBusSubject.
    factory { RecipesFilterValuesStoreDeps(unnamed.RecipeFilterReducer(), EventBusSubject()) }
    viewModel { (params: RecipesFilterValuesParams) ->
        @Suppress("UNCHECKED_CAST")
        val store = RecipesFilterValuesStoreDeps.createStore(get()) {
            RecipesFilterValuesState(params.filterId, params.filterName, params.filters, "")
        } as StoreImpl<RecipesFilterValuesState, FilterEvent, ScreenResult>
        RecipesFilterValuesViewModel(store)
    }
}
