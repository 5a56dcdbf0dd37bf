package unnamed

/**
 * Event carrying the basket load result; the Optional allows a result with no basket.
 */
internal data class BasketInfoReached(
	val basketInfo: Resource<Optional<BasketAddressWithProducts>>
) : AppEvent
