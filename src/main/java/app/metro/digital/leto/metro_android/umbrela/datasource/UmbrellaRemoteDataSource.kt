/*
 * Wraps each UmbrellaApi call in RxJava and chooses the scheduler it subscribes on.
 * fetchBlackFridaySettings also unwraps the response's content and copies its timer flag, button
 * flag and date into a BlackFridaySettings domain object. Nothing is cached between calls, so each
 * subscription makes its own request.
 */
package app.metro.digital.leto.metro_android.umbrela.datasource

import app.metro.digital.leto.metro_android.b2b.data.model.B2bServiceRo
import app.metro.digital.leto.metro_android.black_friday.data.BlackFridaySubscribeQuery
import app.metro.digital.leto.metro_android.black_friday.domain.BlackFridaySettings
import app.metro.digital.leto.metro_android.core.rx.scheduler.Schedulers
import app.metro.digital.leto.metro_android.notification.data.GalveNorNotification
import app.metro.digital.leto.metro_android.umbrela.api.UmbrellaApi

import io.reactivex.Completable
import io.reactivex.Single

/**
 * Applies Rx schedulers over UmbrellaApi calls. sendGalvenorNotification gets none here, so it
 * subscribes on the caller's scheduler.
 */
class UmbrellaRemoteDataSource(
    private val umbrellaApi: UmbrellaApi,
    private val schedulers: Schedulers
) : UmbrellaRemoteDataSourceApi {

    override fun sendGalvenorNotification(notification: GalveNorNotification): Completable {
        return umbrellaApi.sendGalvenorNotification(notification)
    }

    /**
     * Subscribes on the computation scheduler, whereas both Black Friday calls use the io
     * scheduler.
     */
    override fun fetchB2bService(): Single<B2bServiceRo> {
        return umbrellaApi
            .fetchB2bService()
            .subscribeOn(schedulers.computation)
    }

    override fun fetchBlackFridaySettings(): Single<BlackFridaySettings> {
        // The first map pulls the payload out of its wrapper. The second passes the fields by
        // position, so their order must match the BlackFridaySettings constructor. subscribeOn
        // sits last but still moves the whole upstream chain onto io.
        return umbrellaApi
            .fetchBlackFridaySettings()
            .map { it.content }
            .map {
                BlackFridaySettings(
                    it.enabledTimer,
                    it.enabledButton,
                    it.blackFridayDate
                )
            }
            .subscribeOn(schedulers.io)
    }

    override fun subscribeUser(requestBody: BlackFridaySubscribeQuery): Completable {
        return umbrellaApi
            .subscribeUser(requestBody)
            .subscribeOn(schedulers.io)
    }
}
