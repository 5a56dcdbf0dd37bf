/*
 * Wires the Play Integrity chain into Koin. The Play services availability status and an
 * IntegrityManager for the application feed AppIntegrityRemoteDataSource, which in turn feeds
 * AppIntegrityRepository. Every binding is a factory, so each lookup builds fresh objects and runs
 * the availability check again.
 */
package app.metro.digital.leto.metro_android.di

import app.metro.digital.leto.metro_android.app_integrity.AppIntegrityRemoteDataSource
import app.metro.digital.leto.metro_android.app_integrity.AppIntegrityRemoteDataSourceApi
import app.metro.digital.leto.metro_android.app_integrity.AppIntegrityRepository
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.play.core.integrity.IntegrityManager
import com.google.android.play.core.integrity.IntegrityManagerFactory
import org.koin.android.ext.koin.androidApplication
import org.koin.core.qualifier.named
import org.koin.dsl.module

val appIntegrityModule = module {

    // Bound under a name because a bare Int would be ambiguous. The value is the status code from
    // the check, not a boolean.
    factory(named(GOOGLE_PLAY_SERVICES_STATE)) {
        GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(
            androidApplication(),
            REQUIRED_VERSION_GOOGLE_PLAY_SERVICES
        )
    }

    factory<IntegrityManager> {
        IntegrityManagerFactory.create(androidApplication())
    }

    factory<AppIntegrityRemoteDataSourceApi> {
        AppIntegrityRemoteDataSource(
            get(),
            get<Int>(qualifier = named(GOOGLE_PLAY_SERVICES_STATE)),
            get()
        )
    }

    factory {
        AppIntegrityRepository(
            get(),
            get(),
            get()
        )
    }

}

/**
 * Qualifier key shared by the binding and its lookup, so both must use the same string.
 */
private const val GOOGLE_PLAY_SERVICES_STATE = "google play services state"

// Minimum Google Play services version for the availability check
private const val REQUIRED_VERSION_GOOGLE_PLAY_SERVICES = 13000000
