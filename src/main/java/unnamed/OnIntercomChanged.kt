/*
 * Address event carrying the new intercom value as a string.
 */
package unnamed

data class OnIntercomChanged(val intercom: String) : AddressEvent
