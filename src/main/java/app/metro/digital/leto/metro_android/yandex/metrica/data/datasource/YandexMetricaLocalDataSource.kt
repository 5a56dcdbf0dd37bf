package app.metro.digital.leto.metro_android.yandex.metrica.data.datasource

import app.metro.digital.leto.metro_android.core.optional.Optional
import app.metro.digital.leto.metro_android.core.optional.toOptional
import app.metro.digital.leto.metro_android.managers.sharedpreference.SharedPreferencesManager

import io.reactivex.Single

/**
 * Each access to the property runs the getter again and builds a new Single, so every access sees
 * what is stored at that moment.
 */
class YandexMetricaLocalDataSource(
    private val sharedPreferencesManager: SharedPreferencesManager
) {

    // The stored id is read when the Single is subscribed, not when it is created.
    val yandexMetricaUserId: Single<Optional<String>>
        get() = Single.fromCallable {
            sharedPreferencesManager.getYandexMetricaUserId().toOptional()
        }

}
