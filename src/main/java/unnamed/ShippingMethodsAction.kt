package unnamed

/**
 * A message of the newest method picker's store: the order draft's address and the delivery
 * addresses, as loaded (OrderDraftAddressAndDeliveryAddressesRef builds it from the resource it is
 * given).
 */
data class ShippingMethodsAction(val result: Resource<Any?>) : ShippingMethodPickerAction
