package app.metro.digital.leto.metro_android.basket_flow.ui.cannot_order

/** Default per-item content type of the image list: always null. */
object CannotOrderDialogItemKeyNull : (Any?) -> Any? {
  /**
   * The item is ignored, so every image shares one null content type.
   */
  override fun invoke(item: Any?): Any? = null
}
