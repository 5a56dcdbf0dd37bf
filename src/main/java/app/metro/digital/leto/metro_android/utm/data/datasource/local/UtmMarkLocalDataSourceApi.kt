/*
 * Defines reading the stored UTM mark as an Optional, saving one that is echoed back, and clearing
 * it.
 */
package app.metro.digital.leto.metro_android.utm.data.datasource.local

import app.metro.digital.leto.metro_android.core.optional.Optional
import io.reactivex.Completable
import io.reactivex.Single

interface UtmMarkLocalDataSourceApi {

    fun getUtmMark(): Single<Optional<String>>

    fun saveUtmMark(utmMark: String): Single<String>

    fun cleanUtmMark(): Completable
}
