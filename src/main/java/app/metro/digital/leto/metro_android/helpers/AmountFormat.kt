/*
 * Formats money, percentages and bonus amounts as Russian-locale text, with the result optionally
 * styled as Android spans. Callers get a Builder from with(), chain setters that change its
 * fraction digits, sign mode, text appearance and highlight flag, and then call one format method.
 * Every format path builds a NumberFormat from that state and passes it to formatCharSequence.
 * That method formats the absolute value, adds the sign and the unit symbol, then applies the text
 * appearance and colour spans. Builder state is mutable and kept between calls, so a reused
 * Builder keeps earlier settings.
 */
package app.metro.digital.leto.metro_android.helpers

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.TextAppearanceSpan
import android.view.View
import androidx.annotation.ColorInt
import androidx.annotation.StyleRes
import androidx.core.content.ContextCompat
import app.metro.digital.leto.metro_android.R
import com.google.android.gms.common.util.Strings
import com.google.common.base.Joiner
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.NumberFormat
import java.util.Currency
import java.util.Locale

object AmountFormat {

    /**
     * The Russian locale gives grouped thousands and a comma as the decimal separator, for example
     * 1234.5 becomes "1 234,50" with the default two digits.
     */
    private val LOCALE_RU = Locale("ru")
    private const val PRICE_SYMBOL = "₽"
    private const val BONUS_SYMBOL = "Б"
    private const val PERCENTAGE_SYMBOL = "%"
    private const val EMPTY_SYMBOL = ""
    private const val PLUS_SYMBOL = "+"
    private const val MINUS_SYMBOL = "-"

    private const val DEFAULT_SCALE_REMINDER_PRICE = 2
    private const val DEFAULT_FRACTION_DIGITS = 2
    private const val DEFAULT_MIN_FRACTION_DIGITS = 0
    private const val DEFAULT_COMPARISON = 0
    /**
     * Compared with the float value of the truncated two-digit remainder in formatPrice to detect
     * prices ending in .99.
     */
    private const val DEFAULT_ONE_PART = 0.99f
    private const val DEFAULT_ZERO_PART = 0

    private const val DEFAULT_HIGH_LIGHT = false
    /**
     * Zero stands for "no style": formatCharSequence only keeps the text appearance span when the
     * resource differs from this value.
     */
    private const val DEFAULT_TEXT_APPEARANCE_RES = 0
    private const val DEFAULT_SPANNABLE = 0

    /**
     * Each call returns a fresh Builder with default settings.
     */
    fun with(context: Context): AmountFormat.Builder {
        return AmountFormat.Builder(context)
    }

    /**
     * Same as the Context overload, using the view's context for colours and styles.
     */
    fun with(view: View): AmountFormat.Builder {
        return AmountFormat.Builder(view.context)
    }

    /** Formats prices for one context: whole and .99 prices without a fraction, with or without the price sign. */
    class AmountFormatFactory(private val context: Context) {
        /**
         * A new Builder is made per call, so the default two fraction digits and minus-only sign
         * always apply.
         */
        fun format(number: Number, withUnitSign: Boolean): CharSequence =
            AmountFormat.with(context).formatPrice(number, withUnitSign)
    }

    /**
     * DEFAULT shows only a minus for negatives; ALL adds a plus for positives and nothing for
     * zero; ALL_WITH_ZERO also puts a plus on zero.
     */
    enum class Sign {
        DEFAULT, ALL, ALL_WITH_ZERO
    }

    /**
     * Every setter returns this so calls can be chained, and each one overwrites the earlier value
     * of the same setting.
     */
    class Builder(private val context: Context) {
        private var maxFractionDigits: Int = 0
        private var minFractionDigits: Int = 0
        private var sign: Sign
        private var highlight: Boolean = false
        @StyleRes
        private var textAppearanceRes: Int = 0

        /**
         * Overrides the field initialisers: two fraction digits minimum and maximum, minus-only
         * sign, no highlight and no text appearance.
         */
        init {
            this.sign = Sign.DEFAULT
            this.minFractionDigits = AmountFormat.DEFAULT_FRACTION_DIGITS
            this.maxFractionDigits = AmountFormat.DEFAULT_FRACTION_DIGITS
            this.highlight = AmountFormat.DEFAULT_HIGH_LIGHT
            this.textAppearanceRes = AmountFormat.DEFAULT_TEXT_APPEARANCE_RES
        }


        fun fractionDigits(fractionDigits: Int): AmountFormat.Builder {
            return this.fractionDigits(fractionDigits, fractionDigits)
        }

