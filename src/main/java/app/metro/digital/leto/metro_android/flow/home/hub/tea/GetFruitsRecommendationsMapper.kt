package app.metro.digital.leto.metro_android.flow.home.hub.tea

import unnamed.Resource
import unnamed.FruitsRecommendations

/**
 * Each Resource maps one-to-one to FruitsRecommendations, and nothing is dropped here.
 */
internal object GetFruitsRecommendationsMapper : Function1<Resource, FruitsRecommendations> {
    override fun invoke(resource: Resource): FruitsRecommendations = FruitsRecommendations(resource)
}
