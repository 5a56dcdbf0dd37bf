/*
 * Registers the UTM mark chain with Koin: a local data source bound to its API interface, then a
 * repository and an interactor. Each is a factory, so every injection builds a new instance,
 * resolving constructor arguments through get().
 */
package app.metro.digital.leto.metro_android.di

import app.metro.digital.leto.metro_android.utm.data.datasource.local.UtmMarkLocalDataSource
import app.metro.digital.leto.metro_android.utm.data.datasource.local.UtmMarkLocalDataSourceApi
import app.metro.digital.leto.metro_android.utm.data.repository.UtmMarkRepository
import app.metro.digital.leto.metro_android.utm.domain.UtmMarkInteractor
import org.koin.dsl.module

val utmModule = module {

    /* Data layer */
    factory<UtmMarkLocalDataSourceApi> {
        UtmMarkLocalDataSource(get())
    }

    /* Repositories */
    factory { UtmMarkRepository(get()) }

    /* Domain layer */
    factory { UtmMarkInteractor(get()) }
}
