package unnamed

/**
 * The id is written under the JSON key "value", and fieldID has a default.
 */
data class DefaultLegalEntityRequest(
    @JsonField("fieldID") val fieldID: String = "selectedB2Bcustomer",
    @JsonField("value") val id: Long
)
