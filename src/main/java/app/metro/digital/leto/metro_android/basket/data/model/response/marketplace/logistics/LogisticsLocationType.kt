/*
 * Location kinds Gson maps from the strings store and pickup_location; Gson reads any other string
 * as null.
 */
package app.metro.digital.leto.metro_android.basket.data.model.response.marketplace.logistics

import com.google.gson.annotations.SerializedName

enum class LogisticsLocationType {
    @SerializedName("store")
    STORE,
    @SerializedName("pickup_location")
    PICKUP_LOCATION
}
