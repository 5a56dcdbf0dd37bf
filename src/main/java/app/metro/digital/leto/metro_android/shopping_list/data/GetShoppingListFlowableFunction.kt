package app.metro.digital.leto.metro_android.shopping_list.data

import app.metro.digital.leto.metro_android.shopping_list.domain.model.ShoppingListItemWithArticles
import unnamed.ShoppingListMapper
import unnamed.ShoppingListWithProducts

/**
 * @param mapper - A mapper to map a [ShoppingListWithProducts] to an [ShoppingListItemWithArticles]
 */
internal class GetShoppingListFlowableFunction(
    private val mapper: ShoppingListMapper
) : (ShoppingListWithProducts) -> ShoppingListItemWithArticles {
    /**
     * Maps a single list one-to-one and returns exactly what the mapper produces.
     */
    override fun invoke(result: ShoppingListWithProducts) = mapper.toItemWithArticles(result)
}
