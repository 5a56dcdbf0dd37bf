/*
 * Converts the server's answer to an add-list mutation into a domain list item paired with its
 * products, each reduced to article and quantity.
 */
package app.metro.digital.leto.metro_android.shopping_list.data.datasource

import app.metro.digital.leto.metro_android.shopping_list.domain.model.Product
import app.metro.digital.leto.metro_android.shopping_list.domain.model.ShoppingListItemWithArticles
import unnamed.AddListMutation
import unnamed.ShoppingListMapper

internal class ShoppingListsRemoteDataSourceAddList2(
    private val mapper: ShoppingListMapper,
) : (AddListMutation.List) -> ShoppingListItemWithArticles {
    override fun invoke(shoppingList: AddListMutation.List): ShoppingListItemWithArticles {
        // The mapper gets null as its second argument; a null products collection gives an empty
        // product list, and null entries are dropped before mapping.
        return ShoppingListItemWithArticles(
            mapper.toShoppingListItem(shoppingList.shoppingListItemDto, null),
            shoppingList.products.orEmpty().filterNotNull().map {
                val dto = it.shoppingListProductDto
                Product(dto.article, dto.qty)
            },
        )
    }
}
