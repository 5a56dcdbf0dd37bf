/*
 * Maps a response envelope of data, errors and success; errors is typed List<Any>, so its entries
 * carry no declared shape.
 */
package app.metro.digital.leto.metro_android.retrofit.response

import com.google.gson.annotations.SerializedName

data class CreateFavoritesListResponse(
    @SerializedName("data")
    val data: Data,
    @SerializedName("errors")
    val errors: List<Any>,
    @SerializedName("success")
    val success: Boolean
) {
    /**
     * Holds the created list's id, name and session id, plus tc_id mapped to tcId.
     */
    data class Data(
        @SerializedName("id")
        val id: Int,
        @SerializedName("name")
        val name: String,
        @SerializedName("session_id")
        val sessionId: String,
        @SerializedName("tc_id")
        val tcId: Int
    )
}
