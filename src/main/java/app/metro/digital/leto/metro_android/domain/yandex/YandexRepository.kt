/*
 * Wraps the API for a single lookup: key and location name pass straight through, and the API's
 * Single is returned unchanged.
 */
package app.metro.digital.leto.metro_android.domain.yandex

import app.metro.digital.leto.metro_android.data.instamart.api.YandexAPI
import app.metro.digital.leto.metro_android.domain.yandex.dto.yandexlocationdetail.YandexLocationDetail
import io.reactivex.Single

class YandexRepository(private val api: YandexAPI) {
    fun getLocationDetail(apiKey: String, nameLocation: String): Single<YandexLocationDetail> {
        // The first argument is always the fixed string "json".
        return api.getLocationDetail("json", apiKey, nameLocation)
    }
}
