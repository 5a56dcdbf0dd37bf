/*
 * Produces a SafetyNet attestation for the app as a SafetyNetResponse. When Play services meet the
 * required version, a nonce is built from random bytes, the payload and the current time. That
 * nonce goes to the SafetyNet client, and its JWS result becomes the token of a Success. Any
 * failure on that path is logged and becomes a Success with an empty token. Only a failed Play
 * services check yields UpdateRequired.
 */
package app.metro.digital.leto.metro_android.safetynet

import android.app.Application
import app.metro.digital.leto.metro_android.R
import app.metro.digital.leto.metro_android.core.loger.DebugLog
import app.metro.digital.leto.metro_android.core.optional.None
import app.metro.digital.leto.metro_android.core.optional.Optional
import app.metro.digital.leto.metro_android.core.optional.Some
import app.metro.digital.leto.metro_android.core.optional.orElse
import app.metro.digital.leto.metro_android.core.optional.toOptional
import app.metro.digital.leto.metro_android.core.rx.mapOptional
import app.metro.digital.leto.metro_android.core.rx.toFlowable
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.safetynet.SafetyNet
import io.reactivex.Flowable
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.security.SecureRandom
import java.util.Random

class SafetyNetRemoteDataSource(
    private val application: Application
) : SafetyNetRemoteDataSourceApi {

    private companion object {
        const val TAG = "SafetyNet"

        /**
         * Minimum Play services version passed to the availability check below.
         */
        const val REQUIRED_VERSION_GOOGLE_PLAY_SERVICES = 13000000
    }

    /**
     * Kept for all calls so that each nonce gets fresh cryptographically strong bytes.
     */
    private val random: Random = SecureRandom()

    override fun sendSafetyNetRequest(
        payload: Optional<String>
    ): Flowable<SafetyNetResponse> {
        return if (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(
                application,
                REQUIRED_VERSION_GOOGLE_PLAY_SERVICES
            )
            == ConnectionResult.SUCCESS
        ) {
            // With payload "abc" and time 5000 the data is "abc:5000". An empty payload uses TAG
            // instead.
            Flowable.just(createRequestNonce(payload.orElse(TAG) + ":" + System.currentTimeMillis()))
                .flatMap(
                    ::attestSafetyNetIfPossible
                )
                .doOnError {
                    handleGoogleServicesError(it)
                }
                .onErrorReturnItem(
                    None
                )
                .map { attestationToken ->
                    SafetyNetResponse.Success(
                        attestationToken = attestationToken
                    ) as SafetyNetResponse
                }
        } else {
            Flowable.just(SafetyNetResponse.UpdateRequired)
        }
    }

    /**
     * ApiException carries a status code, so it gets its own log message.
     */
    private fun handleGoogleServicesError(throwable: Throwable) {
        if (throwable is ApiException) {
            DebugLog.showErrorLogInDebugBuild(
                TAG,
                "Status code: ${throwable.statusCode}; error: ${throwable.message}"
            )
        } else {
            DebugLog.showErrorLogInDebugBuild(
                TAG,
                "Error: ${throwable.message}"
            )
        }
    }

    private fun attestSafetyNetIfPossible(
        nonce: Optional<ByteArray>
    ): Flowable<Optional<String>> {
        // A None nonce skips the network call and ends as an empty token.
        return when (nonce) {
            is Some -> {
                SafetyNet.getClient(application)
                    .attest(
                        nonce.value,
                        application.applicationContext.getString(R.string.google_api_key)
                    )
                    .toFlowable()
                    .mapOptional { it.jwsResult }
            }

            else -> {
                Flowable.just(None)
            }
        }
    }

    private fun createRequestNonce(data: String): Optional<ByteArray> {
        val byteStream = ByteArrayOutputStream()
        // The 24 random bytes come first, then the UTF-8 bytes of data, so "abc:5000" gives a
        // 32-byte nonce.
        val bytes = ByteArray(24)
        random.nextBytes(bytes)
        try {
            byteStream.write(bytes)
            byteStream.write(data.toByteArray())
            return byteStream.toByteArray().toOptional()
        } catch (e: IOException) {
            return None
        }
    }
}
