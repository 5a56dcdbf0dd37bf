/*
 * Declares the remote calls that UmbrellaRepository depends on, and UmbrellaRemoteDataSource
 * implements them. The Single methods emit one already mapped value. The Completable methods only
 * report whether the send succeeded or failed.
 */
package app.metro.digital.leto.metro_android.umbrela.datasource

import app.metro.digital.leto.metro_android.b2b.data.model.B2bServiceRo
import app.metro.digital.leto.metro_android.black_friday.data.BlackFridaySubscribeQuery
import app.metro.digital.leto.metro_android.black_friday.domain.BlackFridaySettings
import app.metro.digital.leto.metro_android.notification.data.GalveNorNotification

import io.reactivex.Completable
import io.reactivex.Single

interface UmbrellaRemoteDataSourceApi {

    fun sendGalvenorNotification(notification: GalveNorNotification): Completable

    fun fetchB2bService(): Single<B2bServiceRo>

    fun fetchBlackFridaySettings(): Single<BlackFridaySettings>

    fun subscribeUser(requestBody: BlackFridaySubscribeQuery): Completable
}
