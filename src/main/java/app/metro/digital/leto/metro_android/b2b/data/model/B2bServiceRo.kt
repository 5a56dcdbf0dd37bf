/*
 * Gson model of a B2B service: an active flag read from is_active, plus its content.
 */
package app.metro.digital.leto.metro_android.b2b.data.model

import com.google.gson.annotations.SerializedName

data class B2bServiceRo(
    @SerializedName("is_active")
    val isActive: Boolean,
    val content: B2bServiceContentRo,
)
