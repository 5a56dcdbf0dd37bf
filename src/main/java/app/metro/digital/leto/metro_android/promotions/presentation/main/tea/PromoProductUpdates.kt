/*
 * Produces a new promo section in which products whose article equals articleId get addedToCart
 * set to count, null included. Other products keep their values, and every slider entry is rebuilt
 * as a product item.
 */
package app.metro.digital.leto.metro_android.promotions.presentation.main.tea

import app.metro.digital.leto.metro_android.managers.productmanager.model.ProductModel

import unnamed.SectionItemResponse
import unnamed.SectionResponse

object PromoProductUpdates

fun PromoProductUpdates.setProductCount(
    sectionResponse: SectionResponse,
    articleId: Int,
    count: Int?
): SectionResponse {
    return sectionResponse.withSliders(sectionResponse.sliders.map { sectionProduct ->
        val product = sectionProduct.product
        SectionItemResponse.SectionProduct(
            if (product.article == articleId) product.copy(addedToCart = count) else product
        )
    })
}
