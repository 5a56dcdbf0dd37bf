package app.metro.digital.leto.metro_android.shopping_list.data.datasource

import app.metro.digital.leto.metro_android.shopping_list.domain.model.Product
import app.metro.digital.leto.metro_android.shopping_list.domain.model.ShoppingListItemWithArticles
import unnamed.GetShoppingListItemsQuery
import unnamed.ShoppingListMapper

internal class ShoppingListsRemoteDataSourceGetShoppingListItems2(
    private val mapper: ShoppingListMapper,
) : (GetShoppingListItemsQuery.GetListInfo) -> List<ShoppingListItemWithArticles> {
    override fun invoke(response: GetShoppingListItemsQuery.GetListInfo): List<ShoppingListItemWithArticles> {
        // Nulls are filtered before mapIndexed, so the sequence counts only surviving lists from
        // 0: [A, null, B] gives A 0 and B 1. A null lists field yields an empty result.
        val result = response.lists.orEmpty().filterNotNull().mapIndexed { index, shoppingListsWithProducts ->
            ShoppingListItemWithArticles(
                shoppingListItem = mapper.toShoppingListItem(
                    shoppingListsWithProducts.shoppingListItemDto,
                    index,
                ),
                products = shoppingListsWithProducts.products.orEmpty().filterNotNull().map {
                    // Products follow the same rule: a null list becomes empty, null entries are
                    // dropped, order is kept.
                    val dto = it.shoppingListProductDto
                    Product(dto.productId, dto.quantity)
                },
            )
        }
        return result
    }
}
