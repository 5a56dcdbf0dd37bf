/*
 * Wraps the customer-type strings read from the JSON key customer_types.
 */
package app.metro.digital.leto.metro_android.basket.data.model.response.marketplace.logistics

import com.google.gson.annotations.SerializedName

data class DeliveryCustomerTypesRo(
    @SerializedName("customer_types")
    val customerTypes: List<String>
)
