package app.metro.digital.leto.metro_android.di

import app.metro.digital.leto.metro_android.inappupdate.data.InAppUpdateRemoteDataSource
import app.metro.digital.leto.metro_android.inappupdate.data.InAppUpdateRemoteDataSourceApi
import app.metro.digital.leto.metro_android.inappupdate.data.InAppUpdateRepository
import app.metro.digital.leto.metro_android.inappupdate.domain.InAppUpdateInteractor
import org.koin.dsl.module

val inAppUpdateModule = module {

    // Declaration order is free, since Koin resolves dependencies lazily.
    factory {
        InAppUpdateRepository(inAppUpdateRemoteDataSourceApi = get())
    }

    factory {
        InAppUpdateInteractor(inAppUpdateRepository = get())
    }

    // Bound only under the interface type; asking for the concrete class finds no definition.
    factory<InAppUpdateRemoteDataSourceApi> {
        InAppUpdateRemoteDataSource(context = get(), schedulers = get())
    }
}
