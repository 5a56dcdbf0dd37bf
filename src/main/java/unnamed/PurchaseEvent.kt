package unnamed

import android.os.Bundle
import io.appmetrica.analytics.ecommerce.ECommerceEvent
import unnamed.ECommerceEventSource.BundleEventSource
import unnamed.ECommerceEventSource.BundleEventSource.BundleEventConverter

/**
 * A purchase as an AppMetrica e-commerce event, from the "purchase" bundle: the same order
 * (items, value, coupon) as the begin-checkout event reads.
 */
class PurchaseEvent(bundle: Bundle, converter: BundleEventConverter) : BundleEventSource(bundle, converter) {
    companion object {
        @JvmField
        val FACTORY: BundleEventConverter = BeginCheckoutEvent.BeginCheckoutParser(ECommerceEvent::purchaseEvent)
    }
}
