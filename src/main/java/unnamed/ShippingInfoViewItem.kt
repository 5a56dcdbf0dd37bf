/*
 * Wraps a shipping method as a list item identified by the method's id.
 */
package unnamed

data class ShippingInfoViewItem(
    val method: CustomerRef
) : ViewItem2() {
    override val itemId: Any?
        get() = method.id
}
