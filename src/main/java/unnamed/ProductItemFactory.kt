/*
 * Turns a product, its basket count and its shopping-list status into the ProductUi that a
 * recommendation row draws. Prices come from the product's per-unit prices and are formatted by
 * the injected PriceFormatter. The basket counter comes from PriceFormatter's companion, using the
 * context.
 */
package unnamed

import android.content.Context
import app.metro.digital.leto.metro_android.products.domain.model.Product
import app.metro.digital.leto.metro_android.shopping_list.domain.model.ProductShoppingListStatus
import www.metro.com.R

/**
 * The card of a product in a recommendation row: its first picture, name, price per unit (with the
 * old one when it is higher), its count in the basket and its shopping-list heart.
 */
class ProductItemFactory(
    private val context: Context,
    private val priceFormatter: PriceFormatter,
) {
    /**
     * A missing article becomes 0, and a missing price is formatted as 0.0. The old price is kept
     * only when it is above the price: an old price of 120 with a price of 100 shows, while 100
     * with 100 is dropped. With no price, any positive old price shows.
     */
    fun create(product: Product, count: Int, shoppingListStatus: ProductShoppingListStatus): ProductUi {
        val price = product.prices.pricesPerUnit
        val unit = product.packing.type
        return ProductUi(
            article = product.article ?: 0,
            imageUrl = product.images?.firstOrNull(),
            name = product.name.orEmpty(),
            nameHighlight = product.nameHighlight,
            favoriteIconRes = when (shoppingListStatus) {
                // The when covers every status. An article in more than one list gets the double
                // heart.
                ProductShoppingListStatus.NotInShoppingList -> R.drawable.ic_favorite_24_stroke
                ProductShoppingListStatus.InSingleShoppingList -> R.drawable.ic_favorite_active
                is ProductShoppingListStatus.InMultipleShoppingLists -> R.drawable.ic_favorite_double_active
            },
            price = priceFormatter.format(price.price ?: 0.0),
            oldPrice = price.oldPrice?.takeIf { it > (price.price ?: 0.0) }?.let(priceFormatter::format),
            isRedPrice = product.isRedOldPrice,
            counter = PriceFormatter.createBasketCounter(context, count, unit, price.price, product.limitedSaleQty, emptyList<Any>(), null, null),
            discount = price.discount,
            rating = product.rating,
            shoppingListStatus = shoppingListStatus,
            product = product,
            bmplLabel = null,
            isAgeLimit = product.healthWarning != 0,
            attributes = emptyList(),
            category = product.categoryName,
        )
    }
}
