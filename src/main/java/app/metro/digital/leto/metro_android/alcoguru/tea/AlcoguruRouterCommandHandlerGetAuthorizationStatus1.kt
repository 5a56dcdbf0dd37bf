package app.metro.digital.leto.metro_android.alcoguru.tea

import app.metro.digital.leto.metro_android.core.rx.Resource

internal object AlcoguruRouterCommandHandlerGetAuthorizationStatus1 : (Resource) -> AuthorizationStatusLoaded {

   /**
    * Wraps the loaded resource, unchanged, as an AuthorizationStatusLoaded message.
    */
   override fun invoke(r: Resource): AuthorizationStatusLoaded {
      return AuthorizationStatusLoaded(r)
   }
}
