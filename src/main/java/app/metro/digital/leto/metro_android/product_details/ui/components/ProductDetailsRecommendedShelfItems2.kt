/*
 * Returns what the CategoriesMapperFactory produces for the item at the given index; an index
 * outside the list throws IndexOutOfBoundsException.
 */
package app.metro.digital.leto.metro_android.product_details.ui.components

import unnamed.CategoriesMapperFactory

class ProductDetailsRecommendedShelfItems2(
    private val itemContent: CategoriesMapperFactory,
    private val items: List<Any>,
) : Function1<Int, Any?> {

    override operator fun invoke(selectedAdvantage: Int): Any? {
        val item = items[selectedAdvantage]
        return itemContent.invoke(item)
    }
}
