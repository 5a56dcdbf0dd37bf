/*
 * Local contract: trigger a silent-token refresh and observe the token as an Optional stream.
 */
package app.metro.digital.leto.metro_android.silentpush

import app.metro.digital.leto.metro_android.core.optional.Optional

import io.reactivex.Flowable

interface SilentTokenLocalDataSourceApi {
    fun requestSilentTokenUpdate()
    fun getSilentTokenFlowable(): Flowable<Optional<String>>
}
