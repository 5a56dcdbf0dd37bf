/*
 * Keeps an in-memory basket of products with their counts and pushes the list and its total price
 * to every registered listener. Adding or clearing items goes through update, which reports a
 * ChangeCart event to Yandex metrica and then notifies the listeners. getBasket both registers a
 * listener and triggers a notification. Each item is priced by its price type, and the total
 * depends on the shipping method stored in shared preferences.
 */
package app.metro.digital.leto.metro_android.domain.basket

import app.metro.digital.leto.metro_android.managers.productmanager.model.PriceModel
import app.metro.digital.leto.metro_android.managers.productmanager.model.ProductModel
import app.metro.digital.leto.metro_android.managers.sharedpreference.SharedPreferencesManager
import app.metro.digital.leto.metro_android.user.data.model.ShippingMethod

import com.yandex.metrica.YandexMetrica

import java.math.BigDecimal
import java.math.RoundingMode

class OldBasketRepository(
    private val sharedPreferencesManager: SharedPreferencesManager = SharedPreferencesManager.getInstance()
) {

    private val productsList = mutableListOf<Product>()

    /**
     * Listeners are only ever added, so each one is called again on every later change.
     */
    private val basketUpdateCallback = ArrayList < (List < Product >, Float)
    -> Unit > ()

    init {
        updateNewInfo()
    }

    /**
     * If an item with the same product id is already in the basket, its count is replaced, not
     * increased; otherwise a new item is appended. success runs after the listeners have been
     * notified.
     */
    fun add(product: ProductModel, counts: Int, success: () -> Unit) {
        val find = productsList.find { it.product.id == product.id } ?: run {
            productsList.add(Product(product, counts))
            null
        }
        find?.let { it.counts = counts }
        update()
        success.invoke()
    }

    fun getBasket(callback: (List<Product>, Float) -> Unit) {
        basketUpdateCallback.add(callback)
        // Notifies all listeners, not just the new one, so earlier listeners are called again too.
        updateNewInfo()
    }

    private fun updateNewInfo() {
        basketUpdateCallback.forEach {
            it.invoke(
                productsList,
                getFullPriceCount(
                    productsList,
                    sharedPreferencesManager.getShippingMethod() == ShippingMethod.PICKUP
                ).toFloat()
            )
        }
    }

    /**
     * Sums each item's rounded price at its own count; an empty list yields 0.0.
     */
    fun getFullPriceCount(products: List<Product>, withPickUp: Boolean): Double {
        var price = 0.0
        products.forEach { price += mathPrice(it, it.counts, withPickUp) }
        return price
    }

    private fun mathPrice(product: Product, counts: Int, withPickUp: Boolean): Float {
        // Items flagged pickUp add nothing to the total unless the chosen shipping method is
        // PICKUP.
        if (!withPickUp && product.product.pickUp == true) {
            return 0f
        }
        // A null price, or a type not listed here, reaches the else branch and throws
        // IllegalStateException.
        return when (product.product.price?.type) {
            PriceModel.PriceType.xByY -> {
                val priceModel = product.product.price!!
                val actionCounts = counts / priceModel.x
                val price = when {
                    // Example with x=3, price 10 and actionPrice 8: 7 items give two groups of 3
                    // at 8 plus one at 10, which is 58. 6 items are all charged at 8, and 2 items
                    // at 10.
                    actionCounts == 0 -> counts * priceModel.price
                    counts % priceModel.x != 0 -> ((actionCounts * priceModel.x * priceModel.actionPrice) + ((counts - actionCounts * priceModel.x) * priceModel.price))
                    else -> counts * priceModel.actionPrice
                }
                // The BigDecimal is built from the string, which keeps the decimal value as shown.
                // So 12.345 rounds half up to 12.35 before turning back into a Float.
                BigDecimal(price.toString()).setScale(2,RoundingMode.HALF_UP).toFloat()
            }
            PriceModel.PriceType.everyX -> {
                val priceModel = product.product.price!!
                val actionCounts = counts / priceModel.x
                val price = if (actionCounts == 0) counts * priceModel.price
                else ((actionCounts *(priceModel.actionPrice / (100 / priceModel.discount))) + ((counts - actionCounts) * priceModel.price))
                BigDecimal(price.toString()).setScale(2,RoundingMode.HALF_UP).toFloat()
            }
            PriceModel.PriceType.priceFrom -> {
                val priceModel = product.product.price!!
                // With optCount 5, 6 items are all charged at actionPrice, while 4 items are
                // charged at price.
                val price = if (counts >= priceModel.optCount) (counts * priceModel.actionPrice)
                else (counts * priceModel.price)
                BigDecimal(price.toString()).setScale(2,RoundingMode.HALF_UP).toFloat()
            }
            else -> throw IllegalStateException("Unsupported type: ${product.product.price?.type}")
        }
    }

    /**
     * Empties the basket; through update, listeners then receive an empty list with a total of 0.
     */
    fun clearBasket() {
        productsList.clear()
        update()
    }

    private fun update() {
        YandexMetrica.reportEvent("ChangeCart")
        updateNewInfo()
    }

    companion object {
        private const val MAX_PRICE_IF_PRICE_NULL = 9999999f
    }

}
