/*
 * Carries the authorisation flag in a Resource and serves as both a ShopsEvent and a
 * ShippingMethodPickerAction.
 */
package unnamed

data class UserAuthorisedStatusReached(
    val isAuthorised: Resource<Boolean>,
) : ShopsEvent, ShippingMethodPickerAction
