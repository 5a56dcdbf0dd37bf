/*
 * Event carrying the loaded basket address and products, possibly absent, wrapped in a Resource.
 */
package unnamed

import app.metro.digital.leto.metro_android.core.optional.Optional

internal data class BasketInfoReached(
	val basketInfo: Resource<Optional<BasketAddressWithProducts>>
) : AppEvent
