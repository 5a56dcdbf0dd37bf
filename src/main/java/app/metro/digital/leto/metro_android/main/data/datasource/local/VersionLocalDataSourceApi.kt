/*
 * Contract for storing and reading the device version token locally; reading returns an Optional
 * inside a Single.
 */
package app.metro.digital.leto.metro_android.main.data.datasource.local

import app.metro.digital.leto.metro_android.core.optional.Optional

import io.reactivex.Completable
import io.reactivex.Single

interface VersionLocalDataSourceApi {
    fun setDeviceToken(token: String): Completable

    fun getDeviceToken(): Single<Optional<String>>
}
