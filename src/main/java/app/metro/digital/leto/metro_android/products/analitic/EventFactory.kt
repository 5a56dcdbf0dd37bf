/*
 * Builds the three analytics events, for product-details views, basket count changes and selected
 * filters, each from a tuple the caller supplies. Each builder only unpacks its tuple and copies
 * or derives fields, keeping no state between calls.
 */
package app.metro.digital.leto.metro_android.products.analitic

import app.metro.digital.leto.metro_android.helpers.orFalse
import app.metro.digital.leto.metro_android.owox.OwoxScreenName
import app.metro.digital.leto.metro_android.products.domain.model.Category
import app.metro.digital.leto.metro_android.products.domain.model.Product
import app.metro.digital.leto.metro_android.products.domain.model.ProductCountUpdate
import app.metro.digital.leto.metro_android.products.domain.model.ProductsFilter

object EventFactory {

    /**
     * Position reported when the changed product is not found in the list.
     */
    private const val PRODUCT_POSITION = 0

    fun createEventProductDetails(
        productInfo: Triple<Triple<Product, Int, Int>, OwoxScreenName, Category>
    ): EventProductDetails {
        val (productWithPosition, screenName, category) = productInfo
        val (product, productIndex) = productWithPosition

        // A null category name or id becomes an empty string.
        return EventProductDetails(
            screenName = screenName.name,
            product = product,
            indexProduct = productIndex,
            listProductName = category.name.orEmpty(),
            listProductId = category.id?.toString().orEmpty()
        )
    }

    fun createEventProductCount(
        productInfo: Triple<ProductCountUpdate, OwoxScreenName, List<Product>>
    ): EventProductCount {
        val (productCountUpdate, screenName, products) = productInfo

        // Position is the first index whose article equals the update product's article, e.g. a
        // match on the third item gives 2 and no match gives 0.
        val indexProduct = products.find {
            it.article == productCountUpdate.product?.article
        }?.let {
            products.indexOf(it)
        } ?: PRODUCT_POSITION

        // A null isAddToBasket counts as false, and removal is reported only when neither add nor
        // plus is flagged; the update must carry a product or the !! throws.
        return EventProductCount(
            screenName = screenName,
            isAddProductToBasket = productCountUpdate.isAddToBasket.orFalse(),
            isRemoveFromBasket = !productCountUpdate.isAddToBasket.orFalse() &&
                    !productCountUpdate.isPlusClicked.orFalse(),
            product = productCountUpdate.product!!,
            position = indexProduct
        )
    }

    fun createEventSelectedFilters(
        filtersInfo: Pair<List<ProductsFilter>, OwoxScreenName>
    ): EventSelectedFilters {
        val (filters, screenName) = filtersInfo
        // The filter list and screen pass through unchanged.
        return EventSelectedFilters(
            screenName = screenName,
            filters = filters
        )
    }
}
