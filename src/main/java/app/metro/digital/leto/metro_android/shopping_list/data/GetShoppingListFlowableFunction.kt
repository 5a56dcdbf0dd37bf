/*
 * Wraps the mapper's toShoppingListItemFromInfo as a function value, turning one
 * ShoppingListWithProductsDataModel into a ShoppingListItemWithArticles, so it can be passed
 * wherever a mapping function of that type is expected.
 */
package app.metro.digital.leto.metro_android.shopping_list.data

import app.metro.digital.leto.metro_android.shopping_list.domain.model.ShoppingListItemWithArticles
import unnamed.ShoppingListMapper
import unnamed.ShoppingListWithProductsDataModel

/**
 * @param mapper - A mapper to map a [ShoppingListWithProductsDataModel] to an [ShoppingListItemWithArticles]
 */
internal class GetShoppingListFlowableFunction(
    private val mapper: ShoppingListMapper
) : (ShoppingListWithProductsDataModel) -> ShoppingListItemWithArticles {
    override fun invoke(result: ShoppingListWithProductsDataModel) = mapper.toShoppingListItemFromInfo(result)
}
