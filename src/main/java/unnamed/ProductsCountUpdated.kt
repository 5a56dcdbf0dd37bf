/*
 * App event that carries a Resource wrapping an optional pair of an Int and a Double.
 */
package unnamed

import app.metro.digital.leto.metro_android.core.optional.Optional
import kotlin.Pair

data class ProductsCountUpdated(
    val products: Resource<Optional<Pair<Int, Double>>>
) : AppEvent
