/*
 * Pairs a set of updated product integers with a success flag.
 */
package unnamed

data class ShoppingListProductsDeleted(val updatedProducts: Set<Int>, val success: Boolean) {
}
