/*
 * Holds a single participation flag, kept as a string.
 */
package app.metro.digital.leto.metro_android.models.corezoidmodels.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ResponseCheckParticipationBringFriend(
    @Expose
    @SerializedName("BF_participant")
    val result: String? = null
)
