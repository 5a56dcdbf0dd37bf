/*
 * Builds ProductInfo snapshots for a cart count change from three source shapes (a ProductUi, a
 * list ProductViewItem and a ProductModel), each stepping the current count up or down by exactly
 * one. withQuantity instead turns a typed amount into a whole number of packs. Every path passes
 * the new count and the pack size to NameFormatter twice, once for the total price and once for
 * the per-unit price. The old count, the new count and a copy of the product model carrying the
 * new count are stored together in the result. The object holds no mutable state; MAX_QUANTITY is
 * its only shared value.
 */
package unnamed

import app.metro.digital.leto.metro_android.general_store.product.ProductInfo
import app.metro.digital.leto.metro_android.helpers.orZero
import app.metro.digital.leto.metro_android.kt.presentation.views.recycler.adapter.products_listing.ProductViewItem
import app.metro.digital.leto.metro_android.managers.productmanager.model.ProductModel
import app.metro.digital.leto.metro_android.products.domain.model.MnPromo
import app.metro.digital.leto.metro_android.products.domain.model.OnlineLevels

import java.math.BigDecimal
import java.math.RoundingMode

object ProductInfoBuilder {

    /**
     * Upper bound applied in units, before conversion to packs, so with a pack size of 1.5 the
     * most packs reachable is 9999 / 1.5 = 6666.
     */
    @JvmField
    val MAX_QUANTITY = BigDecimal(9999.0)

    fun buildProductInfo(ui: ProductUi, isIncrement: Boolean): ProductInfo? {
        val product = ui.product
        val counter = ui.counter
        // A null product, or a product without an article, makes the method return null instead of
        // a partial ProductInfo.
        if (product != null) {
            val currentCount = counter.count
            // For example, a count of 3 gives 4 on increment and 2 on decrement; the result keeps
            // both values.
            val newCount = if (isIncrement) currentCount + 1 else currentCount - 1

            val totalPrice = NameFormatter.calculateTotalPrice(
                mnPromo = product.prices.mnOnline,
                onlineLevels = product.prices.pricesPerUnit.onlineLevels,
                pricePerUnit = product.prices.pricesPerUnit.price.orZero(),
                count = newCount,
                quantity = product.packing.size.orZero()
            )

            val pricePerUnit = NameFormatter.calculatePricePerUnit(
                onlineLevels = product.prices.pricesPerUnit.onlineLevels,
                pricePerUnit = product.prices.pricesPerUnit.price.orZero(),
                count = newCount,
                quantity = product.packing.size.orZero()
            )

            product.article?.let { article ->
                return ProductInfo(
                    id = product.id.orZero(),
                    article = article,
                    name = product.name.orEmpty(),
                    count = counter.count,
                    newCount = newCount,
                    price = pricePerUnit,
                    discount = product.prices.pricesPerUnit.discount?.toDouble().orZero(),
                    attributes = product.attributes.mapNotNull { it.jointValues },
                    totalPrice = totalPrice,
                    product = product.toProductModel(isAgeLimit = product.healthWarning != 0)
                        .copy(count = newCount)
                )
            }
        }
        return null
    }

    fun buildProductInfoFromItem(item: ProductViewItem, isIncrement: Boolean): ProductInfo {
        val cartItem = item.productInfo
        val currentCount = cartItem.count
        val newCount = if (isIncrement) currentCount + 1 else currentCount - 1

        val priceInfo = cartItem.prices
        val priceData = priceInfo.pricesPerUnit

        // The item's M-for-N state is repacked into MnPromo so it matches the promo type the
        // ProductUi path passes to NameFormatter.
        val mnPromo = cartItem.mnState?.let {
            MnPromo(
                mCount = it.mCount,
                nCount = it.nCount,
                discountedPrice = it.discountedPrice
            )
        }

        // The online price levels are mapped into OnlineLevels separately for each NameFormatter
        // call, so each call gets its own list.
        val totalPrice = NameFormatter.calculateTotalPrice(
            mnPromo = mnPromo,
            onlineLevels = priceData.onlineLevels.map {
                OnlineLevels(
                    count = it.count,
                    price = it.price,
                    discount = it.discount
                )
            },
            pricePerUnit = priceData.price.orZero(),
            count = newCount,
            quantity = cartItem.packing.size.orZero(),
        )

        val pricePerUnit = NameFormatter.calculatePricePerUnit(
            onlineLevels = priceData.onlineLevels.map {
                OnlineLevels(
                    count = it.count,
                    price = it.price,
                    discount = it.discount
                )
            },
            pricePerUnit = priceData.price.orZero(),
            count = newCount,
            quantity = cartItem.packing.size.orZero(),
        )

        // Unlike the other builders, this one always returns a value, because the cart item's
        // article is used directly.
        return ProductInfo(
            id = item.id,
            article = cartItem.article,
            name = cartItem.name,
            count = cartItem.count,
            newCount = newCount,
            price = pricePerUnit,
            discount = (priceInfo.price.discount ?: priceInfo.pricesPerUnit.discount)?.toDouble().orZero(),
            attributes = cartItem.attributes.mapNotNull { it.jointValues },
            totalPrice = totalPrice,
            product = cartItem.product.copy(count = newCount)
        )
    }

