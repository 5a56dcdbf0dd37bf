/*
 * Wraps the JSON body object; body stays null when that key is missing.
 */
package app.metro.digital.leto.metro_android.models.corezoidmodels.response

import com.google.gson.annotations.SerializedName

data class SignUpInnInfoDto (
    @SerializedName("body")
    val body: SignUpInnInfoBodyDto? = null
)
