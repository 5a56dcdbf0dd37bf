/*
 * Holds the prize-info reply: a numeric code, an untyped ERROR value and a result payload.
 */
package app.metro.digital.leto.metro_android.models.airagency.response

import com.google.gson.annotations.SerializedName

data class PrizeInfoResponse (
	@SerializedName("code") var code: Int,
	@SerializedName("ERROR") var error: Any?,
	@SerializedName("result") var result: PrizeInfoResult
)
