package unnamed

/**
 * A loaded value's state as the newest method picker's state holds it
 * (ShippingMethodPickerState.deliveryAddressesB2bInfo starts as Loading).
 */
sealed class ResourceData<out T> {
    class Loading : ResourceData<Nothing>()
}
