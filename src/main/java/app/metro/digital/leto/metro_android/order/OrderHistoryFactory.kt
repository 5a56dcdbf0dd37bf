/*
 * Reads the product article numbers of a fulfillment order.
 */
package app.metro.digital.leto.metro_android.order

import app.metro.digital.leto.metro_android.basket.data.model.marketplace.MarketplaceFulfillmentOrder

object OrderHistoryFactory {

    fun getOrderProductsArticles(marketplaceFulfillmentOrder: MarketplaceFulfillmentOrder): List<Int> {
        // mapNotNull never drops anything here, so the result is the last package's articles, or
        // an empty list when there are no packages.
        return marketplaceFulfillmentOrder.packages.mapNotNull { mop ->
            mop.products.map { it.article }
        }.lastOrNull().orEmpty()
    }
}
