/*
 * Registers the Koin bindings for the Owox analytics chain. One DeviceId is built from the Android
 * secure ID and shared by every consumer. The other classes get a fresh instance on each lookup,
 * with their dependencies resolved from the container.
 */
package app.metro.digital.leto.metro_android.di.shop

import android.provider.Settings
import app.metro.digital.leto.metro_android.owox.DeviceId
import app.metro.digital.leto.metro_android.owox.OwoxBundleFactory
import app.metro.digital.leto.metro_android.owox.OwoxInteractor
import app.metro.digital.leto.metro_android.owox.OwoxRemoteDataSource
import app.metro.digital.leto.metro_android.owox.OwoxRemoteDataSourceApi
import app.metro.digital.leto.metro_android.owox.OwoxRepository
import app.metro.digital.leto.metro_android.owox.OwoxService
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

val owoxModule =
    module {
        // Because this is a single, the secure setting is read once, on first lookup.
        single {
            DeviceId(
                androidId =
                    Settings.Secure.getString(
                        androidContext().contentResolver,
                        Settings.Secure.ANDROID_ID,
                    )
                        as String,
            )
        }
        factory {
            OwoxService(analytics = get(), deviceID = get())
        }
        factory { OwoxBundleFactory(deviceID = get()) }
        // This is bound to the interface type, so the get() inside OwoxRepository resolves to this
        // implementation.
        factory<OwoxRemoteDataSourceApi> { OwoxRemoteDataSource(familyAgencyApi = get()) }
        factory { OwoxRepository(remoteDataSource = get()) }
        factory { OwoxInteractor(owoxRepository = get()) }
    }
