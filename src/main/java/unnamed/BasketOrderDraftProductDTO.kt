/*
 * Describes one product line in a basket order draft: its article, quantity, unit and line prices
 * with optional old prices, discount, unit details, catalogue metadata and optional online levels.
 * The required fields are the Int prices, quantity, article and discount, and every descriptive
 * field may be null.
 */
package unnamed

import app.metro.digital.leto.metro_android.basket_api.type.ProductClass

data class BasketOrderDraftProductDTO(
    val article: Int,
    val name: String?,
    val quantity: Int,

    val unitPrice: Int,
    val unitOldPrice: Int?,

    val linePrice: Int,
    val lineOldPrice: Int,

    val unitPriceType: String?,
    val unitSize: Double?,
    val unitType: String?,
    val productClass: ProductClass?,
    val price: Int,
    val images: List<String>?,
    val slug: String?,
    val limitedSaleQty: Int?,
    val lineDiscount: Int,
    val category: String?,
    val brand: String?,
    val onlineLevels: List<OnlineLevel>?,
    val unitOnlineLevels: List<UnitOnlineLevel>?
) {
    /**
     * Both wrappers have the same shape: a __typename string plus an OnlineLevelDTO. Only the list
     * they sit in tells them apart.
     */
    data class OnlineLevel(val __typename: String, val onlineLevelDTO: OnlineLevelDTO)
    data class UnitOnlineLevel(val __typename: String, val onlineLevelDTO: OnlineLevelDTO)
}
