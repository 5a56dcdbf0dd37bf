package unnamed

/** The hub row of the customer's current order while it is in progress (the sibling of [Repeat]). */
data class OrderInProgress(val value: OrderInfo) : ViewItem2() {
    override val itemId: Any? get() = value.orderId
}
