/*
 * Turns a favorites server response into product models, keeping only products whose names match a
 * search query. createFavoritesProducts unwraps the response and treats every error kind as an
 * empty list. It then drops repeated articles, keeps names containing the query regardless of
 * case, and converts each product through createProductModel. That method builds its price and
 * packing parts through the two builders below it.
 */
package app.metro.digital.leto.metro_android.retrofit.response.favorite

import app.metro.digital.leto.metro_android.helpers.orFalse
import app.metro.digital.leto.metro_android.helpers.orZero
import app.metro.digital.leto.metro_android.managers.productmanager.model.PackingModel
import app.metro.digital.leto.metro_android.managers.productmanager.model.PriceModel
import app.metro.digital.leto.metro_android.managers.productmanager.model.ProductModel
import app.metro.digital.leto.metro_android.managers.productmanager.model.StockModel
import app.metro.digital.leto.metro_android.retrofit.favorites.ServerCommunicator

object FavoritesMapper {

    fun createFavoritesProducts(
        response: ServerCommunicator.Response<FavoritesResponse>,
        query: String
    ): List<ProductModel> {
        // The when has no else branch, so it must name every response kind, and a new kind has to
        // be added here.
        val products = when (response) {
            is ServerCommunicator.Response.Result -> {
                response.result.data.products
            }
            is ServerCommunicator.Response.Error,
            is ServerCommunicator.Response.DetailHttpError,
            is ServerCommunicator.Response.ConnectError -> {
                emptyList()
            }
        }
        // distinctBy keeps the first product per article, so articles 5, 5, 7 named Milk, Milk,
        // Tea with query MIL become Milk and Tea, and only Milk passes the filter.
        return products
            .distinctBy { it.article }
            .filter { it.name.lowercase().contains(query.lowercase()) }
            .map { createProductModel(it) }
    }

    /**
     * Ids become strings, null image entries are dropped, a null image list becomes empty, and a
     * null stock gives a StockModel with null text.
     */
    private fun createProductModel(product: FavoritesProduct): ProductModel {
        return ProductModel(
            product.id.toString(),
            product.categoryId.toString(),
            product.name,
            images = product.images?.filterNotNull() ?: listOf(),
            article = product.article,
            price = createPriceModel(product.prices),
            packing = createPackingModel(product.packing),
            stock = StockModel(product.stock?.text),
            eshopAvailability = product.eshopAvailability,
            pickUp = product.pickUp,
            slug = product.slug,
            limitedSaleQty = product.limitedSaleQty
        )
    }

    /**
     * A null prices object still yields a PriceModel, with each field passed through orZero or
     * orFalse.
     */
    private fun createPriceModel(prices: Prices?) = PriceModel(
        price = prices?.price.orZero(),
        actionPrice = prices?.actionPrice.orZero(),
        oldPrice = prices?.oldPrice.orZero(),
        discount = prices?.discount.orZero(),
        isPromo = prices?.isPromo.orFalse()
    )

    /**
     * A null packing or null type gives an empty type string.
     */
    private fun createPackingModel(packing: Packing?) = PackingModel(
        size = packing?.size.orZero(),
        type = packing?.type ?: ""
    )

}
