/*
 * Maps a list index to itemContent applied to the item at that index; out-of-range indexes throw.
 */
package app.metro.digital.leto.metro_android.product_details.ui.components

public class RecentlyViewedProductsItems1(
    private val itemContent: (Any?) -> Any?,
    private val items: List<Any?>,
) : Function1<Int, Any?> {
  override fun invoke(item: Int): Any? {
    return itemContent.invoke(items.get(item))
  }
}
