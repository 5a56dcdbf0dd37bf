/*
 * Request body that Gson serializes as a single "value" number.
 */
package app.metro.digital.leto.metro_android.domain.auth.models.rating

import com.google.gson.annotations.SerializedName

data class RatingRequest(

    @SerializedName("value")
    val value: Float

)
