/*
 * Basket action delivering loaded product sliders wrapped in a Resource.
 */
package unnamed

data class SlidersReached(
    val sliders: Resource<List<ProductSliders>>
) : BasketAction
