package app.metro.digital.leto.metro_android.integrations.gravity

import io.reactivex.Single

/**
 * Tells [GravitySDKWrapper] whether the Gravity SDK may be used; each SDK call waits for it.
 */
interface GravitySdkProvider {
    /** Emits true when the SDK is enabled; false makes the call fail with GravityDisabledException. */
    fun sdk(): Single<Boolean>
}
