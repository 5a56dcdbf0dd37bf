/*
 * Registers the recipe feature's presenters, interactor, repository, data sources and filter
 * helpers with Koin, filling each constructor dependency through get() from the loaded modules.
 * Most bindings are factories, which give a fresh object per request. The filter factory and
 * filter storage are singletons shared by every consumer.
 */
package app.metro.digital.leto.metro_android.di

import app.metro.digital.leto.metro_android.domain.common.storage.RecipeFiltersStorageApi
import app.metro.digital.leto.metro_android.data.common.storage.RecipeFiltersStorage
import app.metro.digital.leto.metro_android.flow.home.recipes.IngredientsConstructor
import app.metro.digital.leto.metro_android.flow.home.recipes.RecipeFilterFactory
import app.metro.digital.leto.metro_android.flow.home.recipes.RecipesInteractor
import app.metro.digital.leto.metro_android.flow.home.recipes.RecipesRepository
import app.metro.digital.leto.metro_android.flow.home.recipes.datasource.local.RecipeLocalDataSource
import app.metro.digital.leto.metro_android.flow.home.recipes.datasource.local.RecipeLocalDataSourceApi
import app.metro.digital.leto.metro_android.flow.home.recipes.datasource.remote.RecipeRemoteDataSource
import app.metro.digital.leto.metro_android.flow.home.recipes.datasource.remote.RecipeRemoteDataSourceApi
import app.metro.digital.leto.metro_android.flow.home.recipes.filters.presenter.RecipesFilterPresenter
import app.metro.digital.leto.metro_android.flow.home.recipes.filters.presenter.RecipesFilterValuesPresenter
import app.metro.digital.leto.metro_android.flow.home.recipes.openedrecipe.presenter.OpenedRecipePresenter
import app.metro.digital.leto.metro_android.flow.home.recipes.recipeslist.presenter.RecipesPresenter
import app.metro.digital.leto.metro_android.flow.home.recipes.replacesproducts.presenter.ReplacesProductsPresenter
import org.koin.dsl.module

val recipeModule = module {
    // Each get() is resolved by the declared type of the matching constructor parameter, and Koin
    // throws on request if any such type has no binding in a loaded module.
    factory<RecipesPresenter> { RecipesPresenter(get(), get(), get()) }
    factory<RecipesInteractor> { RecipesInteractor(get(), get()) }
    factory<RecipesRepository> { RecipesRepository(get(), get()) }

    // Bound to the Api interfaces, so code asking for RecipeRemoteDataSourceApi or
    // RecipeLocalDataSourceApi receives these concrete classes.
    factory<RecipeRemoteDataSourceApi> { RecipeRemoteDataSource(get(), get()) }
    factory<RecipeLocalDataSourceApi> { RecipeLocalDataSource(get()) }

    single<RecipeFilterFactory> { RecipeFilterFactory() }
    // One storage instance lives as long as the container, so filter state kept in it survives
    // while factory-built presenters are recreated.
    single<RecipeFiltersStorageApi> { RecipeFiltersStorage() }

    // Only the Builders are registered, so the filter presenters themselves cannot be resolved
    // from Koin directly.
    factory<RecipesFilterPresenter.Builder> { RecipesFilterPresenter.Builder(get(), get()) }
    factory<RecipesFilterValuesPresenter.Builder> { RecipesFilterValuesPresenter.Builder(get()) }

    factory<OpenedRecipePresenter> { OpenedRecipePresenter(get(), get(), get()) }
    factory<IngredientsConstructor> { IngredientsConstructor() }

    factory<ReplacesProductsPresenter> { ReplacesProductsPresenter(get(), get(), get(), get(), get(), get()) }
}
