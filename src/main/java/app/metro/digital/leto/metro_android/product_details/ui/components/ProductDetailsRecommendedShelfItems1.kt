/*
 * Maps an index to itemContent's result for the item at that index; an index outside the list
 * throws IndexOutOfBoundsException.
 */
package app.metro.digital.leto.metro_android.product_details.ui.components

import unnamed.ProviderLambda

class ProductDetailsRecommendedShelfItems1(
    private val itemContent: ProviderLambda,
    private val items: List<Any>,
) : Function1<Int, Any?> {

    override operator fun invoke(selectedAdvantage: Int): Any? {
        val item = items[selectedAdvantage]
        return itemContent.invoke(item)
    }
}
