/*
 * Wraps a single nullable credit card read from the JSON key "credit_card" through Gson.
 */
package app.metro.digital.leto.metro_android.data.instamart.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class SingleCreditCard(
    @Expose @SerializedName("credit_card") val creditCard: CreditCard?
)
