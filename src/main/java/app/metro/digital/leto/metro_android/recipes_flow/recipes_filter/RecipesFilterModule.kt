package app.metro.digital.leto.metro_android.recipes_flow.recipes_filter

import app.metro.digital.leto.metro_android.recipes_flow.domain.model.filter.RecipeFilterItemModel
import app.metro.digital.leto.metro_android.recipes_flow.recipes_filter.tea.RecipeFilterMapper
import app.metro.digital.leto.metro_android.recipes_flow.recipes_filter.tea.RecipeFilterReducer
import app.metro.digital.leto.metro_android.recipes_flow.recipes_filter.tea.RecipesFilterDependencies
import app.metro.digital.leto.metro_android.recipes_flow.recipes_filter.tea.RecipesFilterReducer
import app.metro.digital.leto.metro_android.recipes_flow.recipes_filter.tea.RecipesFilterStore
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import unnamed.RecipesFilterViewModel

/**
 * The recipes filter screen's TEA pieces and view model, which starts from the filters that the
 * list applied.
 */
val recipesFilterModule = module {
    factory { RecipeFilterMapper() }
    factory { RecipeFilterReducer(get()) }
    factory { RecipesFilterReducer(get(), get()) }
    factory { RecipesFilterStore(get(), get()) }
    factory { RecipesFilterDependencies(get(), get(), get()) }
    viewModel { (selectedValues: Map<Long, List<RecipeFilterItemModel>>) -> RecipesFilterViewModel(get(), selectedValues) }
}
