/*
 * Routes device-token calls to two sources. Requesting a token sends a VersionInfoRo to the remote
 * source, while saving and reading the stored token go to the local source. No caching or logic is
 * added here, so callers decide the order, such as requesting and then saving.
 */
package app.metro.digital.leto.metro_android.main.data.repository

import app.metro.digital.leto.metro_android.core.optional.Optional
import app.metro.digital.leto.metro_android.main.data.datasource.local.VersionLocalDataSourceApi
import app.metro.digital.leto.metro_android.main.data.datasource.remote.VersionRemoteDataSourceApi
import app.metro.digital.leto.metro_android.main.data.model.marketplace.devicetoken.VersionInfoRo
import app.metro.digital.leto.metro_android.main.data.model.marketplace.devicetoken.VersionToken
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single

class VersionRepository(
    private val remoteDataSourceApi: VersionRemoteDataSourceApi,
    private val localDataSourceApi: VersionLocalDataSourceApi
) {

    /**
     * Overloads the no-argument getDeviceToken; this one asks the server and may complete without
     * a token.
     */
    fun getDeviceToken(versionInfo: VersionInfoRo): Maybe<VersionToken> {
        return remoteDataSourceApi.getDeviceToken(versionInfo)
    }

    fun setDeviceToken(token: String): Completable {
        return localDataSourceApi.setDeviceToken(token)
    }

    /**
     * Reads the stored token; the Optional lets the Single emit even when nothing is saved.
     */
    fun getDeviceToken(): Single<Optional<String>> {
        return localDataSourceApi.getDeviceToken()
    }

}
