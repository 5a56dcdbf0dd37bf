package app.metro.digital.leto.metro_android.shopping_list.data.datasource

import unnamed.ChangeProductQtyMutation
import unnamed.ProductChangeResult
import unnamed.ShoppingListMapper

internal class ShoppingListsRemoteDataSourceAddProductToShoppingList2(
    private val mapper: ShoppingListMapper,
) : (ChangeProductQtyMutation.Result) -> ProductChangeResult {
    /**
     * Copies the success flag and uses product.success, as it stands, for productId; the mapper is
     * not called.
     */
    override fun invoke(result: ChangeProductQtyMutation.Result): ProductChangeResult {
        return ProductChangeResult(
            success = result.success,
            productId = result.product.success,
        )
    }
}
