package app.metro.digital.leto.metro_android.shopping_list.data.datasource

import unnamed.ProductChangeResult
import unnamed.ShoppingListMapper
import unnamed.ChangeProductQtyMutation

internal class ShoppingListsRemoteDataSourceChangeProductQty2(
    private val mapper: ShoppingListMapper,
) : (ChangeProductQtyMutation.Result) -> ProductChangeResult {
    /**
     * Same mapping as the add-product variant: success flag plus product.success as productId,
     * with no mapper call.
     */
    override fun invoke(result: ChangeProductQtyMutation.Result): ProductChangeResult {
        return ProductChangeResult(
            success = result.success,
            productId = result.product.success,
        )
    }
}
