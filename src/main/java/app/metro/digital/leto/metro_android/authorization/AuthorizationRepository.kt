/*
 * Every member forwards to one of the two data sources given at construction, and the class holds
 * no state of its own. Two members do more than pass a call through. clearSessionIfRequires chains
 * the local authorization check into the local session clearing. sendSMS unpacks a SendOtpRequest
 * into the remote call's separate arguments.
 */
package app.metro.digital.leto.metro_android.authorization

import app.metro.digital.leto.metro_android.core.optional.Optional
import app.metro.digital.leto.metro_android.domain.auth.models.response.UserInfo
import app.metro.digital.leto.metro_android.models.corezoidmodels.request.SendOtpRequest
import app.metro.digital.leto.metro_android.models.corezoidmodels.result.ResultSendSms
import app.metro.digital.leto.metro_android.retrofit.requests.PushTokenQuery
import io.reactivex.Completable
import io.reactivex.Single

/**
 * Authorization state and tokens from the local store, user info, push token and SMS requests
 * from the server.
 */
class AuthorizationRepository(
    private val localDataSource: AuthorizationLocalDataSourceApi,
    private val remoteDataSource: AuthorizationRemoteDataSourceApi
) {

    /**
     * The getter asks the local source on every access, and nothing is cached here;
     * realAccessTokenCorezoid below works the same way.
     */
    val tempTokenCorezoid: Single<Optional<String>>
        get() = localDataSource.getTempTokenCorezoid()

    val realAccessTokenCorezoid: Single<Optional<String>>
        get() = localDataSource.getRealAccessTokenCorezoid()

    /**
     * A signed-out user's session info is cleared; emits whether it was.
     */
    fun clearSessionIfRequires(): Single<Boolean> = localDataSource.isAuthorized()
        .flatMap { isAuthorized -> if (isAuthorized) Single.just(false) else localDataSource.clearSessionInfo() }

    fun isAuthorized(): Single<Boolean> = localDataSource.isAuthorized()

    /**
     * A plain Boolean read, unlike the Single of isAuthorized. The suppression covers the
     * deprecation warning of the local source's property it reads.
     */
    @Suppress("DEPRECATION")
    val isAuthorizedDeprecated: Boolean
        get() = localDataSource.isAuthorizedDeprecated

    fun setIsAuthorized(isAuthorized: Boolean): Completable = localDataSource.setIsAuthorized(isAuthorized)

    fun logOut(): Completable = localDataSource.logOut()

    fun getUserInfo(): Single<UserInfo> = remoteDataSource.getUserInfo()

    fun isPushTokenSaved(pushToken: String): Single<Boolean> = localDataSource.isPushTokenSaved(pushToken)

    fun savePushToken(model: PushTokenQuery): Completable = remoteDataSource.savePushToken(model)

    fun savePushTokenUmbrellaToPreferences(pushToken: String) =
        localDataSource.savePushTokenUmbrellaToPreferences(pushToken)

    fun savePhoneFeedback(phone: String): Completable = localDataSource.savePhoneFeedback(phone)

    /**
     * A null useCall is compared with true and so passes false, the same as an explicit false;
     * only an explicit true passes true.
     */
    fun sendSMS(request: SendOtpRequest): Single<ResultSendSms> = remoteDataSource.sendSMS(
        request.phone,
        request.smsHash,
        request.silentToken,
        request.attestationToken,
        request.safetyNetToken,
        request.useCall == true
    )
}
