/*
 * Screen event carrying holiday recommendations as a Resource of an Optional.
 */
package unnamed

import app.metro.digital.leto.metro_android.core.optional.Optional

internal data class HolidaysRecommendationsLoaded(
    val recommendations: Resource<Optional<GravityRecommendation>>
) : ScreenEvent
