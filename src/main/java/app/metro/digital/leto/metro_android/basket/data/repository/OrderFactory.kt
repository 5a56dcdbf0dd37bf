/*
 * Turns a basket response into the list of marketplace products for an order. Each article becomes
 * one MarketplaceProduct, and mapNotNull drops any article that lacks a product or a cost, so the
 * result can be shorter than the basket or empty.
 */
package app.metro.digital.leto.metro_android.basket.data.repository

import app.metro.digital.leto.metro_android.basket.data.model.marketplace.orderdraft.MarketplaceBasketEshopProduct
import app.metro.digital.leto.metro_android.basket.data.model.marketplace.orderdraft.MarketplaceProduct
import app.metro.digital.leto.metro_android.basket.data.model.response.family.basket.BasketArticleRo
import app.metro.digital.leto.metro_android.basket.data.model.response.family.basket.BasketResponse
import app.metro.digital.leto.metro_android.helpers.orZero

object OrderFactory {

    fun createMarketplaceOrder(basketResponse: BasketResponse): List<MarketplaceProduct> {
        return basketResponse.articles.mapNotNull(::createMarketplaceProduct)
    }

    private fun createMarketplaceProduct(articleRo: BasketArticleRo): MarketplaceProduct? {
        val product = createBasketEshopProduct(articleRo)
        return product?.let {
            // A null article number goes through orZero and a null name becomes an empty string,
            // so neither of them drops the product.
            MarketplaceProduct(articleRo.product?.article?.toLong().orZero(), articleRo.product?.name.orEmpty(), product)
        }
    }

    private fun createBasketEshopProduct(productRo: BasketArticleRo): MarketplaceBasketEshopProduct? {
        val product = productRo.product
        val cost = productRo.cost
        // The count is passed on without any check; only the product and the cost decide whether
        // the article is kept.
        return if (product == null || cost == null) {
            null
        } else {
            MarketplaceBasketEshopProduct(product, cost, productRo.count)
        }
    }
}
