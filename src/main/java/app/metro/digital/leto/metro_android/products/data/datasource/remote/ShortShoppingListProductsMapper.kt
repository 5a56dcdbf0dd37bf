/*
 * Turns shopping-list short products into a ShoppingListShortResult. It keeps only the non-null
 * products that have an article and flattens each one's price and attributes.
 */
package app.metro.digital.leto.metro_android.products.data.datasource.remote

import unnamed.ReceiptPresenter
import unnamed.ShoppingListShortProductsQuery
import unnamed.ShoppingListShortResult
import unnamed.toDoubleOrZero
import unnamed.toIntOrZero

internal class ShortShoppingListProductsMapper(
    private val receiptPresenter: ReceiptPresenter
) : (List<ShoppingListShortProductsQuery.Product2>) -> ShoppingListShortResult {

    override fun invoke(products: List<ShoppingListShortProductsQuery.Product2>) = ShoppingListShortResult(
        products.mapNotNull { shoppingListShortProduct ->
            shoppingListShortProduct?.let { shortProduct ->
                val price = shortProduct.stocks?.firstOrNull()?.prices
                shortProduct.article?.let {
                    ShoppingListShortResult.ShortProduct(
                        it,
                        shortProduct.qty ?: 1,
                        shortProduct.name,
                        price?.price.toDoubleOrZero(),
                        price?.oldPrice.toDoubleOrZero(),
                        shortProduct.attributes.orEmpty()
                            .map { attribute ->
                                ShoppingListShortResult.ShortProduct.ShortAttribute(
                                    attribute?.id.toIntOrZero(),
                                    attribute?.text.orEmpty()
                                )
                            },
                        shortProduct.limitedSaleQty.toIntOrZero()
                    )
                }
            }
        }
    )
}
