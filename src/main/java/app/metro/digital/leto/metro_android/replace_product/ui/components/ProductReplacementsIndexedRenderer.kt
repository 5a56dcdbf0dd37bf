package app.metro.digital.leto.metro_android.replace_product.ui.components

import kotlin.jvm.internal.Lambda

import unnamed.ProductReplacementsItemRenderer
import unnamed.ProductUi

// Builds an item's key from its index and the item at that index
class ProductReplacementsIndexedRenderer(
    private val itemRenderer: ProductReplacementsItemRenderer,
    private val items: List<ProductUi>
) : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(indexArg: Any?): Any? {
        // Anything other than a Number throws ClassCastException here.
        val index = (indexArg as Number).toInt()
        // The index must lie within items; an index past the end throws IndexOutOfBoundsException.
        return itemRenderer.invoke(index, items[index])
    }
}
