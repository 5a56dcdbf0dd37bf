/*
 * Picker action that carries a String id wrapped in Resource2.
 */
package unnamed

data class OnDeleteAddressInfoReached(
    val id: Resource2<String>
) : ShippingMethodPickerAction
