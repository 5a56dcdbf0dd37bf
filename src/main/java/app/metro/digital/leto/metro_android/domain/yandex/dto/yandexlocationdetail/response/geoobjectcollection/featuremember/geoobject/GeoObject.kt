/*
 * Describes one matched place: its point, bounding box, name, description and its own metadata.
 */
package app.metro.digital.leto.metro_android.domain.yandex.dto.yandexlocationdetail.response.geoobjectcollection.featuremember.geoobject

import app.metro.digital.leto.metro_android.domain.yandex.dto.yandexlocationdetail.response.geoobjectcollection.featuremember.geoobject.boundedby.BoundedBy
import app.metro.digital.leto.metro_android.domain.yandex.dto.yandexlocationdetail.response.geoobjectcollection.featuremember.geoobject.metadataproperty.MetaDataProperty
import app.metro.digital.leto.metro_android.domain.yandex.dto.yandexlocationdetail.response.geoobjectcollection.featuremember.geoobject.point.Point
import com.google.gson.annotations.SerializedName

data class GeoObject (
	@SerializedName("Point") val point : Point,
	val boundedBy : BoundedBy,
	val description : String,
	val metaDataProperty : MetaDataProperty,
	val name : String
)
