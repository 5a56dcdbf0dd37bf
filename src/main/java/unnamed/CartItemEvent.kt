/*
 * Turns an analytics Bundle that describes one added cart item into an AppMetrica add-to-cart
 * e-commerce event. EventFactory reads the top-level value and screen keys and an optional nested
 * items Bundle. From these it derives product, price, category and payload data, then builds the
 * product, cart item and referrer in one expression. FACTORY holds one shared converter instance.
 */
package unnamed

import android.os.Bundle
import android.os.Parcelable

import io.appmetrica.analytics.ecommerce.ECommerceAmount
import io.appmetrica.analytics.ecommerce.ECommerceCartItem
import io.appmetrica.analytics.ecommerce.ECommerceEvent
import io.appmetrica.analytics.ecommerce.ECommercePrice
import io.appmetrica.analytics.ecommerce.ECommerceProduct
import io.appmetrica.analytics.ecommerce.ECommerceReferrer
import io.appmetrica.analytics.ecommerce.ECommerceScreen

import java.math.BigDecimal
import unnamed.ECommerceEventSource.BundleEventSource
import unnamed.ECommerceEventSource.BundleEventSource.BundleEventConverter

class CartItemEvent(source: Bundle, eventFactory: BundleEventConverter) : BundleEventSource(source, eventFactory) {
    class EventFactory : BundleEventConverter {
        override fun convert(source: Bundle): ECommerceEvent {
            var categoryName: String
            // The items entry must be a Bundle or absent. When it is absent, the defaults below
            // stay: empty id, null name, brand, price, store and categories, and quantity 1.
            val item = source.getParcelable<Parcelable?>("items") as Bundle?
            var quantity: BigDecimal = BigDecimal.ONE
            var productId = ""
            var productName: String? = null
            var productBrand: String? = null
            var productPrice: BigDecimal? = null
            var storeId: String? = null
            var categories: List<String?>? = null
            // Building from toString gives the double's shortest decimal text, so 0.1 becomes
            // exactly 0.1 and not its binary expansion. A missing value reads as 0.0.
            val amount = BigDecimal(source.getDouble("value").toString())
            if (item != null) {
                // Quantity is clamped to at least 1, so 0 or -3 become 1, and a missing key
                // defaults to 1.
                var max = item.getInt("quantity", 1)
                if (max < 1) {
                    max = 1
                }
                quantity = BigDecimal.valueOf(max.toLong())
                val price = BigDecimal(item.getDouble("price").toString())
                val id = item.getInt("item_id")
                val name = item.getString("item_name")
                val brand = item.getString("item_brand")
                storeId = item.getString("store_id")
                val category = item.getString("item_category")
                // When a first category exists, the path always has five slots. The first is kept
                // as is, even if blank, and any blank or missing later level becomes a null entry.
                categories = if (category == null) {
                    null
                } else {
                    categoryName = category
                    val category2 = item.getString("item_category2")
                    val category22 = category2?.takeIf { it.isNotBlank() }
                    val category3 = item.getString("item_category3")
                    val category32 = category3?.takeIf { it.isNotBlank() }
                    val category4 = item.getString("item_category4")
                    val category42 = category4?.takeIf { it.isNotBlank() }
                    val category5 = item.getString("item_category5")
                    listOf(
                        categoryName, category22, category32, category42, category5?.takeIf { it.isNotBlank() }
                    )
                }
                productPrice = price
                productId = id.toString()
                productName = name
                productBrand = brand
            }
            val eCommerceScreen = source.getString("item_screen_name")
            // Only a missing or empty screen name falls back to Not defined; a blank one such as a
            // single space is kept.
            var screenName = eCommerceScreen?.takeIf { it.isNotEmpty() } ?: "Not defined"
            val payload = when {
                // The payload is built only when the store or the brand has text. It then keeps
                // every non-null entry, so brand X with no store gives just item_brand to X.
                storeId.isNullOrBlank().not() || productBrand.isNullOrBlank().not() -> {
                    listOf("item_brand" to productBrand, "store_id" to storeId)
                        .mapNotNull { (key, value) -> value?.let { key to it } }.toMap()
                }
                else -> null
            }
            val screenNameExtraData = mapOf("screen_name_detail" to screenName)

            // A zero value, whatever its scale, falls back to the product price
            val scale = maxOf(amount.scale(), BigDecimal.ZERO.scale())
            // The scale is never below the amount's own, so setScale needs no rounding. For
            // example, 0.0 has scale 1 and equals ZERO at scale 1, which makes unitPrice the
            // product price.
            val unitPrice = if (amount.setScale(scale) == BigDecimal.ZERO.setScale(scale)) productPrice else amount

            // The actual price uses the amount when compareTo finds it non-zero, ignoring scale,
            // else the product price, else zero. The original price is the product price or zero.
            // Revenue is quantity times unitPrice: quantity 3, value 0.0 and price 99.9 give
            // 299.7. All amounts are in RUB. Referrer fields come from top-level keys, not from
            // items.
            return ECommerceEvent.addCartItemEvent(
                ECommerceCartItem(
                    ECommerceProduct(productId)
                        .setActualPrice(
                            ECommercePrice(
                                ECommerceAmount(
                                    amount.takeIf { it.compareTo(BigDecimal.ZERO) != 0 } ?: productPrice ?: BigDecimal.ZERO,
                                    "RUB"
                                )
                            )
                        )
                        .setOriginalPrice(ECommercePrice(ECommerceAmount(productPrice ?: BigDecimal.ZERO, "RUB")))
                        .setName(productName)
                        .setCategoriesPath(categories)
                        .setPayload(payload),
                    ECommercePrice(
                        ECommerceAmount(
                            quantity.multiply(unitPrice ?: BigDecimal.ZERO),
                            "RUB"
                        )
                    ),
                    quantity
                )
                    .setReferrer(
                        ECommerceReferrer()
                            .setType(source.getString("item_functional_type"))
                            .setIdentifier(source.getString("item_functional_name"))
                            .setScreen(
                                ECommerceScreen()
                                    .setName(source.getString("item_screen_type"))
                                    .setPayload(screenNameExtraData)
                            )
                    )
            )
        }
    }

    companion object {
        @JvmField
        val FACTORY = EventFactory()
    }
}
