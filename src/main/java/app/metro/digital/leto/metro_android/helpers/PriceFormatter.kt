/*
 * Builds display strings for amounts, prices, totals and quantities. Most methods run the value
 * through AmountFormat.AmountFormatFactory and then replace commas with dots or call
 * normalizeDecimal. formatTotal and formatValueWithUnit build their text directly from the number.
 * The quantity formatters treat "kg" and "кг" as weighed goods and multiply the packing size by
 * the count; any other unit is printed as the count followed by the unit.
 */
package app.metro.digital.leto.metro_android.helpers

import android.content.Context
import app.metro.digital.leto.metro_android.managers.productmanager.model.ProductModel
import java.math.BigDecimal
import java.text.DecimalFormat
import kotlin.math.abs
import unnamed.normalizeDecimal

object PriceFormatter {

    /**
     * "0.##" keeps at most two fraction digits and drops trailing zeros, e.g. 12.50 prints as
     * "12.5" and 10.0 as "10".
     */
    @JvmField
    val decimalFormat = DecimalFormat("0.##")

    fun formatAmount(context: Context, amountValue: Double, amountUnit: String): String {
        val currencyFormat = AmountFormat.AmountFormatFactory(context).format(amountValue, false)
        // The unit is appended directly, with no space in between, unlike in formatTotal.
        return "$currencyFormat$amountUnit".replace(',', '.')
    }

    fun formatTotal(productPrice: Double, productQuantity: Int, amountUnit: String): String {
        // Multiplies in BigDecimal built from the Double's string form, e.g. price 2.5 and
        // quantity 4 give exactly 10.0, which prints as "10" followed by a space and the unit.
        val value = BigDecimal.valueOf(productQuantity.toLong()).multiply(productPrice.toBigDecimal())
        val formattedValue = decimalFormat.format(value.toDouble())
        return "$formattedValue $amountUnit".replace(',', '.')
    }

    /**
     * Formats a value with its unit; whole values are written without a fraction.
     */
    fun formatValueWithUnit(amountValue: Double, amountUnit: String): String {
        // Values within 1e-9 of a whole number print as an integer: 3.0 gives "3" and 2.9999999999
        // gives "3", while 2.5 stays "2.5".
        val valueResult = amountValue.takeIf { abs(it - Math.rint(it)) < 1e-9 }?.let { Math.rint(it).toInt() }?.toString()
            ?: amountValue.toString()
        return "$valueResult $amountUnit".replace(',', '.')
    }

    fun formatPerPacking(productModel: ProductModel, value: Float, context: Context): String {
        val formattedValue = AmountFormat.AmountFormatFactory(context).format(value, withUnitSign = true)
        // A null packing interpolates as the text "null" after the slash.
        return "$formattedValue/${productModel.packing?.type}".replace(',', '.')
    }

    fun formatPrice(amountValue: Float, context: Context): String {
        val currencyFormat = AmountFormat.AmountFormatFactory(context).format(amountValue, withUnitSign = true)
        return currencyFormat.toString().normalizeDecimal()
    }

    fun formatPriceValue(context: Context, amountValue: Double): String {
        val currencyFormat = AmountFormat.AmountFormatFactory(context).format(amountValue, withUnitSign = true)
        return currencyFormat.toString().normalizeDecimal()
    }

    fun formatPriceWithUnit(unit: String?, value: Float, context: Context): String {
        val formattedValue = AmountFormat.AmountFormatFactory(context).format(value, withUnitSign = true)
        // A null unit becomes empty, leaving the string ending in "/".
        return "${formattedValue}/${unit.orEmpty()}".replace(',', '.')
    }

    fun formatTotalPrice(productModel: ProductModel, context: Context): String {
        val currencyFormat =
            AmountFormat.AmountFormatFactory(context).format(productModel.getTotalProductPrice(), true)
        return currencyFormat.toString().normalizeDecimal()
    }

    fun formatQuantity(context: Context, productQuantity: Int, productModel: ProductModel): String {
        val productPackingUnit = productModel.packing?.type
        // Equality with a literal implies a non-null unit, which is what the packing!! below
        // relies on; e.g. size 0.5 and quantity 3 pass an amount of 1.5 with unit "kg".
        val quantityValue = if (productPackingUnit == "kg" || productPackingUnit == "кг") {
            formatAmount(
                context = context,
                amountValue = productModel.packing!!.size.toDouble() * productQuantity,
                amountUnit = productPackingUnit,
            )
        } else "$productQuantity $productPackingUnit"
        // The comma replacement covers both branches, including the plain "count unit" text.
        return quantityValue.replace(',', '.')
    }

    fun formatQuantityWithUnit(
        context: Context,
        productQuantity: Int,
        productPackingUnit: String?,
        productPackingQuantity: Double?
    ): String {
        val quantityValue = if (productPackingUnit == "kg" || productPackingUnit == "кг") {
            formatAmount(
                context = context,
                amountValue = productPackingQuantity.orZero() * productQuantity,
                amountUnit = productPackingUnit,
            )
        } else "$productQuantity $productPackingUnit"
        return quantityValue.replace(',', '.')
    }
}
