/*
 * Application event that carries the deferred deeplink as a resource of an optional string.
 */
package unnamed

import app.metro.digital.leto.metro_android.core.optional.Optional

data class OnDeferredDeeplinkReached(val deeplink: Resource2<Optional<String>>) : AppEvent
