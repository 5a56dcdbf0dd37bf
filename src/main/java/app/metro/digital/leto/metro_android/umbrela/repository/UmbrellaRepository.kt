/*
 * Sits between callers and UmbrellaRemoteDataSourceApi and passes most calls straight through.
 * Scheduling and response mapping happen in the data source, so only the availability check adds
 * logic here.
 */
package app.metro.digital.leto.metro_android.umbrela.repository

import app.metro.digital.leto.metro_android.b2b.data.mapper.B2bServiceMapper
import app.metro.digital.leto.metro_android.black_friday.data.BlackFridaySubscribeQuery
import app.metro.digital.leto.metro_android.black_friday.domain.BlackFridaySettings
import app.metro.digital.leto.metro_android.notification.data.GalveNorNotification
import app.metro.digital.leto.metro_android.umbrela.datasource.UmbrellaRemoteDataSourceApi

import io.reactivex.Completable
import io.reactivex.Single

class UmbrellaRepository(
    private val remoteDataSource: UmbrellaRemoteDataSourceApi
) {
    fun sendGalvenorNotification(notification: GalveNorNotification): Completable {
        return remoteDataSource.sendGalvenorNotification(notification)
    }

    /**
     * Turns the fetched B2B service into a flag through B2bServiceMapper. onErrorReturnItem turns
     * any failure in the fetch or the mapping into true, so this Single never errors and a failed
     * request reports the service as available.
     */
    fun isServiceAvailable(): Single<Boolean> {
        return remoteDataSource
            .fetchB2bService()
            .map(B2bServiceMapper::mapB2bServiceToAvailabilityFlag)
            .onErrorReturnItem(true)
    }

    fun fetchBlackFridaySettings(): Single<BlackFridaySettings> {
        return remoteDataSource.fetchBlackFridaySettings()
    }

    fun subscribeUser(requestBody: BlackFridaySubscribeQuery): Completable {
        return remoteDataSource.subscribeUser(requestBody)
    }
}
