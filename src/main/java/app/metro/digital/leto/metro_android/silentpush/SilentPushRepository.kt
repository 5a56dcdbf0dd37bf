/*
 * Joins the local silent-token stream to the remote source. A Firebase token string is wrapped by
 * SilentPushFactory before it is sent, and saves go to the remote source.
 */
package app.metro.digital.leto.metro_android.silentpush

import app.metro.digital.leto.metro_android.core.optional.Optional

import io.reactivex.Completable
import io.reactivex.Flowable

class SilentPushRepository constructor(
    private val silentPushRemoteDataSource: SilentPushRemoteDataSourceApi,
    private val localDataSource: SilentTokenLocalDataSourceApi
) {
    /**
     * Captured once at construction, so every subscriber gets the same Flowable instance.
     */
    val silentToken: Flowable<Optional<String>> = localDataSource.getSilentTokenFlowable()

    fun requestSilentTokenUpdate() = localDataSource.requestSilentTokenUpdate()

    fun sendSilentPushToken(pushToken: String): Completable {
        val token = SilentPushFactory.createTokenRequestBody(pushToken)
        return silentPushRemoteDataSource.sendSilentPushToken(token)
    }

    fun saveSilentToken(token: String): Completable {
        return silentPushRemoteDataSource.saveSilentToken(token)
    }
}