    fun buildProductInfoFromModel(product: ProductModel, isIncrement: Boolean): ProductInfo? {
        val newCount = if (isIncrement) product.count + 1 else product.count - 1
        // Prefers the per-unit promo and falls back to the one on the price.
        val mnOnline = product.pricesPerUnit?.mnOnline ?: product.price?.mnOnline

        val totalPrice = NameFormatter.calculateTotalPrice(
            mnPromo = mnOnline,
            onlineLevels = product.pricesPerUnit?.onlineLevels,
            pricePerUnit = product.getPricePerUnit(),
            count = newCount,
            quantity = product.packing?.size?.toFloat().toDoubleOrZero(),
        )

        val pricePerUnit = NameFormatter.calculatePricePerUnit(
            onlineLevels = product.pricesPerUnit?.onlineLevels,
            pricePerUnit = product.getPricePerUnit(),
            count = newCount,
            quantity = product.packing?.size?.toFloat().toDoubleOrZero(),
        )

        product.article?.let { article ->
            return ProductInfo(
                id = product.id?.toIntOrNull().orZero(),
                article = article,
                name = product.name,
                count = product.count,
                newCount = newCount,
                price = pricePerUnit,
                discount = product.price?.discount.toDoubleOrZero(),
                attributes = product.attributes.mapNotNull { it.text },
                totalPrice = totalPrice,
                product = product.copy(count = newCount)
            )
        }

        return null
    }

    /**
     * Caps the requested amount at [MAX_QUANTITY] and converts it to whole packs, rounding up.
     */
    fun withQuantity(
        info: ProductInfo,
        number: Number,
        isIncrement: Boolean
    ): ProductInfo {
        val packSize = info.product.packing?.size?.toFloat().orZero()

        // A decrement treats number as a count of packs and multiplies it by the pack size. An
        // increment treats number as an amount in units. Both values are built from decimal
        // strings, so a float such as 1.5f becomes exactly 1.5 rather than a long binary
        // expansion.
        val saleCount = (if (!isIncrement) {
            BigDecimal(number.toDouble().toString()) * BigDecimal(packSize.toString())
        } else {
            BigDecimal(number.toDouble().toString())
        })
            .min(MAX_QUANTITY)
            .divide(BigDecimal(packSize.toString()), 0, RoundingMode.CEILING)
            .toInt()
            .let {
                // A product-level sale limit lowers the pack count further, after rounding.
                if (info.product.limitedSaleQty != null) {
                    it.coerceAtMost(
                        maximumValue = info.product.limitedSaleQty.toInt()
                    )
                } else {
                    it
                }
            }

        // Prices are recomputed from the capped pack count, so the total and the unit price always
        // match the stored newCount.
        val mpPromo = info.product.pricesPerUnit?.mnOnline
        val pricePerUnit = info.product.pricesPerUnit?.price?.toDouble().orZero()

        val totalPrice = NameFormatter.calculateTotalPrice(
            mnPromo = mpPromo,
            onlineLevels = info.product.pricesPerUnit?.onlineLevels,
            pricePerUnit = pricePerUnit,
            count = saleCount,
            quantity = BigDecimal(packSize.toString()).toDouble()
        )

        val priceItem = NameFormatter.calculatePricePerUnit(
            onlineLevels = info.product.pricesPerUnit?.onlineLevels,
            pricePerUnit = pricePerUnit,
            count = saleCount,
            quantity = BigDecimal(packSize.toString()).toDouble()
        )

        // The old count in info is kept, and only the new count and the prices derived from it are
        // replaced.
        return info.copy(
            newCount = saleCount,
            totalPrice = totalPrice,
            price = priceItem,
            product = info.product.copy(count = saleCount)
        )
    }
}
