/*
 * Gson wraps the "acquiring" JSON object here; it stays null when absent.
 */
package app.metro.digital.leto.metro_android.domain.instamart.dto

import com.google.gson.annotations.SerializedName

data class AppConfiguration (

    @SerializedName("acquiring")
    val acquiring: Acquiring? = null
)
