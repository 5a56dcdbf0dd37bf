/*
 * Koin module that wires the Galvenor data classes, from the remote API and SDK up to the
 * interactor. Every constructor argument comes from get(), so Koin fills each one by its declared
 * type from the modules that are loaded.
 */
package app.metro.digital.leto.metro_android.di

import app.metro.digital.leto.metro_android.galvenor.data.GalveNorInteractor
import app.metro.digital.leto.metro_android.galvenor.data.GalvenorRepository
import app.metro.digital.leto.metro_android.galvenor.data.datasource.GalvenorLocalDataSource
import app.metro.digital.leto.metro_android.galvenor.data.datasource.GalvenorLocalDataSourceApi
import app.metro.digital.leto.metro_android.galvenor.data.datasource.GalvenorRemoteDataSource
import app.metro.digital.leto.metro_android.galvenor.data.datasource.GalvenorRemoteDataSourceApi
import app.metro.digital.leto.metro_android.galvenor.data.remote.GalveNorRemoteApi
import app.metro.digital.leto.metro_android.retrofit.AuthRetrofitManager
import cloud.galvenor.mobile_sdk.Galvenor
import org.koin.dsl.module

val galveNorModule = module {
    // Declared as a factory, so each injection gets a new interactor, while the singles below are
    // shared.
    factory { GalveNorInteractor(get(), get(), get(), get(), get()) }
    single { GalvenorRepository(get(), get())}
    single<GalvenorLocalDataSourceApi> { GalvenorLocalDataSource(get()) }
    single<GalvenorRemoteDataSourceApi> {
        // schedulers, remote api, Galvenor SDK, context
        GalvenorRemoteDataSource(
            get(),
            get(),
            get(),
            get()
        )
    }
    // Registers the Galvenor object itself so get() can supply it by type.
    single { Galvenor }
    // Built on first request from the shared authenticated Retrofit instance.
    single { AuthRetrofitManager.instance.retrofit.create(GalveNorRemoteApi::class.java) }
}
