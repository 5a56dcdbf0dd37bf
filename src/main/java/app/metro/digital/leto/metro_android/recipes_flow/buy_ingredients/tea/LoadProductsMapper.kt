package app.metro.digital.leto.metro_android.recipes_flow.buy_ingredients.tea

import app.metro.digital.leto.metro_android.products.domain.model.Product
import unnamed.Resource2

/**
 * Wraps a product load result as the OnProductsLoaded effect for the reducer.
 */
internal object LoadProductsMapper : (Resource2<List<Product>>) -> BuyIngredientsContract.Result {
    override fun invoke(p1: Resource2<List<Product>>): BuyIngredientsContract.Result {
        return BuyIngredientsContract.Result.OnProductsLoaded(p1)
    }
}
