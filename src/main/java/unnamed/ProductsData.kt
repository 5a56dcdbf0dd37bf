package unnamed

/**
 * A list's products in short (the listing's OnShortProductsInfoReached): each article with its quantity in the
 * list, its price in the store and its sale limit, if any.
 */
data class ProductsData(val items: List<Item>) {
    data class Item(val article: Int, val qty: Int, val price: Float, val limit: Int?)
}
