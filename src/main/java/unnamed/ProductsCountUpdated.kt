package unnamed

import kotlin.Pair

/**
 * Event with a resource holding an optional pair of an Int and a Double.
 */
data class ProductsCountUpdated(
    val products: Resource<OptionalValue<Pair<Int, Double>>>
) : AppEvent
