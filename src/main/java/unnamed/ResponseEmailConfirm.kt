package unnamed

/**
 * Every field defaults to null, so any key absent from the JSON stays null.
 */
data class ResponseEmailConfirm(
    @field:JsonField("status") private val status: String? = null,
    @field:JsonField("value") private val value: Boolean? = null,
    @field:JsonField("errorMessage") private var errorMessage: String? = null,
    @field:JsonField("errorCode") private val errorCode: Int? = null
)
