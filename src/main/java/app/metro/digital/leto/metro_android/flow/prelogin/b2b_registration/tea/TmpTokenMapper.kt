package app.metro.digital.leto.metro_android.flow.prelogin.b2b_registration.tea

import unnamed.OnTmpTokenReached

/**
 * Wraps the temporary token resource as an OnTmpTokenReached action.
 */
internal object TmpTokenMapper : (unnamed.Resource) -> OnTmpTokenReached {
    override fun invoke(p1: unnamed.Resource) = unnamed.OnTmpTokenReached(p1)
}