        /**
         * Lowers the minimum to at most max so the minimum never exceeds the maximum; with the
         * default minimum of 2, maxFractionDigits(0) sets both to 0.
         */
        fun maxFractionDigits(max: Int): AmountFormat.Builder {
            return this.fractionDigits(Math.min(this.minFractionDigits, max), max)
        }

        /**
         * No check is made that min is not above max; the values go straight to NumberFormat
         * later.
         */
        fun fractionDigits(min: Int, max: Int): AmountFormat.Builder {
            this.minFractionDigits = min
            this.maxFractionDigits = max
            return this
        }

        fun signed(): AmountFormat.Builder {
            this.sign = Sign.ALL
            return this
        }

        fun signedWithZero(): AmountFormat.Builder {
            this.sign = Sign.ALL_WITH_ZERO
            return this
        }

        /**
         * Uses the app's bold blue text style as the span applied by formatCharSequence.
         */
        fun defaultTextAppearance(): AmountFormat.Builder {
            return this.textAppearance(R.style.Text_Bold_Normal_Blue)
        }

        fun textAppearance(@StyleRes textAppearanceRes: Int): AmountFormat.Builder {
            this.textAppearanceRes = textAppearanceRes
            return this
        }

        /**
         * With this set, the whole text is coloured blue for zero or positive amounts and red for
         * negative ones.
         */
        fun highlight(): AmountFormat.Builder {
            this.highlight = true
            return this
        }


        fun format(amount: BigDecimal, currency: Currency): CharSequence {
            val symbol: CharSequence = Strings.emptyToNull(currency.symbol) as CharSequence
            return format(amount, symbol)
        }

        /**
         * Non-BigDecimal numbers go through toString, so a Double 0.1 becomes exactly 0.1 rather
         * than its binary expansion; no unit symbol is added.
         */
        fun format(
            number: Number
        ): CharSequence {
            return if (number is BigDecimal) {
                format(number, null)
            } else {
                format(BigDecimal(number.toString()), null)
            }
        }


        /**
         * Converts to BigDecimal the same way as format(Number) and then picks the Boolean
         * overload, with the ruble sign added by default.
         */
        fun formatPrice(
            number: Number, shouldAppendSymbol: Boolean = true
        ): CharSequence {
            return if (number is BigDecimal) {
                formatPrice(number, shouldAppendSymbol)
            } else {
                formatPrice(BigDecimal(number.toString()), shouldAppendSymbol)
            }
        }

        /**
         * Chooses the ruble sign or the empty symbol and then uses the fraction-dropping price
         * rules.
         */
        fun formatPrice(amount: BigDecimal, shouldAppendSymbol: Boolean): CharSequence {
            val symbol = if (shouldAppendSymbol) PRICE_SYMBOL else null
            return if (symbol != null) {
                formatPrice(amount, symbol)
            } else {
                formatPrice(amount, EMPTY_SYMBOL)
            }
        }

        fun formatPercentage(amount: BigDecimal): CharSequence {
            return format(amount, PERCENTAGE_SYMBOL)
        }

        fun formatBonuses(amount: BigDecimal): CharSequence {
            return format(amount, BONUS_SYMBOL)
        }

        /**
         * Rounds toward zero with no fraction digits, so 99.99 becomes "99" and -5.7 becomes "-5".
         */
        fun formatWithoutFraction(amount: BigDecimal, symbol: CharSequence?): CharSequence {
            val numberFormat = NumberFormat.getNumberInstance(AmountFormat.LOCALE_RU)
            numberFormat.isGroupingUsed = true
            numberFormat.roundingMode = RoundingMode.DOWN
            numberFormat.maximumFractionDigits = 0
            numberFormat.minimumFractionDigits = 0
            return formatCharSequence(numberFormat, amount, symbol)
        }

        /**
         * Rounds half up to the Builder's fraction digit limits, for example 2.345 with the
         * defaults becomes "2,35".
         */
        fun format(amount: BigDecimal, symbol: CharSequence?): CharSequence {
            val numberFormat = NumberFormat.getNumberInstance(AmountFormat.LOCALE_RU)
            numberFormat.isGroupingUsed = true
            numberFormat.roundingMode = RoundingMode.HALF_UP
            numberFormat.maximumFractionDigits = maxFractionDigits
            numberFormat.minimumFractionDigits = minFractionDigits
            return formatCharSequence(numberFormat, amount, symbol)
        }

