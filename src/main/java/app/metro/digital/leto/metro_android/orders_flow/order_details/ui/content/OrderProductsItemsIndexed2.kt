/*
 * Looks up the item at the numeric index, then always returns null.
 */
package app.metro.digital.leto.metro_android.orders_flow.order_details.ui.content

class OrderProductsItemsIndexed2(
    val items: ArrayList<Any?>
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        items[(p1 as Number).toInt()]

        return null
    }
}
