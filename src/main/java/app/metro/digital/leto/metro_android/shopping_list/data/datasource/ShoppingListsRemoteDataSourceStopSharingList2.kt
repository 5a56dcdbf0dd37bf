/*
 * Converts a stop-sharing mutation result into a change result that holds the success flag and, in
 * productId, the id of the returned list.
 */
package app.metro.digital.leto.metro_android.shopping_list.data.datasource

import unnamed.ProductChangeResult
import unnamed.ShoppingListMapper
import unnamed.StopSharingListMutation

internal class ShoppingListsRemoteDataSourceStopSharingList2(
    private val mapper: ShoppingListMapper,
) : (StopSharingListMutation.Result) -> ProductChangeResult {
    override fun invoke(product: StopSharingListMutation.Result): ProductChangeResult {
        return ProductChangeResult(
            success = product.success,
            productId = product.list.id,
        )
    }
}
