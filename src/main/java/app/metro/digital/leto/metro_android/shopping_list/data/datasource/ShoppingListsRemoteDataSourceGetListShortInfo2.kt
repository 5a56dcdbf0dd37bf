/*
 * Copies id, name, hash and the shared flag from a list short-info query answer unchanged into the
 * domain short-info object, without using the mapper.
 */
package app.metro.digital.leto.metro_android.shopping_list.data.datasource

import app.metro.digital.leto.metro_android.shopping_list.domain.model.ShoppingListShortInfo
import unnamed.GetListShortInfoQuery
import unnamed.ShoppingListMapper

internal class ShoppingListsRemoteDataSourceGetListShortInfo2(
    private val mapper: ShoppingListMapper,
) : (GetListShortInfoQuery.GetListInfo) -> ShoppingListShortInfo {
    /**
     * Named arguments tie each field to its parameter, so reordering the constructor's parameters
     * does not change the result.
     */
    override fun invoke(info: GetListShortInfoQuery.GetListInfo): ShoppingListShortInfo {
        return ShoppingListShortInfo(
            id = info.id,
            name = info.name,
            hash = info.hash,
            isShared = info.isShared,
        )
    }
}
