/*
 * Turns a map whose values are groups of ShoppingListWithProducts into an
 * ArticleWithShoppingListInfo. Each key is kept, and each group is converted element by element
 * with the mapper's toItemWithArticles and wrapped in a ShoppingListsInfo. An empty map gives an
 * empty result, and mapValues keeps the keys in their original order.
 */
package app.metro.digital.leto.metro_android.shopping_list.data

import app.metro.digital.leto.metro_android.shopping_list.domain.model.ArticleWithShoppingListInfo
import app.metro.digital.leto.metro_android.shopping_list.domain.model.ShoppingListItemWithArticles
import app.metro.digital.leto.metro_android.shopping_list.domain.model.ShoppingListsInfo
import unnamed.ShoppingListMapper
import unnamed.ShoppingListWithProducts

/**
 * @param mapper - A mapper to map a [ShoppingListWithProducts] to an [ShoppingListItemWithArticles]
 */
internal class ArticleWithShoppingListInfoFunction(
    private val mapper: ShoppingListMapper
) : (Map<Any?, Iterable<ShoppingListWithProducts>>) -> ArticleWithShoppingListInfo {
    override fun invoke(result: Map<Any?, Iterable<ShoppingListWithProducts>>) =
        ArticleWithShoppingListInfo(
            result.mapValues { entry ->
                ShoppingListsInfo(entry.value.map(mapper::toItemWithArticles))
            }
        )
}
