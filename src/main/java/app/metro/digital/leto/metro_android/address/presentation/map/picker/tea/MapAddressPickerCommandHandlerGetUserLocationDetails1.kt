/*
 * Wraps a Resource of a possibly null YandexLocationDetail in a UserLocationDetailsInfoReached
 * message. It takes the same input type as the location details mapper but produces a different
 * message type.
 */
package app.metro.digital.leto.metro_android.address.presentation.map.picker.tea

import app.metro.digital.leto.metro_android.domain.yandex.dto.yandexlocationdetail.YandexLocationDetail
import unnamed.Resource
import unnamed.UserLocationDetailsInfoReached

internal object MapAddressPickerCommandHandlerGetUserLocationDetails1 : (Resource<YandexLocationDetail?>) -> UserLocationDetailsInfoReached {
    override fun invoke(resource: Resource<YandexLocationDetail?>): UserLocationDetailsInfoReached = UserLocationDetailsInfoReached(resource)
}
