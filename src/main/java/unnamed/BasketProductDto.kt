/*
 * Holds one basket line's product data as an immutable data class. It carries unit and line
 * prices, an optional old unit price, unit size and type, images, and catalog category and brand.
 * Article, quantity and every price except unitOldPrice are non-null.
 */
package unnamed

import app.metro.digital.leto.metro_android.basket_api.type.ProductClass

data class BasketProductDto(
    val article: Int,
    val name: String?,
    val quantity: Int,
    val price: Int,
    val unitPrice: Int,
    val unitOldPrice: Int?,
    val linePrice: Int,
    val lineOldPrice: Int,
    val unitPriceType: String?,
    val unitSize: Double?,
    val unitType: String?,
    val productClass: ProductClass?,
    val images: List<String>?,
    val slug: String?,
    val limitedSaleQty: Int?,
    val category: String?,
    val categorySlug: String?,
    val brand: String?,
) {

    /**
     * Replaces the generated string form with a fixed type label followed by all eighteen
     * properties in declaration order; equality, hashing and copy stay generated.
     */
    override fun toString(): String =
        "MetroBasketProductDTO(article=$article, name=$name, quantity=$quantity, price=$price, " +
            "unitPrice=$unitPrice, unitOldPrice=$unitOldPrice, linePrice=$linePrice, " +
            "lineOldPrice=$lineOldPrice, unitPriceType=$unitPriceType, unitSize=$unitSize, " +
            "unitType=$unitType, productClass=$productClass, images=$images, slug=$slug, " +
            "limitedSaleQty=$limitedSaleQty, category=$category, categorySlug=$categorySlug, brand=$brand)"
}
