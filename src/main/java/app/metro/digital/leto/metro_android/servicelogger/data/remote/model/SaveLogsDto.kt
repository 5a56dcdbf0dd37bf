/*
 * Gson-mapped reply with result and text strings and an unsaved_ids list; every property has a
 * default for absent keys.
 */
package app.metro.digital.leto.metro_android.servicelogger.data.remote.model

import com.google.gson.annotations.SerializedName

data class SaveLogsDto(
    @SerializedName("result")
    val result: String = "",
    @SerializedName("text")
    val text: String = "",
    @SerializedName("unsaved_ids")
    val unsavedLogsIds: List<String>? = emptyList()
)
