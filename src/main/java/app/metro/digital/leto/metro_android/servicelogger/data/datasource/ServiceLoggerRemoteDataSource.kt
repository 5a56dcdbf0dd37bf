/*
 * Sends stored service error log entities to UmbrellaApi as one bulk request, with the work
 * subscribed on the IO scheduler.
 */
package app.metro.digital.leto.metro_android.servicelogger.data.datasource

import app.metro.digital.leto.metro_android.servicelogger.data.db.ServiceErrorLogEntity
import app.metro.digital.leto.metro_android.servicelogger.data.mapper.ServiceLoggerMapper
import app.metro.digital.leto.metro_android.servicelogger.data.remote.model.SaveLogsDto
import app.metro.digital.leto.metro_android.servicelogger.data.remote.model.log.LogsQuery
import app.metro.digital.leto.metro_android.umbrela.api.UmbrellaApi
import io.reactivex.Single
import unnamed.SchedulerProvider

class ServiceLoggerRemoteDataSource(
    private val schedulerProvider: SchedulerProvider,
    private val umbrellaApi: UmbrellaApi,
    private val mapper: ServiceLoggerMapper,
) : ServiceLoggerRemoteDataSourceApi {

    override fun saveLogs(logs: List<ServiceErrorLogEntity>): Single<SaveLogsDto> =
        if (logs.isEmpty()) {
            // An empty list skips the network call and completes at once with a default
            // SaveLogsDto, on the subscribing thread, since no subscribeOn is applied here.
            Single.just(SaveLogsDto())
        } else {
            // The mapping runs on each subscription: entities become the bulk payload, are wrapped
            // in LogsQuery, and are then passed to saveLogs.
            Single.just(logs)
                .map { mapper.getLogsToBulkPayload(it) }
                .map(::LogsQuery)
                .flatMap(umbrellaApi::saveLogs)
                .subscribeOn(schedulerProvider.io())
        }
}