        fun formatPrice(amount: BigDecimal, symbol: CharSequence?): CharSequence {
            var minFractionDigits = this.minFractionDigits

            // The remainder by one is the fraction part, for example 10.999 gives 0.999.
            val remainder = amount.remainder(BigDecimal.ONE)
            // Truncates to cents without rounding, so 0.999 becomes 0.99 and matches the .99 rule.
            val absPriceCents = remainder.setScale(2, RoundingMode.DOWN)

            // Whole prices and prices ending in .99 are shown without forced fraction digits
            when {
                // When the minimum drops to zero, NumberFormat omits trailing zeros, so 150 prints
                // as "150" rather than "150,00", while 150.50 keeps "150,50"; 10.999 matches the
                // .99 test and then rounds half up to "11".
                BigDecimal.ZERO.compareTo(absPriceCents) == AmountFormat.DEFAULT_COMPARISON || absPriceCents.toFloat() == AmountFormat.DEFAULT_ONE_PART -> minFractionDigits =
                    AmountFormat.DEFAULT_ZERO_PART
            }

            val numberFormat = NumberFormat.getNumberInstance(AmountFormat.LOCALE_RU)
            numberFormat.isGroupingUsed = true
            numberFormat.roundingMode = RoundingMode.HALF_UP
            numberFormat.maximumFractionDigits = maxFractionDigits
            numberFormat.minimumFractionDigits = minFractionDigits
            return formatCharSequence(numberFormat, amount, symbol)
        }

        /**
         * Sign, text and spans are built in this order so that the spans cover the sign and symbol
         * as well as the digits.
         */
        private fun formatCharSequence(
            numberFormat: NumberFormat,
            amount: BigDecimal,
            symbol: CharSequence?
        ): CharSequence {
            val comparison = amount.compareTo(BigDecimal.ZERO)
            // Formats the absolute value because the sign comes separately from formatSignValue,
            // which lets the sign modes control it.
            val stringAmount: String = numberFormat.format(amount.abs())
            val signValue: String = formatSignValue(comparison)
            var formatted: CharSequence = setFormatted(signValue, stringAmount, symbol)
            // The span is always built, but it is kept only when a non-zero style resource was
            // set.
            val withAppearance = applyTextAppearanceSpan(context, formatted, textAppearanceRes)

            if (textAppearanceRes != DEFAULT_TEXT_APPEARANCE_RES) {
                formatted = withAppearance
            }

            // Zero counts as non-negative and gets blue.
            val textColorId = if (comparison >= 0) R.color.colorBlue else R.color.colorRed
            val highlightColor: Int = ContextCompat.getColor(context, textColorId)

            if (highlight) {
                formatted = applyForegroundColorSpan(formatted, highlightColor)
            }
            return formatted
        }

        /**
         * comparison is the result of compareTo against zero, so only its sign matters.
         */
        private fun formatSignValue(comparison: Int): String {

            return when (sign) {
                Sign.ALL -> when {
                    comparison > 0 -> PLUS_SYMBOL
                    comparison < 0 -> MINUS_SYMBOL
                    else -> EMPTY_SYMBOL
                }
                Sign.ALL_WITH_ZERO -> when {
                    comparison >= 0 -> PLUS_SYMBOL
                    else -> MINUS_SYMBOL
                }
                else -> when {
                    comparison < 0 -> MINUS_SYMBOL
                    else -> EMPTY_SYMBOL
                }
            }
        }

        private fun setFormatted(
            signValue: String, stringAmount: String, symbol: CharSequence?
        ): String {
            return if (signValue.isEmpty()) {
                // Joins the number and symbol with a non-breaking space so they stay on one line,
                // for example "1 234,50 ₽"; skipNulls drops a null symbol with no separator.
                Joiner.on("\u00A0").skipNulls().join(stringAmount, symbol)
            } else {
                Joiner.on("\u00A0").skipNulls().join("$signValue$stringAmount", symbol)
            }
        }

        private fun applyForegroundColorSpan(
            cs: CharSequence,
            @ColorInt foregroundColor: Int
        ): CharSequence {
            // Wraps the text, which may already carry the text appearance span, and sets the
            // colour span over its full length.
            val spannable = SpannableString.valueOf(cs)
            spannable.setSpan(
                ForegroundColorSpan(foregroundColor), 0, spannable.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            return spannable
        }

        private fun applyTextAppearanceSpan(
            context: Context,
            cs: CharSequence,
            @StyleRes textAppearance: Int
        ): CharSequence {
            val spannable = SpannableString.valueOf(cs)
            spannable.setSpan(
                TextAppearanceSpan(context, textAppearance), 0, spannable.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            return spannable
        }

    }
}
