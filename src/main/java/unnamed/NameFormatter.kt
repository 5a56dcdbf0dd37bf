package unnamed

import app.metro.digital.leto.metro_android.products.domain.model.MnPromo
import app.metro.digital.leto.metro_android.products.domain.model.OnlineLevels

import java.math.BigDecimal
import java.math.RoundingMode

/**
 * Online price levels and the M-for-N promo as the product model prices them. A level applies
 * once the ordered amount, in packing units (pieces, or kg for weighed goods), reaches its count.
 */
object NameFormatter {

    /** Unit price for [count] packs of [quantity]: the price of the highest level reached, else [pricePerUnit]. */
    @JvmStatic
    fun calculatePricePerUnit(onlineLevels: List<OnlineLevels>?, pricePerUnit: Double, count: Int, quantity: Double): Double =
        reachedLevel(onlineLevels, count, quantity)?.price ?: pricePerUnit

    private fun reachedLevel(onlineLevels: List<OnlineLevels>?, count: Int, packingSize: Double): OnlineLevels? =
        onlineLevels.orEmpty().filter { it.count <= count * packingSize }.maxByOrNull { it.count }

    /**
     * Total for [count] packs of [quantity]. With an M-for-N promo every full group of
     * mCount packs is charged its discounted price, the rest the level price; the sum is rounded
     * half-up to two decimals.
     */
    @JvmStatic
    fun calculateTotalPrice(mnPromo: MnPromo?, onlineLevels: List<OnlineLevels>?, pricePerUnit: Double, count: Int, quantity: Double): Double {
        val unitPrice = calculatePricePerUnit(onlineLevels, pricePerUnit, count, quantity)
        val promoCount = if (mnPromo != null && mnPromo.mCount > 0) count / mnPromo.mCount * mnPromo.mCount else 0
        val total = BigDecimal.valueOf(quantity).multiply(
            BigDecimal.valueOf(promoCount.toLong()).multiply(BigDecimal.valueOf(mnPromo?.discountedPrice ?: 0.0))
                .add(BigDecimal.valueOf((count - promoCount).toLong()).multiply(BigDecimal.valueOf(unitPrice)))
        )
        return total.setScale(2, RoundingMode.HALF_UP).toDouble()
    }
}
