/*
 * Koin module that wires the service logger: it builds app metadata from the Android Context, one
 * Room database with its DAO, local and remote data sources, and a fetcher and mapper. Single
 * definitions are created on first lookup and then shared, while factory definitions give a new
 * instance on every request.
 */
package app.metro.digital.leto.metro_android.servicelogger.di

import android.content.Context
import androidx.room.Room
import app.metro.digital.leto.metro_android.core.database.SERVICE_LOGGER_MIGRATION_1_2
import app.metro.digital.leto.metro_android.servicelogger.data.datasource.ServiceLoggerLocalDateSource
import app.metro.digital.leto.metro_android.servicelogger.data.datasource.ServiceLoggerLocalDateSourceApi
import app.metro.digital.leto.metro_android.servicelogger.data.datasource.ServiceLoggerRemoteDataSource
import app.metro.digital.leto.metro_android.servicelogger.data.datasource.ServiceLoggerRemoteDataSourceApi
import app.metro.digital.leto.metro_android.servicelogger.data.db.ErrorInfoDao
import app.metro.digital.leto.metro_android.servicelogger.data.db.ServiceLoggerDatabase
import app.metro.digital.leto.metro_android.servicelogger.data.mapper.ServiceLoggerMapper
import app.metro.digital.leto.metro_android.servicelogger.data.remote.ServiceLoggerFetcher
import app.metro.digital.leto.metro_android.servicelogger.data.util.AppMetaData
import app.metro.digital.leto.metro_android.servicelogger.data.util.AppMetaDataFactory
import org.koin.dsl.module

val serviceLoggerModule = module {

    // The metadata is computed once from the Context and then reused by every consumer.
    single<AppMetaData> { AppMetaDataFactory(get<Context>()).create() }

    single<ServiceLoggerRemoteDataSourceApi> { ServiceLoggerRemoteDataSource(get(), get(), get()) }

    single<ServiceLoggerDatabase> {
        // Adding the migration lets Room upgrade an existing database file when it is opened,
        // rather than failing on a schema version change.
        Room.databaseBuilder(
            get<Context>(),
            ServiceLoggerDatabase::class.java,
            "service_error_logs"
        )
            .addMigrations(SERVICE_LOGGER_MIGRATION_1_2)
            .build()
    }
    single<ServiceLoggerLocalDateSourceApi> { ServiceLoggerLocalDateSource(get()) }

    factory { ServiceLoggerFetcher(get(), get()) }

    // The DAO comes from the shared database, so declaring it after its users is fine, because
    // Koin resolves lazily.
    single<ErrorInfoDao> { get<ServiceLoggerDatabase>().errorDao() }

    // Factory scope means each injection point gets its own mapper.
    factory { ServiceLoggerMapper(get(), get()) }

}
