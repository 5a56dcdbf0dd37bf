/*
 * Turns basket articles into database product entities tied to one basket.
 */
package app.metro.digital.leto.metro_android.basket.data.repository

import app.metro.digital.leto.metro_android.basket.data.db.ProductEntity
import app.metro.digital.leto.metro_android.basket.data.mapper.toProductEntity
import app.metro.digital.leto.metro_android.basket.data.model.response.family.basket.BasketArticleRo

object BasketFactory {
    /**
     * A null basket id yields an empty list whatever the articles; otherwise every article gets
     * the same id and availability flag.
     */
    fun createProductEntityList(eshopBasketId: Int?, products: List<BasketArticleRo>, isAvailable: Boolean): List<ProductEntity> =
        eshopBasketId?.let {
            products.map { listEntity -> listEntity.toProductEntity(it, isAvailable) }
        } ?: listOf()
}
