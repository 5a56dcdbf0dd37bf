/*
 * Passes the incoming Resource straight to the InAppStoryState constructor and returns the result.
 */
package app.metro.digital.leto.metro_android.flow.home.hub.tea

import unnamed.InAppStoryState

internal object GetInAppStoryStateMapper : Function1<Resource, InAppStoryState> {
    override fun invoke(resource: Resource): InAppStoryState = InAppStoryState(resource)
}
