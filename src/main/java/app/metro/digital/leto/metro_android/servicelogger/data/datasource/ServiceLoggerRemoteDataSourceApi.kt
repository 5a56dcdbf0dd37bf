/*
 * Contract for uploading stored error logs; the worker keeps only the entries whose ids come back
 * as unsaved in SaveLogsDto.
 */
package app.metro.digital.leto.metro_android.servicelogger.data.datasource

import app.metro.digital.leto.metro_android.servicelogger.data.db.ServiceErrorLogEntity
import app.metro.digital.leto.metro_android.servicelogger.data.remote.model.SaveLogsDto

import io.reactivex.Single

interface ServiceLoggerRemoteDataSourceApi {

    fun saveLogs(logs: List<ServiceErrorLogEntity>): Single<SaveLogsDto>
}
