/*
 * Maps the single JSON key "GeocoderResponseMetaData" to a GeocoderResponseMetaData object.
 * Equality, hash and text form all delegate to that one value, so two wrappers are equal exactly
 * when their metadata objects are equal.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class MetaDataProperty(
    @SerializedName("GeocoderResponseMetaData") val geocoderResponseMetaData: GeocoderResponseMetaData
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MetaDataProperty) return false

        if (geocoderResponseMetaData != other.geocoderResponseMetaData) return false

        return true
    }

    override fun hashCode(): Int {
        return geocoderResponseMetaData.hashCode()
    }

    override fun toString(): String {
        return "MetaDataProperty(geocoderResponseMetaData=$geocoderResponseMetaData)"
    }
}
