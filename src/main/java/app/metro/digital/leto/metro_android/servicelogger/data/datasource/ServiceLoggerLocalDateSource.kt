/*
 * Reads, saves and deletes stored service error logs by handing each call to ErrorInfoDao, turning
 * the read into a Single.
 */
package app.metro.digital.leto.metro_android.servicelogger.data.datasource

import app.metro.digital.leto.metro_android.servicelogger.data.db.ErrorInfoDao
import app.metro.digital.leto.metro_android.servicelogger.data.db.ServiceErrorLogEntity

import io.reactivex.Completable
import io.reactivex.Single

class ServiceLoggerLocalDateSource(private val errorInfoDao: ErrorInfoDao) : ServiceLoggerLocalDateSourceApi {

    /**
     * The Maybe becomes a Single; filter with switchIfEmpty then swaps an empty list for
     * emptyList(), so callers still receive a list.
     */
    override fun getErrors(): Single<List<ServiceErrorLogEntity>> =
        errorInfoDao.getErrors().toSingle()
            .filter { it.isNotEmpty() }
            .switchIfEmpty(Single.just(emptyList()))

    override fun saveError(errorLogEntity: ServiceErrorLogEntity): Completable = errorInfoDao.saveError(errorLogEntity)

    override fun removeErrors(exceptIds: List<String>): Completable = errorInfoDao.removeErrors(exceptIds)
}
