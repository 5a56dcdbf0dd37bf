/*
 * Collects the articles an order cannot fulfil as planned, from four groups: out of stock,
 * alternative method, cannot order and alternative interval. One path reads these groups from an
 * OrderDraft into an article-to-quantity map and returns it paired with an OrderStart that passes
 * through unchanged. The other path reads the same groups from an OrderStart and joins each entry
 * with the matching product in the draft's basket.
 */
package app.metro.digital.leto.metro_android.helpers

import app.metro.digital.leto.metro_android.basket.data.model.marketplace.orderdraft.MarketplaceProduct
import app.metro.digital.leto.metro_android.basket.domain.entity.marketplace.MarketplaceProductsNotOrder
import app.metro.digital.leto.metro_android.basket.domain.entity.marketplace.OrderDraft
import app.metro.digital.leto.metro_android.basket.domain.entity.marketplace.OrderStart
import app.metro.digital.leto.metro_android.basket.domain.entity.marketplace.UnavailableProduct

object UnavailableProductsFactory {

    /**
     * A null group adds nothing. Groups are read in a fixed order, and a later group overwrites
     * the quantity of an article already in the map. For example, if article 5 has quantity 2 in
     * outOfStock and 3 in cannotOrder, the map ends with 5 mapped to 3.
     */
    fun initUnavailableProductsForAddBasket(
        orderStartResponse: OrderStart,
        orderDraft: OrderDraft
    ): Pair<OrderStart, HashMap<Int, Int>> {

        val products = HashMap<Int, Int>()

        orderDraft.outOfStock?.forEach {
            products[it.article.toInt()] = it.quantity.toInt()
        }

        orderDraft.alternativeMethod?.forEach {
            products[it.article.toInt()] = it.quantity.toInt()
        }

        orderDraft.cannotOrder?.forEach {
            products[it.article.toInt()] = it.quantity.toInt()
        }

        orderDraft.alternativeInterval?.forEach {
            products[it.article.toInt()] = it.quantity.toInt()
        }

        return Pair(orderStartResponse, products)
    }

    /**
     * The result keeps the same four-group order and does not remove duplicates. An article listed
     * in two groups therefore appears twice, and a null group contributes nothing.
     */
    fun getUnavailableProducts(orderDraft: OrderDraft, orderStartResponse: OrderStart): List<UnavailableProduct> {
        // A null basket still yields one entry per listed article, each with no product attached.
        val product = orderDraft.basket?.products
        val unavailableProducts = mutableListOf<UnavailableProduct>()
        unavailableProducts.addAll(
            convertListUnavailableProduct(
                product,
                orderStartResponse.outOfStock
            )
                ?: listOf()
        )
        unavailableProducts.addAll(
            convertListUnavailableProduct(
                product,
                orderStartResponse.alternativeMethod
            ) ?: listOf()
        )
        unavailableProducts.addAll(
            convertListUnavailableProduct(
                product,
                orderStartResponse.cannotOrder
            ) ?: listOf()
        )
        unavailableProducts.addAll(
            convertListUnavailableProduct(
                product,
                orderStartResponse.alternativeInterval
            ) ?: listOf()
        )
        return unavailableProducts
    }

    /**
     * Returns null when the group is null. product is null when the article is not in the basket,
     * and image is null when it has no images.
     */
    private fun convertListUnavailableProduct(
        products: List<MarketplaceProduct>?,
        unavailableProducts: List<MarketplaceProductsNotOrder>?,
    ): List<UnavailableProduct>? {
        // find stops at the first basket product whose article matches, so any later duplicates in
        // the basket are ignored.
        return unavailableProducts?.map { marketplaceProduct ->
            val productModel =
                products?.find { it.eshop?.product?.article?.toLong() == marketplaceProduct.article }?.eshop?.product
            val url = productModel?.images?.firstOrNull()
            UnavailableProduct(
                product = productModel,
                article = marketplaceProduct.article,
                image = url
            )
        }
    }
}
