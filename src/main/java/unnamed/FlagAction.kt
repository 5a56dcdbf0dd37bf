package unnamed

/**
 * A message of the newest method picker's store: whether B2B is available, as loaded
 * (IsB2bAvailableRef builds it).
 */
data class FlagAction(val result: Resource<Boolean>) : ShippingMethodPickerAction
