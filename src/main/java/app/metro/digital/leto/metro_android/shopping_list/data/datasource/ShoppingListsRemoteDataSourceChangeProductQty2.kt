package app.metro.digital.leto.metro_android.shopping_list.data.datasource

import unnamed.ProductChangeResult
import unnamed.ShoppingListMapper
import unnamed.SetProductQtyMutation

internal class ShoppingListsRemoteDataSourceChangeProductQty2(
    private val mapper: ShoppingListMapper,
) : (SetProductQtyMutation.ProductQty) -> ProductChangeResult {
    /**
     * Same mapping as the add-product variant: success flag plus the answer's list id as productId,
     * with no mapper call.
     */
    override fun invoke(result: SetProductQtyMutation.ProductQty): ProductChangeResult {
        return ProductChangeResult(
            success = result.success,
            productId = result.list.id,
        )
    }
}
