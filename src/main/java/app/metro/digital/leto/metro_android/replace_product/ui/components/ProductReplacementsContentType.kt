/*
 * Maps every grid index to the one Product content type, so all replacement items share a single
 * slot type; an index outside the list still throws when the item is read.
 */
package app.metro.digital.leto.metro_android.replace_product.ui.components

import app.metro.digital.leto.metro_android.replace_product.ui.content.ReplaceProductsContentType

import kotlin.jvm.internal.Lambda

import unnamed.ProductUi

class ProductReplacementsContentType(private val items: List<ProductUi>) : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(indexArg: Any?): Any? {
        val index = (indexArg as Number).toInt()
        items[index]
        return ReplaceProductsContentType.Product
    }
}
