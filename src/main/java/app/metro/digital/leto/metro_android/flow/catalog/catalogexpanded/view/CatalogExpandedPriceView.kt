/*
 * Renders a product's price block: a main price, an old-price row and an optional badge. config
 * first picks and formats both prices and colours the main one by the promo flag. It then
 * dispatches on the price type to a helper that sets the badge and may overwrite the labels set
 * earlier.
 */
package app.metro.digital.leto.metro_android.flow.catalog.catalogexpanded.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import app.metro.digital.leto.metro_android.R
import app.metro.digital.leto.metro_android.extensions.autoSizeTextVew
import app.metro.digital.leto.metro_android.helpers.ProductPriceFormatter
import app.metro.digital.leto.metro_android.helpers.orZero
import app.metro.digital.leto.metro_android.kt.presentation.utils.invisibleIf
import app.metro.digital.leto.metro_android.managers.productmanager.model.PriceModel.PriceType
import app.metro.digital.leto.metro_android.managers.productmanager.model.ProductModel

class CatalogExpandedPriceView(context: Context?, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    /**
     * Bound once in init from the inflated layout and reused on every config call.
     */
    private var priceLabel: TextView
    private var oldPriceLabel: TextView
    private var badgeLabel: TextView
    private var oldPriceContainer: ViewGroup

    init {
        orientation = VERTICAL
        gravity = Gravity.BOTTOM
        val view = inflate(context, R.layout.item_catalog_expanded_price_view, this)

        priceLabel = view.findViewById(R.id.priceLabel)
        oldPriceLabel = view.findViewById(R.id.oldPriceLabel)
        badgeLabel = view.findViewById(R.id.priceBadgeLabel)
        oldPriceContainer = view.findViewById(R.id.oldPriceLabelContainer)
    }

    fun config(model: ProductModel) {
        val price = model.price?.price.orZero()
        val offlinePrice = model.price?.offlinePrice?.price.orZero()
        val actionPrice = model.price?.actionPrice.orZero()
        val oldPrice = model.price?.oldPrice
        // A positive action price replaces the regular one; action 80 with price 100 shows 80.
        val finalPrice = if (actionPrice > DEFAULT_PRICE) actionPrice else price
        // The comparison truncates to Int. Price 100, offline 120, action 0 gives 120. Price 99.5
        // against offline 99.9 compares 99 to 99, fails, and falls back to oldPrice or 0. Any
        // positive action price also takes the oldPrice branch.
        val offlinePriceAux = if (price.toInt() < offlinePrice.toInt() && actionPrice <= DEFAULT_PRICE) {
            offlinePrice
        } else {
            oldPrice ?: DEFAULT_PRICE
        }
        var text = ProductPriceFormatter.getPriceDescriptionText(model, finalPrice, context)
        priceLabel.text = text
        priceLabel.autoSizeTextVew()

        text = ProductPriceFormatter.getPriceDescriptionText(model, offlinePriceAux, context)
        oldPriceLabel.text = text
        // A secondary price of exactly 0 hides the row; price 100, action 80 and no oldPrice hides
        // it.
        oldPriceContainer.invisibleIf(offlinePriceAux == DEFAULT_PRICE)

        if (model.price?.isPromo == true) {
            priceLabel.setTextColor(resources.getColor(R.color.colorCardinal))
        } else {
            priceLabel.setTextColor(resources.getColor(R.color.colorBlue))
        }

        // Runs last so type helpers can override the text, colour and visibility set above; a null
        // or unlisted type throws IllegalStateException.
        when (model.price?.type) {
            PriceType.defaultPrice -> configureForDefault()
            PriceType.superPrice -> configureForSuperPrice()
            PriceType.xByY -> configureXbyY(model)
            PriceType.priceFrom -> configurePriceFrom(model)
            PriceType.discount -> configureDiscount(model)
            PriceType.discountLevels -> {
                badgeLabel.visibility = GONE
            }
            PriceType.everyX -> configureForEveryX(model)
            else -> throw IllegalStateException("Unsupported type: ${model.price?.type}")
        }
    }

    private fun configureForDefault() {
        badgeLabel.visibility = GONE
    }

    private fun configureForSuperPrice() {
        badgeLabel.setBackgroundResource(R.color.colorCardinal)
        badgeLabel.visibility = VISIBLE
        badgeLabel.text = resources.getString(R.string.super_price)
        badgeLabel.setTextColor(resources.getColor(R.color.colorWhite))
    }

    private fun configureXbyY(model: ProductModel) {
        val actionPrice = model.price?.actionPrice.orZero()
        var text: String = ProductPriceFormatter.getPriceDescriptionText(actionPrice, context)
        priceLabel.text = text

        val price = model.price?.price.orZero()
        text = ProductPriceFormatter.getPriceDescriptionText(price, context)
        oldPriceLabel.text = text

        // Badge text joins x, the for_price string and y with spaces.
        text = "${model.price?.x} ${context.getString(R.string.for_price)} ${model.price?.y}"
        priceLabel.setTextColor(resources.getColor(R.color.colorCardinal))
        oldPriceContainer.visibility = VISIBLE
        badgeLabel.text = text

        badgeLabel.visibility = VISIBLE
        badgeLabel.setBackgroundColor(resources.getColor(R.color.colorDarkYellow))
        badgeLabel.setTextColor(resources.getColor(R.color.colorBlue))
    }

    private fun configurePriceFrom(model: ProductModel) {
        val price = model.price?.price.orZero()
        val text = ProductPriceFormatter.getPriceDescriptionText(price, context)

        // Replaces config's main text with the regular price prefixed by start_price_from,
        // ignoring any action price.
        priceLabel.text = "${context.getString(R.string.start_price_from)} $text"
        priceLabel.setTextColor(resources.getColor(R.color.colorCardinal))
        badgeLabel.visibility = GONE
    }

    private fun configureDiscount(model: ProductModel) {
        // Badge shows the sales string then the discount, e.g. discount 15 gives the prefix
        // followed by 15%.
        badgeLabel.text = "${context.getString(R.string.sales)} ${model.price?.discount}%"

        badgeLabel.visibility = VISIBLE
        badgeLabel.setBackgroundResource(R.color.colorCardinal)
        badgeLabel.setTextColor(resources.getColor(R.color.colorWhite))
    }

    private fun configureForEveryX(model: ProductModel) {
        badgeLabel.visibility = VISIBLE
        // Discount shown as a negative percentage, e.g. 10 gives -10%.
        badgeLabel.text = "-${model.price?.discount}%"
        badgeLabel.setBackgroundResource(R.color.colorCardinal)
        badgeLabel.setTextColor(resources.getColor(R.color.colorWhite))
    }

    companion object {
        /**
         * Zero sentinel: prices at or below it count as absent.
         */
        private const val DEFAULT_PRICE = 0f
    }
}
