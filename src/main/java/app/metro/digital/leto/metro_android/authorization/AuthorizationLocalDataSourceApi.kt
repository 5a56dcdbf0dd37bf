/*
 * Contract for the local authorization store, so callers can be handed any implementation, such as
 * AuthorizationLocalDataSource, which backs each member with SharedPreferencesManager.
 */
package app.metro.digital.leto.metro_android.authorization

import app.metro.digital.leto.metro_android.core.optional.Optional
import io.reactivex.Completable
import io.reactivex.Single

interface AuthorizationLocalDataSourceApi {

    fun getTempTokenCorezoid(): Single<Optional<String>>

    fun getSaveOrTempAccessTokenCorezoid(): Single<Optional<String>>

    fun getSaveOrTempRefreshTokenCorezoid(): Single<Optional<String>>

    fun clearSessionInfo(): Single<Boolean>

    fun getRealAccessTokenCorezoid(): Single<Optional<String>>

    fun isPushTokenSaved(pushToken: String): Single<Boolean>

    /**
     * The only write here that returns neither Single nor Completable, so it takes effect when
     * called and cannot be deferred within an Rx chain.
     */
    fun savePushTokenUmbrellaToPreferences(pushToken: String)

    fun savePhoneFeedback(phone: String): Completable

    fun isAuthorized(): Single<Boolean>

    @Deprecated("use val isUserAuthorizedSingle", ReplaceWith("isUserAuthorizedSingle"))
    val isAuthorizedDeprecated: Boolean

    fun setIsAuthorized(isAuthorized: Boolean): Completable

    fun logOut(): Completable
}
