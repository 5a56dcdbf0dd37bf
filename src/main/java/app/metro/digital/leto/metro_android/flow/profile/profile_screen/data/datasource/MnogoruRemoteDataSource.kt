/*
 * Fetches the Mnogoru active flag through UmbrellaApi and reduces it to a Boolean on the io
 * scheduler. A timeout or upstream error becomes the default inactive state, so the result falls
 * back to false.
 */
package app.metro.digital.leto.metro_android.flow.profile.profile_screen.data.datasource

import app.metro.digital.leto.metro_android.core.rx.scheduler.Schedulers
import app.metro.digital.leto.metro_android.flow.profile.profile_screen.data.model.MnogoruStateDto
import app.metro.digital.leto.metro_android.helpers.orFalse
import app.metro.digital.leto.metro_android.umbrela.api.UmbrellaApi

import io.reactivex.Single

import java.util.concurrent.TimeUnit

class MnogoruRemoteDataSource(
    private val umbrellaApi: UmbrellaApi,
    private val schedulers: Schedulers
) {

    fun getMnogoruState(): Single<Boolean> {
        // The timeout comes before onErrorReturnItem, so a slow response also falls back to the
        // default. The map then reads isActive through orFalse.
        return umbrellaApi.getMnogoruState()
            .timeout(MAX_TIME_FOR_WAITING_MNOGORU, TimeUnit.SECONDS)
            .onErrorReturnItem(DEFAULT_MNOGORU_STATE)
            .map { it.isActive.orFalse() }
            .subscribeOn(schedulers.io)
    }

    private companion object {
        /**
         * Seconds, matching the TimeUnit used in getMnogoruState.
         */
        const val MAX_TIME_FOR_WAITING_MNOGORU = 5L

        val DEFAULT_MNOGORU_STATE =
            MnogoruStateDto(
                isActive = false,
                slug = "",
                bannerUrl = ""
            )
    }
}
