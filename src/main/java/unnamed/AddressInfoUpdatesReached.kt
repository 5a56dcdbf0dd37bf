/*
 * An OrderTopUpMessage that carries one AddressState, compared by value.
 */
package unnamed

data class AddressInfoUpdatesReached(val address: AddressState) : OrderTopUpMessage
