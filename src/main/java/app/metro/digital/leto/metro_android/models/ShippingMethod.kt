/*
 * Gson maps JSON values to shipping methods; DEFAULT uses its plain constant name.
 */
package app.metro.digital.leto.metro_android.models

import com.google.gson.annotations.SerializedName


enum class ShippingMethod {
    @SerializedName("pickup")
    PICKUP,

    @SerializedName("by_courier")
    DELIVERY,

    DEFAULT
}
