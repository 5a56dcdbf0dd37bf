/*
 * Forwards each call straight to the local data source, with no caching or changes. Timing and
 * results are therefore those of the data source.
 */
package app.metro.digital.leto.metro_android.utm.data.repository

import app.metro.digital.leto.metro_android.core.optional.Optional
import app.metro.digital.leto.metro_android.utm.data.datasource.local.UtmMarkLocalDataSourceApi
import io.reactivex.Completable
import io.reactivex.Single

class UtmMarkRepository(private val localDataSource: UtmMarkLocalDataSourceApi) {

    fun getUtmMark(): Single<Optional<String>> {
        return localDataSource.getUtmMark()
    }

    fun saveUtmMark(utmMark: String): Single<String> {
        return localDataSource.saveUtmMark(utmMark)
    }

    fun cleanUtmMark(): Completable {
        return localDataSource.cleanUtmMark()
    }
}
