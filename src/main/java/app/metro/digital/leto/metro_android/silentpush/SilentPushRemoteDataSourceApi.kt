/*
 * Contract for reading, saving and sending the silent-push token remotely.
 */
package app.metro.digital.leto.metro_android.silentpush

import io.reactivex.Completable
import io.reactivex.Single

interface SilentPushRemoteDataSourceApi {
    fun getSilentToken(): Single<String>
    fun sendSilentPushToken(pushToken: SilentPushToken): Completable
    fun saveSilentToken(token: String): Completable
}
