/*
 * Converts a basket network response into the Room relation used by the local cache. BasketFactory
 * turns available and unavailable articles into product rows separately, tagging them with
 * isAvailable true or false. The two lists are then joined, so both kinds sit in one product list
 * under the same basket id.
 */
package app.metro.digital.leto.metro_android.basket.data.mapper

import app.metro.digital.leto.metro_android.basket.data.db.BasketEntity
import app.metro.digital.leto.metro_android.basket.data.db.BasketWithProducts
import app.metro.digital.leto.metro_android.basket.data.db.ProductEntity
import app.metro.digital.leto.metro_android.basket.data.model.response.family.basket.BasketArticleRo
import app.metro.digital.leto.metro_android.basket.data.model.response.family.basket.BasketResponse
import app.metro.digital.leto.metro_android.basket.data.repository.BasketFactory

val BasketResponse.toBasketWithProducts: BasketWithProducts
    get() {
        val productEntityList = BasketFactory.createProductEntityList(
            eshopBasketId = eshopBasketId,
            products = articles,
            isAvailable = true
        )

        val unavailableProductEntityList = BasketFactory.createProductEntityList(
            eshopBasketId = eshopBasketId,
            products = unavailableArticles,
            isAvailable = false
        )

        val products = productEntityList + unavailableProductEntityList
        return BasketWithProducts(BasketEntity(eshopBasketId, totalCost), products)
    }

fun BasketArticleRo.toProductEntity(
    eshopBasketId: Int,
    isAvailable: Boolean
): ProductEntity {
    // A null product gives a null article, so the DAO's article-based queries never find that row.
    return ProductEntity(
        eshopProductId = eshopProductsId,
        basketId = eshopBasketId,
        article = product?.article,
        count = count,
        isAvailable = isAvailable
    )
}
