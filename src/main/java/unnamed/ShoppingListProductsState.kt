/*
 * Gathers the state of a shopping-list products view in one immutable value: list info, products,
 * quantities, checked and chosen ids, basket, merge and top-up results. As a data class it gets
 * generated equals and copy, so each update yields a new instance.
 */
package unnamed

import app.metro.digital.leto.metro_android.core.optional.Optional
import app.metro.digital.leto.metro_android.integrations.analytics.app_metrics.TabName
import app.metro.digital.leto.metro_android.ordertopup.domain.model.OrderMergeResult
import app.metro.digital.leto.metro_android.products.domain.model.Product
import app.metro.digital.leto.metro_android.shopping_list.domain.model.ShoppingListItemWithArticles

data class ShoppingListProductsState(
    val listId: Int,
    val listInfo: ShoppingListItemWithArticles?,
    val isScreenActive: Boolean,
    val tabName: TabName,
    val address: AddressState?,
    val offset: Int,
    val products: List<Product>,
    val qtyInfo: Map<Int, Int>,
    val checkedProducts: Set<Int>?,
    val shoppingListProducts: Resource2<ShoppingListProducts>,
    val orderTopUpStatus: LoadState2,
    val progress: Determinate?,
    val processingQtyInfo: Map<Int, Int>,
    val total: Int,
    val basketInfo: Resource2<Optional<BasketResponse>>?,
    val orderMergeResult: Resource2<OrderMergeResult>?,
    val allProducts: List<app.metro.digital.leto.metro_android.shopping_list.domain.model.Product>?,
    val productsCountInfo: Resource2<ProductsData>?,
    val productsToChoose: Set<Int>,
    val labels2in1Url: String?
)
