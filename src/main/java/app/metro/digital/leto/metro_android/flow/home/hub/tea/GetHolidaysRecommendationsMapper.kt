/*
 * Wraps a Resource of an Optional GravityRecommendation in HolidaysRecommendationsLoaded; the
 * input type matches the fish and fruits recommendation mappers, and the Optional is not unwrapped
 * or checked here.
 */
package app.metro.digital.leto.metro_android.flow.home.hub.tea

import unnamed.Resource
import unnamed.HolidaysRecommendationsLoaded
import unnamed.GravityRecommendation
import app.metro.digital.leto.metro_android.core.optional.Optional

internal object GetHolidaysRecommendationsMapper : Function1<Resource<Optional<GravityRecommendation>>, HolidaysRecommendationsLoaded> {
    override fun invoke(resource: Resource<Optional<GravityRecommendation>>): HolidaysRecommendationsLoaded = HolidaysRecommendationsLoaded(resource)
}
