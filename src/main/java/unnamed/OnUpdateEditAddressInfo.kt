/*
 * A ShopsEvent that carries one DeliveryAddress for updating an edited address.
 */
package unnamed

import app.metro.digital.leto.metro_android.addresses.domain.DeliveryAddress

data class OnUpdateEditAddressInfo(val deliveryAddress: DeliveryAddress) : ShopsEvent
