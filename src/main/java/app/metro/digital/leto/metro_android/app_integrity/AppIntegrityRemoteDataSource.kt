/*
 * Obtains a Play Integrity token for a nonce built from an optional payload and wraps the result
 * in an AppIntegrityResponse. When the Play services state is not SUCCESS, it emits UpdateRequired
 * and makes no request. Otherwise the payload is stamped with the current time, Base64-encoded
 * into a nonce and passed to the IntegrityManager, with exponential-backoff retries. Failures that
 * outlast the retries are logged and turned into a Success with an empty token, so the returned
 * Flowable does not error.
 */
package app.metro.digital.leto.metro_android.app_integrity

import android.util.Base64

import app.metro.digital.leto.metro_android.core.loger.DebugLog
import app.metro.digital.leto.metro_android.core.optional.None
import app.metro.digital.leto.metro_android.core.optional.Optional
import app.metro.digital.leto.metro_android.core.optional.Some
import app.metro.digital.leto.metro_android.core.optional.orElse
import app.metro.digital.leto.metro_android.core.optional.toOptional
import app.metro.digital.leto.metro_android.core.rx.mapOptional
import app.metro.digital.leto.metro_android.core.rx.retryWithExponentialBackoff
import app.metro.digital.leto.metro_android.core.rx.toFlowable
import app.metro.digital.leto.metro_android.core.rx.scheduler.Schedulers

import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.api.ApiException
import com.google.android.play.core.integrity.IntegrityManager
import com.google.android.play.core.integrity.IntegrityTokenRequest
import com.google.firebase.crashlytics.FirebaseCrashlytics

import io.reactivex.Flowable

class AppIntegrityRemoteDataSource(
    private val integrityManager: IntegrityManager,
    private val googlePlayServicesState: Int,
    private val schedulers: Schedulers
) : AppIntegrityRemoteDataSourceApi {

    override fun sendAppIntegrityRequest(payload: Optional<String>): Flowable<AppIntegrityResponse> =
        if (googlePlayServicesState == ConnectionResult.SUCCESS) {
            // A missing payload falls back to TAG, giving "AppIntegrity:<millis>". The timestamp
            // makes the nonce differ between calls.
            Flowable.just(createRequestNonce("${payload.orElse(TAG)}:${System.currentTimeMillis()}"))
                .flatMap(::attestSafetyNetIfPossible)
                .doOnError(::handleGoogleServicesError)
                .onErrorReturnItem(None)
                .map<AppIntegrityResponse> { token ->
                    AppIntegrityResponse.Success(
                        attestationToken = token
                    )
                }
        } else {
            Flowable.just(AppIntegrityResponse.UpdateRequired)
        }

    private fun handleGoogleServicesError(e: Throwable) {
        reportToCrashlytics(e)
        if (e is ApiException) {
            DebugLog.showErrorLogInDebugBuild(TAG, "Status code: ${e.statusCode}; error: ${e.message}")
        } else {
            DebugLog.showErrorLogInDebugBuild(TAG, "Error: ${e.message}")
        }
    }

    private fun reportToCrashlytics(e: Throwable) {
        val crashlytics = FirebaseCrashlytics.getInstance()
        crashlytics.log("An error occurred while fetching token from $TAG")
        crashlytics.recordException(e)
    }

    /**
     * A None nonce skips the request and emits None directly.
     */
    private fun attestSafetyNetIfPossible(
        nonce: Optional<String>
    ): Flowable<Optional<String>> = when (nonce) {
        is Some -> {
            val integrityTokenRequest = IntegrityTokenRequest.builder()
                // Google Cloud project number
                .setCloudProjectNumber("000000000000".toLong())
                .setNonce(nonce.value)
                .build()
            integrityManager.requestIntegrityToken(integrityTokenRequest).toFlowable()
                .mapOptional { it.token() }
                .retryWithExponentialBackoff(scheduler = schedulers.io)
        }
        else -> Flowable.just(None)
    }

    private fun createRequestNonce(data: String): Optional<String> {
        val nonce = Base64.encodeToString(
            data.toByteArray(),
            Base64.URL_SAFE or Base64.NO_WRAP
        )

        // Base64 turns every 3 bytes into 4 characters, so input longer than 186 bytes encodes
        // past 250 characters and is cut off. URL_SAFE and NO_WRAP keep '+', '/' and line breaks
        // out of the nonce.
        return nonce.take(MAX_NONCE_LENGTH).toOptional()
    }

    private companion object {
        private const val MAX_NONCE_LENGTH = 250
        private const val TAG = "AppIntegrity"
    }
}
