/*
 * Contract for remote authorization calls, so callers can depend on it instead of on
 * AuthorizationRemoteDataSource.
 */
package app.metro.digital.leto.metro_android.authorization

import app.metro.digital.leto.metro_android.domain.auth.models.response.UserInfo
import app.metro.digital.leto.metro_android.models.corezoidmodels.result.ResultSendSms
import app.metro.digital.leto.metro_android.retrofit.requests.PushTokenQuery
import io.reactivex.Completable
import io.reactivex.Single

interface AuthorizationRemoteDataSourceApi {

    fun getUserInfo(): Single<UserInfo>

    fun savePushToken(model: PushTokenQuery): Completable

    /**
     * smsHash may be null, but the three token strings may not, so a caller without a token must
     * still pass some string.
     */
    fun sendSMS(
        phone: String,
        smsHash: String?,
        silentToken: String,
        attestationToken: String,
        safetyNetToken: String,
        useCall: Boolean
    ): Single<ResultSendSms>
}
