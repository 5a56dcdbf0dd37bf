/*
 * Immutable web view screen state in which token, user id and authorization each load separately
 * as Resource2, and only promoUrl has a default.
 */
package unnamed

import app.metro.digital.leto.metro_android.core.optional.Optional

data class WebViewState(
    val originalLink: String,
    val token: Resource2<Optional<String>>,
    val address: AddressState?,
    val promoUrl: String? = null,
    val metroUserId: Resource2<Optional<String>>,
    val isUserAuthorized: Resource2<Boolean>,
    val shouldLoadUrl: Boolean,
    val isScreenActive: Boolean,
    val title: String?,
)
