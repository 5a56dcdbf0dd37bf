/*
 * Registers a Koin module for the Instamart chain: interactor from repository, repository from
 * remote data source, and data source from the shared InstamartApi. Declaration order does not
 * matter, since each get resolves only when its factory runs.
 */
package app.metro.digital.leto.metro_android.di.instamart

import app.metro.digital.leto.metro_android.data.instamart.api.InstamartApi
import app.metro.digital.leto.metro_android.di.InstamartDependencies
import app.metro.digital.leto.metro_android.domain.instamart.InstamartInteractor
import app.metro.digital.leto.metro_android.domain.instamart.InstamartRemoteDataSource
import app.metro.digital.leto.metro_android.domain.instamart.InstamartRemoteDataSourceApi
import app.metro.digital.leto.metro_android.domain.instamart.InstamartRepository
import org.koin.dsl.module

val instamartModule = module {

    factory<InstamartInteractor> {
        InstamartInteractor(
            get<InstamartRepository>()
        )
    }

    factory<InstamartRepository> {
        InstamartRepository(
            get<InstamartRemoteDataSourceApi>()
        )
    }

    factory<InstamartRemoteDataSourceApi> {
        InstamartRemoteDataSource(
            get<InstamartApi>()
        )
    }

    // Kept as a single, so every remote data source built here receives the same InstamartApi
    // instance.
    single<InstamartApi> { InstamartDependencies.instamartApi }

}
