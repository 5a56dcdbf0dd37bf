/*
 * Wraps a Resource of a possibly null YandexLocationDetail in a LocationDetailsInfoReached
 * message. The detail passes through untouched, and a null detail is not checked here but reaches
 * the message as null.
 */
package app.metro.digital.leto.metro_android.address.presentation.map.picker.tea

import app.metro.digital.leto.metro_android.domain.yandex.dto.yandexlocationdetail.YandexLocationDetail
import unnamed.LocationDetailsInfoReached
import unnamed.Resource

internal object MapAddressPickerCommandHandlerGetLocationDetails1 : (Resource<YandexLocationDetail?>) -> LocationDetailsInfoReached {
    override fun invoke(resource: Resource<YandexLocationDetail?>): LocationDetailsInfoReached = LocationDetailsInfoReached(resource)
}
