package unnamed

import app.metro.digital.leto.metro_android.core.optional.Optional

/**
 * Carries an access token as a resource wrapping an optional string.
 */
data class OnAccessTokenInfoReached(val token: Resource2<Optional<String>>)
