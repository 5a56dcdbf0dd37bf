/*
 * Keeps both corners as unparsed strings, and Gson matches their JSON keys by property name.
 */
package app.metro.digital.leto.metro_android.domain.yandex.dto.yandexlocationdetail.response.geoobjectcollection.featuremember.geoobject.boundedby.envelope

data class Envelope(
    val lowerCorner: String,
    val upperCorner: String
)
