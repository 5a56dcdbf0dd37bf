package app.metro.digital.leto.metro_android.shopping_list.data.datasource

import unnamed.SetProductQtyMutation
import unnamed.ProductChangeResult
import unnamed.ShoppingListMapper

internal class ShoppingListsRemoteDataSourceAddProductToShoppingList2(
    private val mapper: ShoppingListMapper,
) : (SetProductQtyMutation.ProductQty) -> ProductChangeResult {
    /**
     * Copies the success flag and uses the answer's list id for productId; the mapper is
     * not called.
     */
    override fun invoke(result: SetProductQtyMutation.ProductQty): ProductChangeResult {
        return ProductChangeResult(
            success = result.success,
            productId = result.list.id,
        )
    }
}
