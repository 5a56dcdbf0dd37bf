/*
 * Wraps a Resource of Boolean in UserAuthorisedStatusReached2. It takes the same input type as
 * IsB2bAvailableRef but produces a different result type.
 */
package app.metro.digital.leto.metro_android.shipping.presentation.methodpicker.tea

import unnamed.Resource
import unnamed.UserAuthorisedStatusReached2

internal object UserAuthorisedStatusRef : (Resource<Boolean>) -> UserAuthorisedStatusReached2 {
    override fun invoke(resource: Resource<Boolean>): UserAuthorisedStatusReached2 {
      return UserAuthorisedStatusReached2(resource)
    }
}
