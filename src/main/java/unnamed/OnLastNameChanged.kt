/*
 * E-commerce event source that carries the updated last name.
 */
package unnamed

data class OnLastNameChanged(val lastName: String) : ECommerceEventSource
