package unnamed

/**
 * Missing fields fall back to empty values, but unsavedLogsIds can still be null.
 */
data class SaveLogsDto(
    @field:SerializedKey("result")
    val result: String = "",
    @field:SerializedKey("text")
    val text: String = "",

    @field:SerializedKey("unsaved_ids")
    val unsavedLogsIds: List<String>? = emptyList()
)
