package app.metro.digital.leto.metro_android.recipes_flow.buy_ingredients.tea

import app.metro.digital.leto.metro_android.products.domain.model.Product
import unnamed.Resource

/**
 * Wraps a product load result as the BringAFriendState effect for the reducer.
 */
internal object LoadProductsMapper : (Resource<List<Product>>) -> Result2 {
    override fun invoke(p1: Resource<List<Product>>): Result2 {
        return Result2.BringAFriendState(p1)
    }
}
