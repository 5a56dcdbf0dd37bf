/*
 * Payload of the prize-info reply, carrying only the JSON success flag.
 */
package app.metro.digital.leto.metro_android.models.airagency.response

import com.google.gson.annotations.SerializedName

data class PrizeInfoResult (
	@SerializedName("success") var success: Boolean
)
