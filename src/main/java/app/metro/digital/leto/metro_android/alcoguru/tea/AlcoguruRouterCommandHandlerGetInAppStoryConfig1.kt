/*
 * Wraps an InAppStoryConfig Resource2 in an InAppStoryConfigLoaded message without inspecting or
 * changing the resource.
 */
package app.metro.digital.leto.metro_android.alcoguru.tea

import unnamed.InAppStoryConfig
import unnamed.InAppStoryConfigLoaded
import unnamed.Resource2

internal object AlcoguruRouterCommandHandlerGetInAppStoryConfig1 : (Resource2<InAppStoryConfig>) -> InAppStoryConfigLoaded {

   override fun invoke(r: Resource2<InAppStoryConfig>): InAppStoryConfigLoaded {
      return InAppStoryConfigLoaded(r)
   }
}
