package unnamed

/**
 * Action carrying the delivery order types, wrapped in Resource as loaded.
 */
data class OnAddressesB2bInfoReached(val deliveryOrderTypes: Resource<DeliveryOrderTypesRo>) :
    Action
