/*
 * Wraps an authorization flag in Resource2 so it can be sent as an ImageEvent.
 */
package unnamed

data class AuthorizationInfoLoaded(val isAuthorized: Resource2<Boolean>) : ImageEvent
