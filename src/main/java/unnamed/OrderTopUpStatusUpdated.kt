/*
 * Basket action that carries the order top-up active flag, wrapped in a Resource.
 */
package unnamed

data class OrderTopUpStatusUpdated(val isOrderTopUpActive: Resource<Boolean>) : BasketAction
