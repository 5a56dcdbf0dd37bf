/*
 * Holds a structured address: the component list from the capitalized "Components" key, plus
 * country code, formatted line and postal code.
 */
package app.metro.digital.leto.metro_android.domain.yandex.dto.yandexlocationdetail.response.geoobjectcollection.featuremember.geoobject.metadataproperty.geocodermetadata.address

import app.metro.digital.leto.metro_android.domain.yandex.dto.yandexlocationdetail.response.geoobjectcollection.featuremember.geoobject.metadataproperty.geocodermetadata.address.component.Component

import com.google.gson.annotations.SerializedName

data class Address(
    @SerializedName("Components")
    val listAddressComponents: List<Component>,
    val country_code: String,
    val formatted: String,
    val postal_code: String
)
