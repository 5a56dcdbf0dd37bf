/*
 * Shopping list screen state that also serves as the ShoppingListStore read view, with the three
 * getters returning its fields unchanged. Equality and hash go through publicPart, which is built
 * once at construction from every field except isActive.
 */
package unnamed

import app.metro.digital.leto.metro_android.shopping_list.domain.model.ArticleWithShoppingListInfo
import app.metro.digital.leto.metro_android.shopping_list.domain.model.ShoppingListItem

data class ShoppingListState(
    val isActive: Boolean? = null,
    val shoppingListsMapping: Resource2<ArticleWithShoppingListInfo> = Resource2.Loading(),
    val shoppingListProcessingChanges: Map<Int, Int> = emptyMap(),
    val activeShoppingList: ShoppingListItem? = null,
) : ShoppingListStore {

    override fun getShoppingListItem(): ShoppingListItem? = activeShoppingList

    override fun getArticleQuantities(): Map<Int, Int> = shoppingListProcessingChanges

    override fun getArticlesFlow(): Resource2<ArticleWithShoppingListInfo> = shoppingListsMapping

    /**
     * Built from the constructor values, so copy() yields a new PublicPart that matches the copied
     * fields.
     */
    val publicPart: PublicPart = PublicPart(
        shoppingListsMapping = shoppingListsMapping,
        shoppingListProcessingChanges = shoppingListProcessingChanges,
        activeShoppingList = activeShoppingList
    )

    /**
     * Two states that differ only in isActive are equal, for example isActive null versus true
     * with the same mapping, changes and list.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ShoppingListState) return false
        return publicPart == other.publicPart
    }

    override fun hashCode(): Int {
        return publicPart.hashCode()
    }

    data class PublicPart(
        val shoppingListsMapping: Resource2<ArticleWithShoppingListInfo>,
        val shoppingListProcessingChanges: Map<Int, Int>,
        val activeShoppingList: ShoppingListItem?,
    )
}
