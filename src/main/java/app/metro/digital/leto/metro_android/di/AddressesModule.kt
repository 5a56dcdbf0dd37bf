/*
 * Registers Koin bindings for addresses: a mapper, local and remote data sources, and a
 * repository. All use factory, so each injection builds a new instance. Constructor arguments are
 * resolved by type through get(), so every needed type must be bound in some loaded module. The
 * remote source also takes one dependency bound under the "AUTHORIZED" qualifier.
 */
package app.metro.digital.leto.metro_android.di

import app.metro.digital.leto.metro_android.addresses.data.AddressesMapper
import app.metro.digital.leto.metro_android.addresses.data.datasource.local.AddressesLocalDataSource
import app.metro.digital.leto.metro_android.addresses.data.datasource.local.AddressesLocalDataSourceApi
import app.metro.digital.leto.metro_android.addresses.data.datasource.remote.AddressesRemoteDataSource
import app.metro.digital.leto.metro_android.addresses.data.datasource.remote.AddressesRemoteDataSourceApi
import app.metro.digital.leto.metro_android.addresses.data.repository.AddressesRepository
import app.metro.digital.leto.metro_android.addresses.data.repository.AddressesRepositoryImpl
import org.koin.core.qualifier.named
import org.koin.dsl.module

val addressesModule = module {
    factory<AddressesMapper> {
        AddressesMapper()
    }

    factory<AddressesLocalDataSourceApi> {
        AddressesLocalDataSource(
            get(),
            get(),
            get(),
            get()
        )
    }

    factory<AddressesRemoteDataSourceApi> {
        AddressesRemoteDataSource(
            get(),
            get(named("AUTHORIZED")),
            get()
        )
    }

    factory<AddressesRepository> {
        // Dependencies are resolved only when a repository is requested, so the order of
        // definitions in this module does not matter.
        AddressesRepositoryImpl(
            get(),
            get(),
            get()
        )
    }
}
