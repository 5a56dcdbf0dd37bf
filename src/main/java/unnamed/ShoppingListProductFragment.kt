package unnamed

/** The ShoppingListProductDto fragment: one product of a list, its article and quantity. */
data class ShoppingListProductFragment(val article: Int, val qty: Int)
