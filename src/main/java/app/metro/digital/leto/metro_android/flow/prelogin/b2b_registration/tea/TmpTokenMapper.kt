/*
 * Wraps the Resource of an optional String token, unchanged, in OnTmpTokenReached, so an absent
 * token still yields an action.
 */
package app.metro.digital.leto.metro_android.flow.prelogin.b2b_registration.tea

import app.metro.digital.leto.metro_android.core.optional.Optional
import unnamed.OnTmpTokenReached

internal object TmpTokenMapper : (unnamed.Resource<Optional<String>>) -> OnTmpTokenReached {
    override fun invoke(p1: unnamed.Resource<Optional<String>>) = unnamed.OnTmpTokenReached(p1)
}
