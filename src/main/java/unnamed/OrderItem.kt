package unnamed

/** One product to add to a placed order (order top-up): its article and how many. */
data class OrderItem(val productId: Int, val quantity: Int)
