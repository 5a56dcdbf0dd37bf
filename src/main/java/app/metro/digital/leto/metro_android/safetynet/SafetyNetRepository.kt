/*
 * Sends one attestation request once both the family user hash and the device token are known. The
 * payload is the user hash, or the device token when the hash is empty.
 */
package app.metro.digital.leto.metro_android.safetynet

import app.metro.digital.leto.metro_android.core.optional.Optional
import app.metro.digital.leto.metro_android.core.optional.or
import app.metro.digital.leto.metro_android.main.data.repository.VersionRepository
import app.metro.digital.leto.metro_android.user.data.repository.UserRepository
import io.reactivex.Flowable
import io.reactivex.rxkotlin.Singles

class SafetyNetRepository(
    private val remoteDataSource: SafetyNetRemoteDataSourceApi,
    private val userRepository: UserRepository,
    private val versionRepository: VersionRepository
) {

    fun sendSafetyNetRequest(): Flowable<SafetyNetResponse> {
        // zip fails if either lookup fails, so such an error reaches the caller before any
        // attestation starts.
        return Singles
            .zip<Optional<String>, Optional<String>>(
                userRepository.familyUserHash,
                versionRepository.getDeviceToken()
            )
            .toFlowable()
            .flatMap { (userHash, deviceToken) ->
                remoteDataSource.sendSafetyNetRequest(userHash.or(deviceToken))
            }
    }
}
