/*
 * Wraps one nullable text value that Gson reads from the "text" key.
 */
package app.metro.digital.leto.metro_android.retrofit.response.favorite

import com.google.gson.annotations.SerializedName

data class Stock(
    @SerializedName("text")
    val text: String?
)
