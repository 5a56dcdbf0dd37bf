/*
 * Converts the get-lists query answer into domain lists with their products, passing each list's
 * position to the mapper.
 */
package app.metro.digital.leto.metro_android.shopping_list.data.datasource

import app.metro.digital.leto.metro_android.shopping_list.domain.model.Product
import app.metro.digital.leto.metro_android.shopping_list.domain.model.ShoppingListItemWithArticles
import unnamed.GetListsQuery
import unnamed.ShoppingListMapper

internal class ShoppingListsRemoteDataSourceGetShoppingListItems2(
    private val mapper: ShoppingListMapper,
) : (GetListsQuery.Data) -> List<ShoppingListItemWithArticles> {
    override fun invoke(response: GetListsQuery.Data): List<ShoppingListItemWithArticles> {
        // A null getLists gives an empty result, and null lists are removed before mapIndexed, so
        // indexes count only non-null entries: for [A, null, B], A receives 0 and B receives 1.
        val result = response.getLists.orEmpty().filterNotNull().mapIndexed { index, shoppingListsWithProducts ->
            ShoppingListItemWithArticles(
                shoppingListItem = mapper.toShoppingListItem(
                    shoppingListsWithProducts.shoppingListItemDto,
                    index,
                ),
                products = shoppingListsWithProducts.products.orEmpty().filterNotNull().map {
                    // Products are reduced to article and quantity, and a null products field
                    // becomes an empty list.
                    val dto = it.shoppingListProductDto
                    Product(dto.article, dto.qty)
                },
            )
        }
        return result
    }
}
