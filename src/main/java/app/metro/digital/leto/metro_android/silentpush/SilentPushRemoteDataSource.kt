/*
 * Implements the remote source. It sends push-token bodies through the authenticated API on the io
 * scheduler, and reads or writes the silent token in SharedPreferencesManager.
 */
package app.metro.digital.leto.metro_android.silentpush

import app.metro.digital.leto.metro_android.core.rx.scheduler.Schedulers
import app.metro.digital.leto.metro_android.managers.sharedpreference.SharedPreferencesManager
import app.metro.digital.leto.metro_android.retrofit.AuthRequestInterface

import io.reactivex.Completable
import io.reactivex.Single

class SilentPushRemoteDataSource(
    private val schedulers: Schedulers,
    private val authApi: AuthRequestInterface,
    private val sharedPreferencesManager: SharedPreferencesManager
) : SilentPushRemoteDataSourceApi {

    override fun getSilentToken(): Single<String> {
        // The token is read when getSilentToken is called, not on subscribe, and the !! throws at
        // that point if none is stored.
        return Single.just(sharedPreferencesManager.getSilentToken()!!)
    }

    /**
     * onErrorComplete turns any send error into normal completion, so callers never see a failure.
     */
    override fun sendSilentPushToken(pushToken: SilentPushToken): Completable {
        return authApi
            .sendSilentPushToken(pushToken)
            .subscribeOn(schedulers.io)
            .onErrorComplete()
    }

    /**
     * The write happens only on subscribe, on the subscribing thread.
     */
    override fun saveSilentToken(token: String): Completable =
        Completable.fromAction {
            sharedPreferencesManager.setSilentToken(token)
        }
}
