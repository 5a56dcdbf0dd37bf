/*
 * Carries a product count change whose fields all default to null.
 */
package app.metro.digital.leto.metro_android.basket.domain.entity

import app.metro.digital.leto.metro_android.managers.productmanager.model.ProductModel

data class ProductCountUpdate(
    val product: ProductModel? = null,
    val isAddToBasket : Boolean? = null,
    val previousProductArticle : Int? = null,
) {
    val areItemsTheSame: Boolean
        get() {
            // A null previous article or a null product gives false, while 42 against article 42
            // gives true.
            return previousProductArticle != null
                    && previousProductArticle == product?.article
        }
}
