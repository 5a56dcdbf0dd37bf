/*
 * Reply to saving prize info: a code, an untyped ERROR value and the stored record as result.
 */
package app.metro.digital.leto.metro_android.models.airagency.response

import com.google.gson.annotations.SerializedName

data class SavePrizeInfoResponse(
    @SerializedName("code") var code: Int,
    @SerializedName("ERROR") var error: Any?,
    @SerializedName("result") var result: SavePrizeInfoResult
)
