/*
 * Wraps a Resource2 of Boolean in AuthorisedInfoReached; the Boolean itself is never read here.
 */
package app.metro.digital.leto.metro_android.flow.home.hub.tea

import unnamed.Resource2
import unnamed.AuthorisedInfoReached

internal object GetIsUserAuthorisedMapper : Function1<Resource2<Boolean>, AuthorisedInfoReached> {
    override fun invoke(resource: Resource2<Boolean>): AuthorisedInfoReached = AuthorisedInfoReached(resource)
}
