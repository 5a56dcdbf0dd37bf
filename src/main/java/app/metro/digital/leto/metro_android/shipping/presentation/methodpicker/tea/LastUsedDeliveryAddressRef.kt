/*
 * Wraps a Resource2 of an optional DeliveryAddress in LastUsedDeliveryAddressReached. An empty
 * Optional is forwarded as is, so whatever consumes the result must handle a missing address.
 */
package app.metro.digital.leto.metro_android.shipping.presentation.methodpicker.tea

import app.metro.digital.leto.metro_android.addresses.domain.DeliveryAddress
import app.metro.digital.leto.metro_android.core.optional.Optional
import unnamed.LastUsedDeliveryAddressReached
import unnamed.Resource2

internal object LastUsedDeliveryAddressRef : (Resource2<Optional<DeliveryAddress>>) -> LastUsedDeliveryAddressReached{
    override fun invoke(resource: Resource2<Optional<DeliveryAddress>>): LastUsedDeliveryAddressReached {
       return LastUsedDeliveryAddressReached(resource)
    }
}
