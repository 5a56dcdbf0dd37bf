/*
 * Gson-mapped pair read from the "coordinates" and "delivery" JSON keys, holding optional
 * marketplace coordinates and delivery customer types.
 */
package unnamed

import app.metro.digital.leto.metro_android.addresses.domain.MarketplaceCoordinates
import com.google.gson.annotations.SerializedName

data class DeliveryAddressOrderTypeRo(
   @SerializedName("coordinates")
   val coordinates: MarketplaceCoordinates?,

   @SerializedName("delivery")
   val delivery: DeliveryCustomerTypesRo?
)
