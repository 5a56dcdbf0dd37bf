/*
 * Holds one address component from the geocoder response as a kind and name pair.
 */
package app.metro.digital.leto.metro_android.domain.yandex.dto.yandexlocationdetail.response.geoobjectcollection.featuremember.geoobject.metadataproperty.geocodermetadata.address.component

data class Component(
    val kind: String,
    val name: String
)
