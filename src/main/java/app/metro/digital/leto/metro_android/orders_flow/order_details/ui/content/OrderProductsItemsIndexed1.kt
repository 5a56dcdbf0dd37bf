/*
 * Wraps an index-and-item lambda as a one-argument function: the argument, read as a number,
 * selects the item passed to content.
 */
package app.metro.digital.leto.metro_android.orders_flow.order_details.ui.content

import unnamed.PlaceholderIconLambda

class OrderProductsItemsIndexed1(
    val content: PlaceholderIconLambda,
    val items: ArrayList<Any?>
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        val index = (p1 as Number).toInt()
        val it = items[index]

        return content(index, it)
    }
}
