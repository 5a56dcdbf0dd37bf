/*
 * Orders OrderItem values by the key OrderKeyResolver.resolveKey derives for each item from the
 * stored list and key provider, then compares those keys by natural ordering.
 */
package unnamed

class ListOrderComparator(
    private val order: List<OrderItem>,
    private val orderKeyProvider: OrderKeyResolver
) : Comparator<OrderItem> {

    override fun compare(first: OrderItem, second: OrderItem): Int {
        val key1 = OrderKeyResolver.resolveKey(order, orderKeyProvider, first)
        val key2 = OrderKeyResolver.resolveKey(order, orderKeyProvider, second)
        return key1.compareTo(key2)
    }
}
