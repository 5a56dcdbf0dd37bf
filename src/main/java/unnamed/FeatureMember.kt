/*
 * Wraps a single GeoObject, mapped from the element named GeoObject.
 */
package unnamed

data class FeatureMember (
    @field:Element("GeoObject")
    val geoObject: GeoObject
)
