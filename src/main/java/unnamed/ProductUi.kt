/*
 * Gathers in one immutable value what a product display needs: formatted prices, basket counter,
 * discount, rating, shopping-list status, labels and attributes.
 */
package unnamed

import app.metro.digital.leto.metro_android.product_details.domain.model.Attribute
import app.metro.digital.leto.metro_android.products.domain.model.Product
import app.metro.digital.leto.metro_android.shopping_list.domain.model.ProductShoppingListStatus

/**
 * The source Product is kept alongside and may be null, as may oldPrice, discount and imageUrl.
 */
data class ProductUi(
    val article: Int,
    val imageUrl: String?,
    val name: String,
    val nameHighlight: String?,
    val favoriteIconRes: Int,
    val price: FormattedPrice,
    val oldPrice: FormattedPrice?,
    val isRedPrice: Boolean,
    val counter: BasketCounter,
    val discount: Int?,
    val rating: Double,
    val shoppingListStatus: ProductShoppingListStatus,
    val product: Product?,
    val bmplLabel: String?,
    val isAgeLimit: Boolean,
    val attributes: List<Attribute>,
    val category: String?
)
