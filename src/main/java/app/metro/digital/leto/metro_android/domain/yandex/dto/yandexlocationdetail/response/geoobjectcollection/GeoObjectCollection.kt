/*
 * Holds the list of matched features plus collection-level metadata; neither field has
 * @SerializedName, so Gson reads JSON keys spelled exactly featureMember and metaDataProperty.
 */
package app.metro.digital.leto.metro_android.domain.yandex.dto.yandexlocationdetail.response.geoobjectcollection

import app.metro.digital.leto.metro_android.domain.yandex.dto.yandexlocationdetail.response.geoobjectcollection.featuremember.FeatureMember
import app.metro.digital.leto.metro_android.domain.yandex.dto.yandexlocationdetail.response.geoobjectcollection.metadataproperty.MetaDataProperty

data class GeoObjectCollection (
	val featureMember : List<FeatureMember>,
	val metaDataProperty : MetaDataProperty
)
