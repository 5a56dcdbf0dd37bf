/*
 * Pairs a product model with its quantity in the basket. Equality ignores the quantity.
 */
package app.metro.digital.leto.metro_android.domain.basket

import app.metro.digital.leto.metro_android.managers.productmanager.model.ProductModel

class Product(val product: ProductModel, var counts: Int = 1) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as Product

        if (product != other.product) return false

        return true
    }

    /**
     * Uses only product, matching equals, so entries that differ only in count hash alike.
     */
    override fun hashCode(): Int {
        return product.hashCode()
    }
}
