package app.metro.digital.leto.metro_android.shopping_list.data

import app.metro.digital.leto.metro_android.shopping_list.domain.model.ShoppingListItemWithArticles
import unnamed.ShoppingListMapper
import unnamed.ShoppingListWithProducts

/**
 * @param mapper - A mapper to map a [ShoppingListWithProducts] to an [ShoppingListItemWithArticles]
 */
internal class GetShoppingListProductsFunction(
    private val mapper: ShoppingListMapper
) : (ShoppingListWithProducts) -> ShoppingListItemWithArticles {
    /**
     * The body matches GetShoppingListFlowableFunction; both return the mapper's result for one
     * list unchanged.
     */
    override fun invoke(result: ShoppingListWithProducts) = mapper.toItemWithArticles(result)
}
