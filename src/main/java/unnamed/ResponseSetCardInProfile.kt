package unnamed

/**
 * message stays null unless it is set. It maps to the JSON key "message".
 */
data class ResponseSetCardInProfile(
    @field:JsonField("message")
    val message: String? = null
)
