package app.metro.digital.leto.metro_android.galvenor.data

import cloud.galvenor.mobile_sdk.models.GalvenorError

/**
 * Passes each GalvenorError to the wrapped error callback unchanged.
 */
internal class GalvenorRepositoryGetPopularCategoryRecommendations2(
    private val `$onError`: (GalvenorError) -> Unit,
) : Function1<GalvenorError, Unit> {
    override fun invoke(p1: GalvenorError) {
        `$onError`(p1)
    }
}
