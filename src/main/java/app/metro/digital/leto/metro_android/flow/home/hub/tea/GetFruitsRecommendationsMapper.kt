/*
 * Wraps a Resource of an Optional GravityRecommendation in FruitsRecommendations; an empty
 * Optional is carried through unchanged and is not checked or unwrapped here.
 */
package app.metro.digital.leto.metro_android.flow.home.hub.tea

import unnamed.Resource
import unnamed.FruitsRecommendations
import unnamed.GravityRecommendation
import app.metro.digital.leto.metro_android.core.optional.Optional

internal object GetFruitsRecommendationsMapper : Function1<Resource<Optional<GravityRecommendation>>, FruitsRecommendations> {
    override fun invoke(resource: Resource<Optional<GravityRecommendation>>): FruitsRecommendations = FruitsRecommendations(resource)
}
