/*
 * Passes error-log reads and writes through to the local error data source and exposes the stored
 * user, with no logic of its own.
 */
package app.metro.digital.leto.metro_android.servicelogger.data.remote

import app.metro.digital.leto.metro_android.core.optional.Optional
import app.metro.digital.leto.metro_android.servicelogger.data.datasource.ServiceLoggerLocalDateSourceApi
import app.metro.digital.leto.metro_android.servicelogger.data.db.ServiceErrorLogEntity
import app.metro.digital.leto.metro_android.user.data.datasource.local.UserLocalDataSourceApi
import app.metro.digital.leto.metro_android.user.data.db.UserEntity

import io.reactivex.Completable
import io.reactivex.Single

class ServiceLoggerFetcher(private val serviceLoggerLocalDateSource: ServiceLoggerLocalDateSourceApi,
                           private val userLocalDataSource: UserLocalDataSourceApi) {
    /**
     * Emits the stored logs, or an empty list when there are none, as the local source arranges.
     */
    fun getErrors(): Single<List<ServiceErrorLogEntity>> = serviceLoggerLocalDateSource.getErrors()

    fun saveError(errorLogEntity: ServiceErrorLogEntity): Completable = serviceLoggerLocalDateSource.saveError(errorLogEntity)

    /**
     * Unlike the two error methods, this reads from the user data source and returns its userModel
     * Single unchanged.
     */
    fun getUser(): Single<Optional<UserEntity>> = userLocalDataSource.userModel
}
