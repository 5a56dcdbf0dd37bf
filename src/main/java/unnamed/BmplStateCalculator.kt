package unnamed

import android.content.Context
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
}
