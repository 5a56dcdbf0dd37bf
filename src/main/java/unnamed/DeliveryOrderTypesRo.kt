/*
 * Gson-mapped holder for the list read from the JSON addresses field.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class DeliveryOrderTypesRo(
    @SerializedName("addresses")
    val addresses: List<DeliveryAddressOrderType>
)
