package unnamed

data class ShippingInfoViewItem(
    val method: CustomerRef
) : DiffableItem() {
    /**
     * Diffing compares items by the method's id only.
     */
    override val value: Any
        get() = method.id
}
