/*
 * Wraps a read of the stored language state in an RxJava Single that emits true only when the
 * value equals "ru".
 */
package app.metro.digital.leto.metro_android.helpers

import app.metro.digital.leto.metro_android.managers.sharedpreference.SharedPreferencesManager

import io.reactivex.Single

class CurrentLanguageFetcher constructor(
    private val sharedPreferencesManager: SharedPreferencesManager
) {

    fun isRusLanguage(): Single<Boolean> {
        // Single.just takes the value now, so preferences are read when this method is called, not
        // when the Single is subscribed.
        return Single.just(
            sharedPreferencesManager.getLanguageState() ==
                    "ru")
    }

}
