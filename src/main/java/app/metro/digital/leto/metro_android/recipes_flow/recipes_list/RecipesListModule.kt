/*
 * Registers with Koin the recipes list's mapper, data source, repository, query builder and TEA
 * pieces as factories, each made anew on every get, plus a view model built from one injected
 * dependency. Every constructor argument is resolved by type from the loaded modules.
 */
package app.metro.digital.leto.metro_android.recipes_flow.recipes_list

import app.metro.digital.leto.metro_android.recipes_flow.data.data_source.RecipeRemoteDataSource
import app.metro.digital.leto.metro_android.recipes_flow.recipes_list.tea.RecipesCommandFactory
import app.metro.digital.leto.metro_android.recipes_flow.recipes_list.tea.RecipesListActor
import app.metro.digital.leto.metro_android.recipes_flow.recipes_list.tea.RecipesListComponents
import app.metro.digital.leto.metro_android.recipes_flow.recipes_list.tea.RecipesListReducer
import app.metro.digital.leto.metro_android.recipes_flow.recipes_list.tea.RecipesListUpdater
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import unnamed.RecipeDtoMapper
import unnamed.RecipeFilterQueryBuilder
import unnamed.RecipesListViewModel
import unnamed.RecipesRepository
import unnamed.RecipesRepositoryImpl

/**
 * The recipes list: its data (OpvApi's recipes through the remote data source), its TEA pieces
 * and its view model.
 */
val recipesListModule = module {
    factory { RecipeDtoMapper() }
    factory { RecipeRemoteDataSource(get(), get()) }
    // Bound under the RecipesRepository interface, so any get of RecipesRepository receives a
    // RecipesRepositoryImpl.
    factory<RecipesRepository> { RecipesRepositoryImpl(get()) }
    factory { RecipeFilterQueryBuilder() }
    factory { RecipesCommandFactory(get()) }
    factory { RecipesListUpdater(get()) }
    factory { RecipesListReducer(get()) }
    factory { RecipesListActor(get(), get()) }
    // The components are built from three injected dependencies, each resolved by its type.
    factory { RecipesListComponents(get(), get(), get()) }
    // The view model is created per Koin's viewModel scope rather than as a factory object.
    viewModel { RecipesListViewModel(get()) }
}
