/*
 * Maps a Resource into a SlidersReached event that wraps the resource as given.
 */
package app.metro.digital.leto.metro_android.empty_search_result.presentation

import unnamed.Resource
import unnamed.SlidersReached

private class GetSlidersFactory : (Resource) -> SlidersReached {

    override fun invoke(resource: Resource): SlidersReached {
        return SlidersReached(resource)
    }

    companion object {
        /**
         * No fields are kept, so this one instance can be shared by every caller.
         */
        val instance = GetSlidersFactory()
    }
}
