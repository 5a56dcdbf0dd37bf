package unnamed

/**
 * One CategoryRecommendationsState case, holding the string result inside Resource and
 * AsyncResult.
 */
data class Labels2in1UrlLoaded(
    val resource: Resource<AsyncResult<String>>
) : CategoryRecommendationsState
