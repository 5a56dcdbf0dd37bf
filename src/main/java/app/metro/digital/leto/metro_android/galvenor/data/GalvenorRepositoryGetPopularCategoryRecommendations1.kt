/*
 * Forwards each RecommendationsResponse unchanged to the wrapped callback, so that callback can be
 * passed wherever a Function1 returning Unit is expected.
 */
package app.metro.digital.leto.metro_android.galvenor.data

import mindboxdto.RecommendationsResponse

internal class GalvenorRepositoryGetPopularCategoryRecommendations1(
    private val `$bestShopRecommendations`: (RecommendationsResponse) -> Unit,
) : Function1<RecommendationsResponse, Unit> {
    override fun invoke(p1: RecommendationsResponse) {
        `$bestShopRecommendations`(p1)
    }
}
