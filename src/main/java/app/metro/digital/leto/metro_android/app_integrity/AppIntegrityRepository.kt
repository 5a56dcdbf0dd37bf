/*
 * Builds the payload for an integrity request from the family user hash and the device token, then
 * hands it to the remote data source. Singles.zip waits for both values, so an error from either
 * source fails the stream before any request is made. The combined Optional,
 * userHash.or(deviceToken), is the only payload passed on.
 */
package app.metro.digital.leto.metro_android.app_integrity

import app.metro.digital.leto.metro_android.core.optional.or
import app.metro.digital.leto.metro_android.main.data.repository.VersionRepository
import app.metro.digital.leto.metro_android.user.data.repository.UserRepository

import io.reactivex.Flowable
import io.reactivex.rxkotlin.Singles

class AppIntegrityRepository(
    private val remoteDataSource: AppIntegrityRemoteDataSourceApi,
    private val userRepository: UserRepository,
    private val versionRepository: VersionRepository
) {

    fun sendAppIntegrityRequest(): Flowable<AppIntegrityResponse> {
        return Singles.zip(
            userRepository.familyUserHash,
            versionRepository.getDeviceToken()
        ).toFlowable()
            .flatMap { (userHash, deviceToken) ->
                remoteDataSource.sendAppIntegrityRequest(
                    payload = userHash.or(deviceToken)
                )
            }
    }
}
