/*
 * Maps an index to itemContent applied to the item at that index; any out-of-range index throws.
 */
package app.metro.digital.leto.metro_android.product_details.ui.components

public class RecentlyViewedProductsItems2(
    private val itemContent: (Any?) -> Any?,
    private val items: List<Any?>,
) : Function1<Int, Any?> {
  override fun invoke(item: Int): Any? {
    return itemContent.invoke(items.get(item))
  }
}
