/*
 * Saves an error message to the local service log by pairing it with the stored user model,
 * mapping both into a log entity and passing that entity to the local data source's save call.
 */
package app.metro.digital.leto.metro_android.locallogger.data.repository

import app.metro.digital.leto.metro_android.locallogger.mapper.LocalLoggerMapper
import app.metro.digital.leto.metro_android.servicelogger.data.datasource.ServiceLoggerLocalDateSourceApi
import app.metro.digital.leto.metro_android.user.data.datasource.local.UserLocalDataSourceApi

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.rxkotlin.Flowables

class LocalLoggerErrorRepository(
    private val serviceLoggerLocalDateSource: ServiceLoggerLocalDateSourceApi,
    private val localLoggerMapper: LocalLoggerMapper,
    private val userLocalDataSource: UserLocalDataSourceApi
) {
    fun saveError(errorMessage: String): Completable {
        // One entity is saved for each user item paired with the message; an error from the user
        // source or the save fails the Completable.
        return Flowables.combineLatest(
            Flowable.just(errorMessage),
            userLocalDataSource.userModel.toFlowable(),
            localLoggerMapper::responseToEntity
        ).flatMapCompletable(serviceLoggerLocalDateSource::saveError)
    }
}
