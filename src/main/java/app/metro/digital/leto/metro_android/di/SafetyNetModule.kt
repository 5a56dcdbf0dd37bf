/*
 * Registers a Koin module wiring SafetyNetRepository to a remote data source, user repository and
 * version repository; the repository and data source are built anew per request.
 */
package app.metro.digital.leto.metro_android.di

import app.metro.digital.leto.metro_android.main.data.repository.VersionRepository
import app.metro.digital.leto.metro_android.safetynet.SafetyNetRemoteDataSource
import app.metro.digital.leto.metro_android.safetynet.SafetyNetRemoteDataSourceApi
import app.metro.digital.leto.metro_android.safetynet.SafetyNetRepository
import app.metro.digital.leto.metro_android.user.data.repository.UserRepository
import org.koin.android.ext.koin.androidApplication
import org.koin.dsl.module

val safetyNetModule = module {

    // Bound under the interface type so the repository's get resolves it; androidApplication()
    // needs Koin started with an Android context.
    factory<SafetyNetRemoteDataSourceApi> { SafetyNetRemoteDataSource(androidApplication()) }

    factory {
        SafetyNetRepository(
            get<SafetyNetRemoteDataSourceApi>(),
            get<UserRepository>(),
            get<VersionRepository>()
        )
    }

}
