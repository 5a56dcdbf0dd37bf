/*
 * Gson target for the acquiring JSON object, carrying an optional "cloudpayments" string.
 */
package app.metro.digital.leto.metro_android.domain.instamart.dto

import com.google.gson.annotations.SerializedName

data class Acquiring (

    @SerializedName("cloudpayments")
    val cloudpayments: String? = null
)
