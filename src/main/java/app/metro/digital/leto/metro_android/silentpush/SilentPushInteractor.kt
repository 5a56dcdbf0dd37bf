/*
 * Decides when to register the Firebase token with the backend as a silent-push token, and exposes
 * the locally observed silent token. requestSilentPush zips the Firebase token with the
 * repository's silent-token stream. For each resulting pair it either sends the Firebase token
 * through the repository or completes at once. Update requests and saves pass straight through to
 * SilentPushRepository.
 */
package app.metro.digital.leto.metro_android.silentpush

import app.metro.digital.leto.metro_android.core.optional.None
import app.metro.digital.leto.metro_android.core.optional.Optional
import app.metro.digital.leto.metro_android.core.optional.Some
import app.metro.digital.leto.metro_android.core.rx.unwrapOptional
import app.metro.digital.leto.metro_android.firebase.metrica.domain.FirebaseAnalyticsInteractor

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.rxkotlin.Flowables

class SilentPushInteractor constructor(
    private val firebaseAnalyticsInteractor: FirebaseAnalyticsInteractor,
    private val silentPushRepository: SilentPushRepository
) {
    fun getRawSilentToken(): Flowable<Optional<String>> = silentPushRepository.silentToken
    fun getSilentToken(): Flowable<String> = getRawSilentToken().unwrapOptional().map { it!! }

    /**
     * A failed Firebase token lookup becomes None, so that pair sends nothing instead of failing
     * the Completable; zip pairs the n-th item of each stream.
     */
    fun requestSilentPush(force: Boolean): Completable =
        Flowables.zip(
            firebaseAnalyticsInteractor.getFirebaseToken()
                .onErrorReturnItem(None),
            getRawSilentToken()
        )
            .flatMapCompletable { (firebaseToken, silentToken) ->
                requestSilentPushOrIgnore(firebaseToken, silentToken, force)
            }

    private fun requestSilentPushOrIgnore(
        firebaseToken: Optional<String>,
        silentToken: Optional<String>,
        force: Boolean
    ): Completable {
        // Example: Firebase Some("a"), saved Some("b"), force false sends nothing; the same with
        // force true sends "a".
        if (firebaseToken is Some && (silentToken is None || force)) {
            return silentPushRepository.sendSilentPushToken(firebaseToken.value)
        }
        return Completable.complete()
    }

    fun requestSilentTokenUpdate() = silentPushRepository.requestSilentTokenUpdate()
    fun saveSilentToken(token: String) = silentPushRepository.saveSilentToken(token)
}
