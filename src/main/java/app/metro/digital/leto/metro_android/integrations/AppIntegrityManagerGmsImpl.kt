/*
 * Turns an optional nonce seed into an AttestationResult using Play Integrity. When mode is 0, it
 * builds a nonce from the seed and the current time, requests a token, retries on the io
 * scheduler, logs any failure to Crashlytics and wraps a token in Success. Selected
 * IntegrityServiceException status codes become UpdateRequired or an Error result, and all other
 * failures are rethrown. Any other mode emits UpdateRequired without contacting the service.
 */
package app.metro.digital.leto.metro_android.integrations

import android.util.Base64

import com.google.android.gms.common.api.ApiException
import com.google.android.play.core.integrity.IntegrityManager
import com.google.android.play.core.integrity.IntegrityServiceException
import com.google.android.play.core.integrity.IntegrityTokenRequest
import com.google.firebase.crashlytics.FirebaseCrashlytics

import io.reactivex.Flowable

import app.metro.digital.leto.metro_android.core.rx.mapOptional
import app.metro.digital.leto.metro_android.core.rx.retryWithExponentialBackoff
import app.metro.digital.leto.metro_android.core.rx.toFlowable

import unnamed.AttestationResult
import app.metro.digital.leto.metro_android.core.optional.None
import app.metro.digital.leto.metro_android.core.optional.Optional
import app.metro.digital.leto.metro_android.core.optional.orElse
import app.metro.digital.leto.metro_android.core.optional.toOptional
import unnamed.SchedulerProvider
import unnamed.SearchSource2
import app.metro.digital.leto.metro_android.core.optional.Some

class AppIntegrityManagerGmsImpl(
    val integrityManager: IntegrityManager,
    val mode: Int,
    val schedulerProvider: SchedulerProvider
) : SearchSource2 {

    companion object {
        @JvmField
        val transientErrorCodes: List<Int> = listOf(-17, -12, -100)

        /**
         * Status codes checked first in getUpdateRequiredOrThrow; each of them yields
         * UpdateRequired.
         */
        @JvmField
        val permanentErrorCodes: List<Int> = listOf(-9, -6, -15)
    }

    override fun search(e: Optional<String>): Flowable<AttestationResult> {
        return if (this.mode == 0) {
            // With no seed the fallback is used, e.g. "AppIntegrity:12345" when the clock reads
            // 12345 ms; the timestamp makes nonces from calls in different milliseconds differ.
            val bytes = (e.orElse("AppIntegrity") + ":" + System.currentTimeMillis())
                .toByteArray(Charsets.UTF_8)
            // The URL-safe alphabet with NO_WRAP yields one unbroken string; the next line cuts it
            // to at most 250 characters, so long seeds are truncated.
            val nonce = Base64.encodeToString(bytes, Base64.URL_SAFE or Base64.NO_WRAP)
            Flowable.just(nonce.take(250).toOptional())
                .flatMap(::requestAppIntegrityTokenIfPossible)
                .doOnError(::logAppIntegrityError)
                .map<AttestationResult> { AttestationResult.Success(it) }
                .onErrorReturn(::getUpdateRequiredOrThrow)
        } else {
            Flowable.just(AttestationResult.UpdateRequired)
        }
    }

    private fun requestAppIntegrityTokenIfPossible(optional: Optional<String>): Flowable<Optional<String>> {
        // An empty nonce passes through as None without any token request.
        return if (optional !is Some) {
            Flowable.just<Optional<String>>(None)
        } else {
            val buildIntegrityTokenRequest = IntegrityTokenRequest.builder()
                .setCloudProjectNumber("000000000000".toLong()).setNonce(
                    optional.value
                ).build()
            val task = this.integrityManager.requestIntegrityToken(
                buildIntegrityTokenRequest
            )
            // The retry wraps only the token task, so the logging and error mapping downstream see
            // the outcome after retrying ends.
            task.toFlowable()
                .mapOptional { it.token() }
                .retryWithExponentialBackoff(scheduler = this.schedulerProvider.io())
        }
    }

    private fun logAppIntegrityError(th: Throwable) {
        val crashlytics = FirebaseCrashlytics.getInstance()
        crashlytics.log("An error occurred while fetching token from AppIntegrity")
        crashlytics.recordException(th)
        // Status code and message are read but not used.
        if (th is ApiException) {
            th.statusCode
            th.message
        } else {
            th.message
        }
    }

    /**
     * Example: status -9 gives UpdateRequired, -3 gives NetworkError and -8 gives RetryLater; -17
     * matches no branch and is rethrown, so onErrorReturn passes it on as an error.
     */
    private fun getUpdateRequiredOrThrow(th: Throwable): AttestationResult {
        return if (th is IntegrityServiceException) {
            val statusCode = th.statusCode
            if (permanentErrorCodes.contains(statusCode)) {
                AttestationResult.UpdateRequired
            } else if (statusCode == -3) {
                AttestationResult.Error.NetworkError
            } else if (statusCode == -6) {
                AttestationResult.Error.PlayServicesNotFound
            } else if (statusCode == -8) {
                AttestationResult.Error.RetryLater
            } else {
                throw th
            }
        } else {
            throw th
        }
    }
}
