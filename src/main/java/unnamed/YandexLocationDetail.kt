package unnamed

/**
 * response is non-null here, so every instance carries a response object.
 */
data class YandexLocationDetail(
    @rr9("response")
    val response: YandexLocationResponse
)
