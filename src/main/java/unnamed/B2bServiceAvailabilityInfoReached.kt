/*
 * Shipping-method picker action that delivers the B2B availability result, wrapped in a Resource.
 */
package unnamed

import app.metro.digital.leto.metro_android.user.data.model.b2b.B2bAvailability

data class B2bServiceAvailabilityInfoReached(
    val isB2bAvailable: Resource<B2bAvailability>
) : ShippingMethodPickerAction
