package unnamed

import app.metro.digital.leto.metro_android.core.optional.Optional



/**
 * Hub event: the fish slider's recommendation; Optional lets a completed load hold none.
 */
internal data class FishRecommendations(val recommendations: Resource<Optional<GravityRecommendation>>) : ScreenEvent
