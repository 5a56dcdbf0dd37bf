package app.metro.digital.leto.metro_android.products.data.datasource.remote

import app.metro.digital.leto.metro_android.shopping_list.domain.model.ShoppingListItem
import unnamed.ReceiptPresenter
import unnamed.ShoppingListProducts
import unnamed.ShoppingListProductsQuery
import unnamed.toBoolean
import unnamed.toIntOrZero

internal class ShoppingListProductsMapper(
    private val receiptPresenter: ReceiptPresenter
) : (ShoppingListProductsQuery.GetListInfo) -> ShoppingListProducts {
    override fun invoke(data: ShoppingListProductsQuery.GetListInfo): ShoppingListProducts {
        // Holds the quantity per product, keyed by its article.
        val mappedQty = HashMap<Int, Int>()
        val products = data.productsData?.products?.product.orEmpty().mapNotNull {
            it?.let { item ->
                val productDto = item.productDto
                // Only products with an article are counted and mapped
                productDto.article?.let { id ->
                    mappedQty[id] = item.qty.toIntOrZero()
                    receiptPresenter.productMapper.toProduct(productDto, item.newStatus.toBoolean(), null)
                }
            }
        }
        // The total is the server's count, not products.size, so it can differ from the mapped
        // list, for example when items lack an article.
        return ShoppingListProducts(
            products,
            mappedQty,
            data.shoppingListItemProductsApiDto.let {
                // The last argument is always 1 here, whatever the payload holds.
                ShoppingListItem(
                    it.id,
                    it.slug,
                    it.name,
                    it.isDefault,
                    it.isShared,
                    it.isOwner,
                    it.isArchived,
                    1
                )
            },
            data.productsData?.products?.total.toIntOrZero()
        )
    }
}
