/*
 * Wraps a purchases reply with a status code, an error of any JSON shape, and a list of purchase
 * entries.
 */
package app.metro.digital.leto.metro_android.retrofit.response

import com.google.gson.annotations.SerializedName

data class MarathonPurchases(
    @SerializedName("code")
    val code: Int,
    @SerializedName("error")
    val error: Any,
    @SerializedName("result")
    val result: List<MarathonPurchasesResult>
)
