/*
 * Turns a single-list info query answer into a domain list item with its products, each kept only
 * as article and quantity.
 */
package app.metro.digital.leto.metro_android.shopping_list.data.datasource

import app.metro.digital.leto.metro_android.shopping_list.domain.model.Product
import app.metro.digital.leto.metro_android.shopping_list.domain.model.ShoppingListItemWithArticles
import unnamed.GetListInfoQuery
import unnamed.ShoppingListMapper

internal class ShoppingListsRemoteDataSourceGetShoppingListProducts2(
    private val mapper: ShoppingListMapper,
) : (GetListInfoQuery.GetListInfo) -> ShoppingListItemWithArticles {
    override fun invoke(info: GetListInfoQuery.GetListInfo): ShoppingListItemWithArticles {
        // Unlike the get-lists conversion, the mapper gets null here rather than an index, null
        // products become an empty list, and null product entries are dropped.
        return ShoppingListItemWithArticles(
            shoppingListItem = mapper.toShoppingListItem(
                info.shoppingListItemDto,
                null,
            ),
            products = info.products.orEmpty().filterNotNull().map {
                val dto = it.shoppingListProductDto
                Product(dto.article, dto.qty)
            },
        )
    }
}
