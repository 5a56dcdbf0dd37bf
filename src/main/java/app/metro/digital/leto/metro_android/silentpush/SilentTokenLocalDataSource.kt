/*
 * Passes update requests and the token stream to SilentTokenStore unchanged, exposing them through
 * SilentTokenLocalDataSourceApi.
 */
package app.metro.digital.leto.metro_android.silentpush

import app.metro.digital.leto.metro_android.core.optional.Optional

import io.reactivex.Flowable

class SilentTokenLocalDataSource(private val silentTokenStore: SilentTokenStore) : SilentTokenLocalDataSourceApi {
    override fun requestSilentTokenUpdate() = silentTokenStore.requestUpdate()
    override fun getSilentTokenFlowable(): Flowable<Optional<String>> = silentTokenStore.getSilentTokenFlowable()
}
