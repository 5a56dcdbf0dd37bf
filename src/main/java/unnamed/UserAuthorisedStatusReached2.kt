package unnamed

/**
 * A message of the newest method picker's store: whether the user is authorised, as loaded
 * (UserAuthorisedStatusRef builds it).
 */
data class UserAuthorisedStatusReached2(val result: Resource<Boolean>) : ShippingMethodPickerAction
