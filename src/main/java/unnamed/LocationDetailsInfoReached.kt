/*
 * Shops event delivering a Resource that wraps optional Yandex location details.
 */
package unnamed

import app.metro.digital.leto.metro_android.domain.yandex.dto.yandexlocationdetail.YandexLocationDetail

data class LocationDetailsInfoReached(
    val locationDetails: Resource<YandexLocationDetail?>
) : ShopsEvent
