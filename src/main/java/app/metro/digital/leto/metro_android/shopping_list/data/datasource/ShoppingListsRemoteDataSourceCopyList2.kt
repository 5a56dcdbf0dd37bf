/*
 * Turns the container returned by a copy-list mutation into a domain list item with its products,
 * each kept only as article and quantity.
 */
package app.metro.digital.leto.metro_android.shopping_list.data.datasource

import app.metro.digital.leto.metro_android.shopping_list.domain.model.Product
import app.metro.digital.leto.metro_android.shopping_list.domain.model.ShoppingListItemWithArticles
import unnamed.CopyListMutation
import unnamed.ShoppingListMapper

internal class ShoppingListsRemoteDataSourceCopyList2(
    private val mapper: ShoppingListMapper,
) : (CopyListMutation.ShoppingListContainer) -> ShoppingListItemWithArticles {
    override fun invoke(shoppingList: CopyListMutation.ShoppingListContainer): ShoppingListItemWithArticles {
        // This has the same shape as the add-list conversion: the mapper is called with null as
        // its second argument, missing products become an empty list, and null product entries are
        // skipped.
        return ShoppingListItemWithArticles(
            mapper.toShoppingListItem(shoppingList.shoppingListItemDto, null),
            shoppingList.products.orEmpty().filterNotNull().map {
                val dto = it.shoppingListProductDto
                Product(dto.article, dto.qty)
            },
        )
    }
}
