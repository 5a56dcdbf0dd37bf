package app.metro.digital.leto.metro_android.alcoguru.tea

import app.metro.digital.leto.metro_android.core.rx.Resource

internal object AlcoguruRouterCommandHandlerGetInAppStoryConfig1 : (Resource) -> InAppStoryConfigLoaded {

   /**
    * Wraps the loaded resource, unchanged, as an InAppStoryConfigLoaded message.
    */
   override fun invoke(r: Resource): InAppStoryConfigLoaded {
      return InAppStoryConfigLoaded(r)
   }
}
