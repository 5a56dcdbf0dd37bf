/*
 * Wraps a Resource of Any? in ShippingMethodsAction. The payload type is not checked here, so any
 * value, including null, passes through.
 */
package app.metro.digital.leto.metro_android.shipping.presentation.methodpicker.tea

import unnamed.Resource
import unnamed.ShippingMethodsAction

internal object OrderDraftAddressAndDeliveryAddressesRef : (Resource<Any?>) -> ShippingMethodsAction {
    override fun invoke(resource: Resource<Any?>): ShippingMethodsAction {
      return ShippingMethodsAction(resource)
    }
}
