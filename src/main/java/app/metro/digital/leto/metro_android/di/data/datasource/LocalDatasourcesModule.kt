/*
 * Registers a Koin module that builds the location chain on demand: a Context and Schedulers feed
 * the data source, the data source feeds the repository, and the repository feeds the interactor.
 */
package app.metro.digital.leto.metro_android.di.data.datasource

import android.content.Context
import app.metro.digital.leto.metro_android.LocationDataSource
import app.metro.digital.leto.metro_android.core.rx.scheduler.Schedulers
import app.metro.digital.leto.metro_android.settings.data.datasource.local.LocationDataSourceApi
import app.metro.digital.leto.metro_android.settings.data.repository.LocationRepository
import app.metro.digital.leto.metro_android.settings.domain.LocationInteractor
import org.koin.dsl.module

val locationModule = module {

    // Requests for LocationDataSourceApi get the concrete LocationDataSource, and factory means a
    // fresh one on each request.
    factory<LocationDataSourceApi> {
        LocationDataSource(
            get<Context>(),
            get<Schedulers>()
        )
    }

    factory<LocationRepository> {
        LocationRepository(
            get<LocationDataSourceApi>()
        )
    }

    factory<LocationInteractor> {
        LocationInteractor(
            get<LocationRepository>()
        )
    }

}
