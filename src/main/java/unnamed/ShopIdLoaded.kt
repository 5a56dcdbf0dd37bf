/*
 * Module-internal filter action carrying the loaded shop id inside a Resource.
 */
package unnamed

internal data class ShopIdLoaded(
    val shopIdResource: Resource<Int>
) : FilterAction
