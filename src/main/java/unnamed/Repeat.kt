/*
 * List item wrapping an OrderInfo; its itemId is that order's orderId.
 */
package unnamed

data class Repeat(private val value: OrderInfo) : ViewItem2() {
    override val itemId: Any? get() = value.orderId
}
