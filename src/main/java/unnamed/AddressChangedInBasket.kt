/*
 * Shops event carrying the basket's draft address, wrapped as a Resource of Optional.
 */
package unnamed

import app.metro.digital.leto.metro_android.core.optional.Optional

data class AddressChangedInBasket(
    val address: Resource<Optional<OrderDraftAddress>>
) : ShopsEvent
