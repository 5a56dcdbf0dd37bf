/*
 * Builds one shared YandexRepository over a Retrofit-created YandexAPI client when the object is
 * first accessed.
 */
package app.metro.digital.leto.metro_android.di

import app.metro.digital.leto.metro_android.data.instamart.api.YandexAPI
import app.metro.digital.leto.metro_android.domain.yandex.YandexRepository

object DependenciesProvider {

    private val yandexAPI = InternalDependencies
        .retrofitYandex
        .create(YandexAPI::class.java)
    val yandexRepository = YandexRepository(yandexAPI)
}
