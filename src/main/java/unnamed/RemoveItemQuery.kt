package unnamed

/**
 * itemsId is serialized under the JSON key "items_id".
 */
data class RemoveItemQuery(
    @JsonKey("items_id") val itemsId: String,
)
