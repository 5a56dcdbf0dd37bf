/*
 * Wraps a Resource of an Optional GravityRecommendation in FishRecommendations; the fruits and
 * holidays recommendation mappers take the same input type and differ only in result.
 */
package app.metro.digital.leto.metro_android.flow.home.hub.tea

import unnamed.Resource
import unnamed.FishRecommendations
import unnamed.GravityRecommendation
import app.metro.digital.leto.metro_android.core.optional.Optional

internal object GetFishRecommendationsMapper : Function1<Resource<Optional<GravityRecommendation>>, FishRecommendations> {
    override fun invoke(resource: Resource<Optional<GravityRecommendation>>): FishRecommendations = FishRecommendations(resource)
}
