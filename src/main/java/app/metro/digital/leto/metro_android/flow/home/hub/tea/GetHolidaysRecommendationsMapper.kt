package app.metro.digital.leto.metro_android.flow.home.hub.tea

import unnamed.Resource
import unnamed.HolidaysRecommendationsLoaded

/**
 * The Resource passes unexamined into HolidaysRecommendationsLoaded, one output per input.
 */
internal object GetHolidaysRecommendationsMapper : Function1<Resource, HolidaysRecommendationsLoaded> {
    override fun invoke(resource: Resource): HolidaysRecommendationsLoaded = HolidaysRecommendationsLoaded(resource)
}
