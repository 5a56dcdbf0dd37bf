/*
 * Gson model holding the customer type strings read from "customer_types".
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class DeliveryCustomerTypesRo(
    @field:SerializedName("customer_types")
    val customerTypes: List<String>
)
