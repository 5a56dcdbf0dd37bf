/*
 * Checkout event that carries a changed first name value.
 */
package unnamed

internal data class OnFirstNameChanged(val firstName: String) : CheckoutEvent
