package unnamed

/**
 * JSON keys come from JsonName, so renaming a property leaves parsing unchanged.
 */
data class GeoObjectCollection(@field:JsonName("featureMember") val featureMember: List<FeatureMember>, @field:JsonName("metaDataProperty") private val metaDataProperty: MetaDataProperty)
