/*
 * The attestation call that SafetyNetRepository makes; the optional payload ends up inside the
 * request nonce.
 */
package app.metro.digital.leto.metro_android.safetynet

import app.metro.digital.leto.metro_android.core.optional.Optional
import io.reactivex.Flowable

interface SafetyNetRemoteDataSourceApi {

    fun sendSafetyNetRequest(payload: Optional<String>): Flowable<SafetyNetResponse>
}
