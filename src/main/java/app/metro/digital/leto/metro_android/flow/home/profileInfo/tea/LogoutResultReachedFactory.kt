/*
 * Wraps a Determinate outcome in a LogoutResultReached value; the stateless object serves as a
 * function.
 */
package app.metro.digital.leto.metro_android.flow.home.profileInfo.tea

import unnamed.Determinate
import unnamed.LogoutResultReached

object LogoutResultReachedFactory : (Determinate) -> LogoutResultReached {
    override fun invoke(determinate: Determinate) = LogoutResultReached(determinate)
}
