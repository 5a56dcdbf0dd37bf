/*
 * Wraps a Boolean authorization Resource2 in an AuthorizationStatusLoaded message and passes the
 * resource through untouched.
 */
package app.metro.digital.leto.metro_android.alcoguru.tea

import unnamed.AuthorizationStatusLoaded
import unnamed.Resource2

internal object AlcoguruRouterCommandHandlerGetAuthorizationStatus1 : (Resource2<Boolean>) -> AuthorizationStatusLoaded {

   override fun invoke(r: Resource2<Boolean>): AuthorizationStatusLoaded {
      return AuthorizationStatusLoaded(r)
   }
}
