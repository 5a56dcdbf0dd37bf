/*
 * Checkout address edit message that carries the updated address wrapped in a Resource2.
 */
package unnamed

import app.metro.digital.leto.metro_android.checkout_flow.domain.model.CheckoutAddress

data class OnAddressDetailsUpdated(
    val address: Resource2<CheckoutAddress>,
) : CheckoutAddressEditMessage
