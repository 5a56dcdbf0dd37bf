// Stand-in for the Gravity personalization SDK, which no registry serves: only the members this program calls.
package unnamed

/** One recommended product of a page: the product's data, whether it is a fallback, its ids and its tracking events. */
data class ProductSlot(
    val item: Map<*, *>,
    val fallback: Boolean,
    val strId: Int,
    val slotId: String?,
    val events: List<ProductEvent>?,
)
