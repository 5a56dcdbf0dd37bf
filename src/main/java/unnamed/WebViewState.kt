package unnamed

/**
 * Only promoUrl has a default; every other field must be passed.
 */
data class WebViewState(
    val originalLink: String,
    val token: Resource2<AsyncResult<String>>,
    val address: AddressState?,
    val promoUrl: String? = null,
    val metroUserId: Resource2<AsyncResult<String>>,
    val isUserAuthorized: Resource2<Boolean>,
    val shouldLoadUrl: Boolean,
    val isScreenActive: Boolean,
    val title: String?,
)
