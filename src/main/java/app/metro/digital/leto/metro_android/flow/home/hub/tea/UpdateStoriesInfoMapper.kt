/*
 * Wraps a Determinate in InAppStoryManagerInitialized; the input type matches
 * SubscribeToBlackFridayMapper's, while the result type differs.
 */
package app.metro.digital.leto.metro_android.flow.home.hub.tea

import unnamed.Determinate
import unnamed.InAppStoryManagerInitialized

internal object UpdateStoriesInfoMapper : Function1<Determinate, InAppStoryManagerInitialized> {
    override fun invoke(determinate: Determinate): InAppStoryManagerInitialized {
        return InAppStoryManagerInitialized(determinate)
    }
}
