package unnamed

import android.content.Context
import app.metro.digital.leto.metro_android.products.bmpl.presentation.PriceLevel
import app.metro.digital.leto.metro_android.products.bmpl.presentation.PriceLevelsState
import app.metro.digital.leto.metro_android.products.bmpl.presentation.ProductBMPLState
import app.metro.digital.leto.metro_android.products.domain.model.OnlineLevels
import www.metro.com.R

/**
 * The "buy more, pay less" label of a product card, from its online price levels.
 */
object BmplStateCalculator {

    /**
     * Uses only the first online level: its discount and the quantity (with the packing type) from
     * which it applies. Null when the product has no online levels.
     */
    fun calculate(context: Context, onlineLevels: List<OnlineLevels>?, type: String): String? {
        val level = onlineLevels?.firstOrNull() ?: return null
        val count = if (level.count % 1.0 == 0.0) level.count.toInt().toString() else level.count.toString()
        return context.getString(R.string.bmpl, level.discount.toString(), "$count $type")
    }

    /**
     * The "buy more, pay less" state of a listing card: its first two online levels, the one that
     * [count] packs of [packingSize] reach (a level applies once the amount reaches its count, as
     * NameFormatter prices it), and the progress towards the next one. Null without online levels.
     */
    fun calculate(levels: List<OnlineLevels>?, packingType: String, packingSize: Double, count: Int): ProductBMPLState? {
        val sorted = levels.orEmpty().sortedBy { it.count }.takeIf { it.isNotEmpty() } ?: return null
        val amount = count * packingSize
        val first = sorted[0]
        val second = sorted.getOrNull(1)
        val highlighted = when {
            second != null && amount >= second.count -> PriceLevelsState.SECOND_LEVEL
            amount >= first.count -> PriceLevelsState.FIRST_LEVEL
            else -> PriceLevelsState.DEFAULT
        }
        val next = sorted.firstOrNull { amount < it.count }
        val missing = next?.let { formatCount(it.count - amount) }
        return ProductBMPLState(
            discountBadgeText = "-${sorted.maxOf { it.discount }}%",
            firstLevelPrice = priceLevel(first, packingType),
            secondLevelPrice = second?.let { priceLevel(it, packingType) },
            highlightedPriceState = highlighted,
            progress = next?.let { amount / it.count * 100 } ?: 100.0,
            nextDiscount = next?.let { "-${it.discount}%" },
            shortProgressHint = next?.let { "+$missing $packingType" }.orEmpty(),
            detailedProgressHint = next?.let { "Ещё $missing $packingType до цены ${formatCount(it.price)} ₽" }.orEmpty(),
        )
    }

    private fun priceLevel(level: OnlineLevels, packingType: String): PriceLevel = PriceLevel(
        originalPrice = level.price,
        price = "${formatCount(level.price)} ₽",
        count = level.count,
        countFromText = "от ${formatCount(level.count)} $packingType",
        countWithPackingType = "${formatCount(level.count)} $packingType",
        discount = "-${level.discount}%",
    )

    private fun formatCount(value: Double): String =
        if (value % 1.0 == 0.0) value.toLong().toString() else "%.2f".format(value).trimEnd('0')
}
