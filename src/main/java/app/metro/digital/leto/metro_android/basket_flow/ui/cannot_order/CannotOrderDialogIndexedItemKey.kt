package app.metro.digital.leto.metro_android.basket_flow.ui.cannot_order

/** Maps a list index to the value [keyOf] gives for the item at that index. */
class CannotOrderDialogIndexedItemKey(
  private val keyOf: (Any?) -> Any?,
  private val items: List<Any?>,
) : (Any?) -> Any? {
  /**
   * A non-Number index, or one past the end of items, throws.
   */
  override fun invoke(index: Any?): Any? = keyOf(items[(index as Number).toInt()])
}
