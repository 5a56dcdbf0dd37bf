/*
 * Shops event carrying a resource of optional location details.
 */
package unnamed

import app.metro.digital.leto.metro_android.domain.yandex.dto.yandexlocationdetail.YandexLocationDetail

data class UserLocationDetailsInfoReached(val locationDetails: Resource<YandexLocationDetail?>) : ShopsEvent
