/*
 * Serves authorization state from SharedPreferencesManager through RxJava types, so local reads
 * and writes can be chained with remote calls. Each getter reads its preference when the method is
 * called and wraps the value with toOptional inside Single.just. The value is therefore captured
 * at call time, not at subscription time. Writes are split: savePhoneFeedback, setIsAuthorized and
 * logOut wait inside Completable.fromAction until something subscribes, while clearSessionInfo and
 * savePushTokenUmbrellaToPreferences write at once.
 */
package app.metro.digital.leto.metro_android.authorization

import app.metro.digital.leto.metro_android.core.optional.Optional
import app.metro.digital.leto.metro_android.core.optional.toOptional
import app.metro.digital.leto.metro_android.managers.sharedpreference.SharedPreferencesManager
import io.reactivex.Completable
import io.reactivex.Single

class AuthorizationLocalDataSource(
    private val sharedPreferences: SharedPreferencesManager
) : AuthorizationLocalDataSourceApi {

    override fun getTempTokenCorezoid(): Single<Optional<String>> =
        Single.just(sharedPreferences.tempTokenCorezoid.toOptional())

    override fun getSaveOrTempAccessTokenCorezoid(): Single<Optional<String>> =
        Single.just(sharedPreferences.saveOrTempAccessTokenCorezoid.toOptional())

    override fun getSaveOrTempRefreshTokenCorezoid(): Single<Optional<String>> =
        Single.just(sharedPreferences.saveOrTempRefreshTokenCorezoid.toOptional())

    /**
     * The clear runs before the Single is built, so the session is wiped even if nothing
     * subscribes. The returned true is constant and never reports a failure.
     */
    override fun clearSessionInfo(): Single<Boolean> {
        sharedPreferences.clearSessionInfo()
        return Single.just(true)
    }

    override fun getRealAccessTokenCorezoid(): Single<Optional<String>> =
        Single.just(sharedPreferences.saveOrTempAccessTokenCorezoid.toOptional())

    /**
     * True only when the argument equals the stored value exactly.
     */
    override fun isPushTokenSaved(pushToken: String): Single<Boolean> =
        Single.just(sharedPreferences.getPushTokenUmbrella() == pushToken)

    /**
     * Writes synchronously and returns nothing, unlike the Completable-based setters.
     */
    override fun savePushTokenUmbrellaToPreferences(pushToken: String) {
        sharedPreferences.setPushTokenUmbrella(pushToken)
    }

    override fun savePhoneFeedback(phone: String): Completable =
        Completable.fromAction { sharedPreferences.setPhoneFeedback(phone) }

    override fun isAuthorized(): Single<Boolean> = Single.just(sharedPreferences.isUserAuthorized())

    /**
     * A synchronous read of the same flag that isAuthorized wraps, taken anew on every access.
     */
    @Deprecated("use val isUserAuthorizedSingle", ReplaceWith("isUserAuthorizedSingle"))
    override val isAuthorizedDeprecated: Boolean
        get() = sharedPreferences.isUserAuthorized()

    override fun setIsAuthorized(isAuthorized: Boolean): Completable =
        Completable.fromAction {
            sharedPreferences.setUserAuthorized(isAuthorized)
        }

    override fun logOut(): Completable = Completable.fromAction { sharedPreferences.logOut() }
}
