package app.metro.digital.leto.metro_android.shopping_list.data.datasource

import app.metro.digital.leto.metro_android.shopping_list.domain.model.ShoppingListItem
import unnamed.ShoppingListItemDtoFragment
import unnamed.ShoppingListMapper

internal class ShoppingListsRemoteDataSourceRenameList2(
    private val mapper: ShoppingListMapper,
) : (ShoppingListItemDtoFragment) -> ShoppingListItem? {
    override fun invoke(item: ShoppingListItemDtoFragment): ShoppingListItem? {
        // Same mapping as item creation: no sequence index, and a null mapper result is passed
        // back as is.
        return mapper.toShoppingListItem(item, null)
    }
}
