package app.metro.digital.leto.metro_android.flow.home.hub.tea

import unnamed.Resource
import unnamed.FishRecommendations

/**
 * Builds one FishRecommendations per Resource. No filtering or transformation happens in this
 * mapper.
 */
internal object GetFishRecommendationsMapper : Function1<Resource, FishRecommendations> {
    override fun invoke(resource: Resource): FishRecommendations = FishRecommendations(resource)
}
