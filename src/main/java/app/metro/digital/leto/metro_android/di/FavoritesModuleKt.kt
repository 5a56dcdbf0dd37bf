/*
 * Registers the favorites screen's dependencies with Koin, binding the local data source to its
 * API interface so the repository can receive it by that type. The presenter, data source and
 * repository are built fresh on each request, while the interactor is shared.
 */
package app.metro.digital.leto.metro_android.di

import app.metro.digital.leto.metro_android.kt.presentation.screens.favorites.FavoritesPresenter
import app.metro.digital.leto.metro_android.kt.presentation.screens.favorites.data.FavoritesLocalDataSource
import app.metro.digital.leto.metro_android.kt.presentation.screens.favorites.data.FavoritesLocalDataSourceApi
import app.metro.digital.leto.metro_android.kt.presentation.screens.favorites.data.FavoritesRepository
import app.metro.digital.leto.metro_android.kt.presentation.screens.favorites.interactor.FavoritesInteractor
import org.koin.core.qualifier.named
import org.koin.dsl.module

val favoritesModule = module {
    // A new presenter is built on every injection, and each of its eight arguments is resolved by
    // type from the Koin graph.
    factory { FavoritesPresenter(get(), get(), get(), get(), get(), get(), get(), get()) }
    //Favorites
    factory<FavoritesLocalDataSourceApi> { FavoritesLocalDataSource(get(), get()) }
    factory { FavoritesRepository(get()) }
    // One interactor is shared by every injector. Its last argument is the definition qualified
    // "GLOBAL", not the unqualified one of that type.
    single {
        FavoritesInteractor(
            get(),
            get(),
            get(),
            get(),
            get(),
            get(named("GLOBAL"))
        )
    }
}
