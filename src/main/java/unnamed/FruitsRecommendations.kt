package unnamed

import app.metro.digital.leto.metro_android.core.optional.Optional



/**
 * Hub event: the fruits slider's recommendation; Optional lets a completed load hold none.
 */
internal data class FruitsRecommendations(val recommendations: Resource<Optional<GravityRecommendation>>) : ScreenEvent
