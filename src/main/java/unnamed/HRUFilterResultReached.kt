package unnamed

/**
 * Event carrying an AttributeUpdateWrapper result. Equality compares that result.
 */
data class HRUFilterResultReached(
    val result: AttributeUpdateWrapper,
) : Event
