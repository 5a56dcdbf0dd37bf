/*
 * A shops event carrying a possibly absent delivery address wrapped in Resource.
 */
package unnamed

import app.metro.digital.leto.metro_android.addresses.domain.DeliveryAddress

data class AddressChangedInHistory(
    val address: Resource<DeliveryAddress?>
) : ShopsEvent
