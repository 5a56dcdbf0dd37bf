/*
 * Handles the network side of authorization: fetching the user profile, registering a push token
 * and requesting a one-time code. Each call is an Rx source from AuthRequestInterface or
 * CorezoidApi, and each is subscribed on schedulers.io, so starting it from the main thread does
 * not block that thread. Responses are turned into app models before they reach callers.
 */
package app.metro.digital.leto.metro_android.authorization

import app.metro.digital.leto.metro_android.core.rx.scheduler.Schedulers
import app.metro.digital.leto.metro_android.domain.auth.mapper.UserInfoMapper
import app.metro.digital.leto.metro_android.domain.auth.models.response.UserInfo
import app.metro.digital.leto.metro_android.helpers.CorezoidDataMapper
import app.metro.digital.leto.metro_android.models.corezoidmodels.result.ResultSendSms
import app.metro.digital.leto.metro_android.retrofit.AuthRequestInterface
import app.metro.digital.leto.metro_android.retrofit.corezoid.CorezoidApi
import app.metro.digital.leto.metro_android.retrofit.requests.PushTokenQuery
import io.reactivex.Completable
import io.reactivex.Single

class AuthorizationRemoteDataSource(
    private val corezoidApi: CorezoidApi,
    private val authApi: AuthRequestInterface,
    private val schedulers: Schedulers
) : AuthorizationRemoteDataSourceApi {

    /**
     * subscribeOn only moves where the request starts. The mapping to UserInfo runs on whichever
     * thread emits the response.
     */
    override fun getUserInfo(): Single<UserInfo> =
        authApi.getUserInfoRx()
            .map(UserInfoMapper::createUserInfo)
            .subscribeOn(schedulers.io)

    override fun savePushToken(model: PushTokenQuery): Completable =
        authApi.savePushToken(model)
            .subscribeOn(schedulers.io)

    /**
     * phone, the nullable smsHash and useCall are packed into one Corezoid request body, while the
     * three token strings go to the API as separate arguments. converterForProcess then turns the
     * raw reply into ResultSendSms.
     */
    override fun sendSMS(
        phone: String,
        smsHash: String?,
        silentToken: String,
        attestationToken: String,
        safetyNetToken: String,
        useCall: Boolean
    ): Single<ResultSendSms> =
        corezoidApi.sendSMS(
            CorezoidDataMapper.createCorezoidDataSms(phone, smsHash, useCall),
            silentToken,
            attestationToken,
            safetyNetToken
        )
            .subscribeOn(schedulers.io)
            .map(CorezoidDataMapper::converterForProcess)
}
