/*
 * Contract for turning an optional payload into a stream of AppIntegrityResponse values.
 */
package app.metro.digital.leto.metro_android.app_integrity

import app.metro.digital.leto.metro_android.core.optional.Optional

import io.reactivex.Flowable

interface AppIntegrityRemoteDataSourceApi {

    fun sendAppIntegrityRequest(payload: Optional<String>): Flowable<AppIntegrityResponse>
}
