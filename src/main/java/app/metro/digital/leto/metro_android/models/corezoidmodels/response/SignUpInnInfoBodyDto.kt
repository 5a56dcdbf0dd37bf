/*
 * Holds the single result string of the nested body object; it stays null when the key is absent.
 */
package app.metro.digital.leto.metro_android.models.corezoidmodels.response

import com.google.gson.annotations.SerializedName

data class SignUpInnInfoBodyDto (
    @SerializedName("result")
    val result: String? = null
)
