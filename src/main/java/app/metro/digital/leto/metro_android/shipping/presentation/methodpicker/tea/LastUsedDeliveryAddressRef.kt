package app.metro.digital.leto.metro_android.shipping.presentation.methodpicker.tea

import unnamed.LastUsedDeliveryAddressReached
import unnamed.Resource

/**
 * Stateless singleton that passes the resource through into LastUsedDeliveryAddressReached.
 */
internal object LastUsedDeliveryAddressRef : (Resource) -> LastUsedDeliveryAddressReached{
    override fun invoke(resource: Resource): LastUsedDeliveryAddressReached {
       return LastUsedDeliveryAddressReached(resource)
    }
}
