/*
 * Converts a start-sharing mutation result into a change result that holds the success flag and,
 * in productId, the id of the returned list.
 */
package app.metro.digital.leto.metro_android.shopping_list.data.datasource

import unnamed.ProductChangeResult
import unnamed.ShoppingListMapper
import unnamed.StartSharingListMutation

internal class ShoppingListsRemoteDataSourceStartSharingList2(
    private val mapper: ShoppingListMapper,
) : (StartSharingListMutation.Result) -> ProductChangeResult {
    override fun invoke(product: StartSharingListMutation.Result): ProductChangeResult {
        return ProductChangeResult(
            success = product.success,
            productId = product.list.id,
        )
    }
}
