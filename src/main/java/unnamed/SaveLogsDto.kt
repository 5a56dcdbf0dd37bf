/*
 * Gson result of saving logs, with result text and ids of unsaved logs.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class SaveLogsDto(
    @field:SerializedName("result")
    val result: String = "",
    @field:SerializedName("text")
    val text: String = "",

    @field:SerializedName("unsaved_ids")
    val unsavedLogsIds: List<String>? = emptyList()
)
