/*
 * Gson maps the JSON "success" field onto this single boolean result.
 */
package app.metro.digital.leto.metro_android.models.corezoidmodels.result

import com.google.gson.annotations.SerializedName

data class ResponseLogout(
    @SerializedName("success")
    val success: Boolean
)
