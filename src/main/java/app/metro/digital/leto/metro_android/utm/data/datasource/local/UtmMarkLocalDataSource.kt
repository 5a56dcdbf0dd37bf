/*
 * Keeps one UTM mark string in shared preferences and wraps each result in an RxJava type. The
 * preference read or write runs when the method is called, not when the returned Single or
 * Completable is subscribed.
 */
package app.metro.digital.leto.metro_android.utm.data.datasource.local

import app.metro.digital.leto.metro_android.core.optional.Optional
import app.metro.digital.leto.metro_android.core.optional.toOptional
import app.metro.digital.leto.metro_android.managers.sharedpreference.SharedPreferencesManager
import io.reactivex.Completable
import io.reactivex.Single

class UtmMarkLocalDataSource(private val sharedPreferences: SharedPreferencesManager) :
    UtmMarkLocalDataSourceApi {

    override fun getUtmMark(): Single<Optional<String>> {
        return Single.just(sharedPreferences.getUtmMark().toOptional())
    }

    override fun saveUtmMark(utmMark: String): Single<String> {
        // The value is stored before the Single exists, so it is saved even if nobody subscribes.
        sharedPreferences.setUtmMark(utmMark)
        return Single.just(utmMark)
    }

    override fun cleanUtmMark(): Completable {
        // Storing null clears the mark, so a later getUtmMark gives an empty Optional.
        sharedPreferences.setUtmMark(null)
        return Completable.complete()
    }
}
