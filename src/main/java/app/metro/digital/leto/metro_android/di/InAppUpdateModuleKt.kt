/*
 * Wires in-app update checking with Koin. The remote data source feeds the repository, and the
 * repository feeds the interactor. A single InAppUpdateManager is picked by the store type held in
 * AppStoreHolder, and the RuStore manager is registered under its own qualifier.
 */
package app.metro.digital.leto.metro_android.di

import app.metro.digital.leto.metro_android.inappupdate.data.InAppUpdateRemoteDataSource
import app.metro.digital.leto.metro_android.inappupdate.data.InAppUpdateRemoteDataSourceApi
import app.metro.digital.leto.metro_android.inappupdate.data.InAppUpdateRepository
import app.metro.digital.leto.metro_android.inappupdate.domain.InAppUpdateInteractor
import app.metro.digital.leto.metro_android.integrations.inappupdate.model.StoreType
import org.koin.core.qualifier.named
import org.koin.dsl.module
import unnamed.AppStoreHolder
import unnamed.InAppUpdateHelper
import unnamed.InAppUpdateManager
import unnamed.RuStoreUpdateManager

val inAppUpdateModule = module {

    factory {
        InAppUpdateRepository(inAppUpdateRemoteDataSourceApi = get())
    }

    factory {
        InAppUpdateInteractor(inAppUpdateRepository = get())
    }

    // Bound to the API interface so that the repository's get() finds it by that type.
    factory<InAppUpdateRemoteDataSourceApi> {
        InAppUpdateRemoteDataSource(context = get(), schedulers = get())
    }

    factory {
        InAppUpdateHelper(context = get())
    }

    // The store's own updater: RuStore's for a RuStore install, the native (Play) one otherwise.
    // The helper is resolved first, since it looks up the installing store.
    single<InAppUpdateManager> {
        // The helper instance is thrown away; only the side effect of building it matters.
        get<InAppUpdateHelper>()
        // With storeType RUSTORE, the "inappupdate_rustore" factory is used, and any other value
        // falls to "inappupdate_native". Because the definition is single, this choice is made
        // once and then cached.
        when (AppStoreHolder.storeType) {
            StoreType.RUSTORE -> get(named("inappupdate_rustore"))
            else -> get(named("inappupdate_native"))
        }
    }

    // Reached through the single above only on RuStore installs.
    factory<InAppUpdateManager>(named("inappupdate_rustore")) {
        RuStoreUpdateManager(context = get())
    }
}
