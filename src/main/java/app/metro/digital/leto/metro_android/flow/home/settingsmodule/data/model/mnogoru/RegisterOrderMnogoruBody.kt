/*
 * Gson request body mapping orderId to order_id and userCategory to user_category, which defaults
 * to b2c.
 */
package app.metro.digital.leto.metro_android.flow.home.settingsmodule.data.model.mnogoru

import com.google.gson.annotations.SerializedName

class RegisterOrderMnogoruBody(
    @SerializedName(value = "order_id") val orderId: String,
    @SerializedName(value = "user_category") val userCategory: String = "b2c"
)
