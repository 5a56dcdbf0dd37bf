/*
 * Contract for the local store of service error logs that the worker reads and prunes.
 */
package app.metro.digital.leto.metro_android.servicelogger.data.datasource

import app.metro.digital.leto.metro_android.servicelogger.data.db.ServiceErrorLogEntity

import io.reactivex.Completable
import io.reactivex.Single

interface ServiceLoggerLocalDateSourceApi {
    fun getErrors(): Single<List<ServiceErrorLogEntity>>
    fun saveError(errorLogEntity: ServiceErrorLogEntity): Completable
    /**
     * exceptIds lists the rows to keep; the implementation deletes all others.
     */
    fun removeErrors(exceptIds: List<String>): Completable
}
