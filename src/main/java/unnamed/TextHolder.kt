package unnamed

/**
 * Serialized under the JSON key "text".
 */
class TextHolder(
    @field:JsonName("text") val text: String
)
