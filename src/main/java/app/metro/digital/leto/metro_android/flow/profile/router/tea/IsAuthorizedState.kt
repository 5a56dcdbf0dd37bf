package app.metro.digital.leto.metro_android.flow.profile.router.tea

import app.metro.digital.leto.metro_android.core.rx.Resource

/**
 * The profile tab entry's message of another generation: the outcome of the sign-in check, as
 * GetIsAuthorizedMapper builds it from the check's Resource.
 */
data class IsAuthorizedState(val isAuthorized: Resource<Boolean>)
