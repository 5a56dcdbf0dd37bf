/*
 * Sits between presentation code and VersionRepository. It adds a time limit to the remote token
 * request and passes token saving straight through.
 */
package app.metro.digital.leto.metro_android.main.presentation

import app.metro.digital.leto.metro_android.main.data.model.marketplace.devicetoken.VersionInfoRo
import app.metro.digital.leto.metro_android.main.data.model.marketplace.devicetoken.VersionToken
import app.metro.digital.leto.metro_android.main.data.repository.VersionRepository
import io.reactivex.Completable
import io.reactivex.Maybe
import java.util.concurrent.TimeUnit

class VersionInteractor(
    private val versionRepository: VersionRepository
) {

    private companion object {
        /**
         * Counted in seconds, because getDeviceToken pairs it with TimeUnit.SECONDS.
         */
        const val CLIENT_CONFIGURE_TIMEOUT = 5L
    }

    /**
     * If the remote Maybe neither emits nor completes within 5 seconds, timeout ends it with a
     * TimeoutException error.
     */
    fun getDeviceToken(versionInfo: VersionInfoRo): Maybe<VersionToken> {
        return versionRepository.getDeviceToken(versionInfo)
            .timeout(CLIENT_CONFIGURE_TIMEOUT, TimeUnit.SECONDS)
    }

    fun setDeviceToken(token: String): Completable {
        return versionRepository.setDeviceToken(token)
    }

}
