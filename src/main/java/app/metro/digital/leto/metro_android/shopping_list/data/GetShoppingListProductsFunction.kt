/*
 * Exposes the mapper's toShoppingListItemFromInfo as a function object that maps a single
 * ShoppingListWithProductsDataModel to a ShoppingListItemWithArticles, so callers can supply it
 * where such a mapping function is taken.
 */
package app.metro.digital.leto.metro_android.shopping_list.data

import app.metro.digital.leto.metro_android.shopping_list.domain.model.ShoppingListItemWithArticles
import unnamed.ShoppingListMapper
import unnamed.ShoppingListWithProductsDataModel

/**
 * @param mapper - A mapper to map a [ShoppingListWithProductsDataModel] to an [ShoppingListItemWithArticles]
 */
internal class GetShoppingListProductsFunction(
    private val mapper: ShoppingListMapper
) : (ShoppingListWithProductsDataModel) -> ShoppingListItemWithArticles {
    override fun invoke(result: ShoppingListWithProductsDataModel) = mapper.toShoppingListItemFromInfo(result)
}
