/*
 * Reduces a delete-products answer to its success flag and the article values of the products in
 * the returned list.
 */
package app.metro.digital.leto.metro_android.shopping_list.data.datasource

import unnamed.DeleteProductsMutation
import unnamed.ShoppingListMapper
import unnamed.ShoppingListProductsDeleted

internal class ShoppingListsRemoteDataSourceDeleteProducts2(
    private val mapper: ShoppingListMapper,
) : (DeleteProductsMutation.DeleteProducts) -> ShoppingListProductsDeleted {
    override fun invoke(productsMutation: DeleteProductsMutation.DeleteProducts): ShoppingListProductsDeleted {
        val success = productsMutation.success
        // Null collections, null entries, null DTOs and null articles are all skipped, and toSet
        // drops duplicates, so articles a, a, b give {a, b}.
        val productIds = productsMutation.list.products
            .orEmpty()
            .mapNotNull {
                it?.shoppingListProductDto?.article
            }
            .toSet()
        // The arguments are positional: the ids come first, then the flag.
        return ShoppingListProductsDeleted(productIds, success)
    }
}
