/*
 * Wraps a Resource2 in an AccountDeletionStateReached value.
 */
package app.metro.digital.leto.metro_android.flow.home.profileInfo.tea

import unnamed.AccountDeletionStateReached
import unnamed.Resource2

/**
 * Holds no state, so the one instance can be passed wherever the function type is expected.
 */
object AccountDeletionStateReachedFactory : (Resource2) -> AccountDeletionStateReached {
    override fun invoke(resource: Resource2) = AccountDeletionStateReached(resource)
}
