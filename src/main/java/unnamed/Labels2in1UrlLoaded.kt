package unnamed

import app.metro.digital.leto.metro_android.core.optional.Optional

/**
 * One CategoryRecommendationsState case, holding the string result inside Resource and
 * Optional.
 */
data class Labels2in1UrlLoaded(
    val resource: Resource2<Optional<String>>
) : CategoryRecommendationsState
