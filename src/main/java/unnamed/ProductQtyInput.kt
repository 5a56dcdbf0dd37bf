package unnamed

/** The shopping lists API's ProductQtyInput: the article and the quantity to set in a list. */
data class ProductQtyInput(val article: Int, val qty: Int)
