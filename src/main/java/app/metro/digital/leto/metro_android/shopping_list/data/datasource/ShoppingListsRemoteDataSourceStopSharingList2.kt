package app.metro.digital.leto.metro_android.shopping_list.data.datasource

import unnamed.ProductChangeResult
import unnamed.ShoppingListMapper
import unnamed.StopSharingListMutation

internal class ShoppingListsRemoteDataSourceStopSharingList2(
    private val mapper: ShoppingListMapper,
) : (StopSharingListMutation.StopSharingListPayload) -> ProductChangeResult {
    override fun invoke(product: StopSharingListMutation.StopSharingListPayload): ProductChangeResult {
        // Only the success flag and list.productId are copied into the result; nothing else of the
        // payload is read.
        return ProductChangeResult(
            success = product.success,
            productId = product.list.productId,
        )
    }
}
