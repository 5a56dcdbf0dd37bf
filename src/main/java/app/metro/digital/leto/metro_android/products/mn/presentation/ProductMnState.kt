/*
 * Holds parcelable display state and turns its hint fields into styled text for a view.
 * getHintSpannable resolves the prefix with the given context, then either appends a check icon
 * when isApplied is true or puts a GradientBadgeSpan over the badge text after the prefix.
 */
package app.metro.digital.leto.metro_android.products.mn.presentation

import android.content.Context
import android.os.Parcelable
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ImageSpan

import app.metro.digital.leto.metro_android.core.Text

import kotlinx.parcelize.Parcelize

import unnamed.GradientBadgeSpan
import unnamed.GradientColors

import www.metro.com.R

@Parcelize
data class ProductMnState(
    val mCount: Int,
    val nCount: Int,
    val discountedPrice: Double,
    val progress: Int,
    val maxProgress: Int,
    val isApplied: Boolean,
    val isPriceDottedVisible: Boolean,
    val priceDottedPriceText: Text,
    val priceDottedConditionText: Text,
    val hintPrefixText: Text,
    val hintBadgeText: String?,
    val badgeText: Text,
) : Parcelable {

    /**
     * Needs a Context both to resolve the Text prefix and to load drawables and dimensions, so
     * call it from UI code rather than storing the result in this state.
     */
    fun getHintSpannable(context: Context): CharSequence {
        val hintPrefix = hintPrefixText.getAsString(context)

        if (isApplied) {
            val result = SpannableStringBuilder(hintPrefix)

            // ImageSpan draws the drawable inside its bounds, so without setBounds the icon would
            // have no size; a null drawable just leaves the prefix alone.
            var drawable = context.getDrawable(R.drawable.ic_check_green)?.apply {
                setBounds(0, 0, intrinsicWidth, intrinsicHeight)
            }
            drawable?.let {

                // The single space is a placeholder character that the ImageSpan draws over as the
                // icon.
                val gradientIcon = SpannableString(" ")
                gradientIcon.setSpan(
                    ImageSpan(
                        it,
                        ImageSpan.ALIGN_CENTER,
                    ),
                    0,
                    1,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
                )

                result.append(" ").append(gradientIcon)
            }

            return result
        } else {
            // A null hintBadgeText becomes empty, which leaves a trailing space after the prefix.
            val hintFullText = "$hintPrefix ${hintBadgeText.orEmpty()}"
            val spannable = SpannableString(hintFullText)

            // Skips the prefix and its separating space: prefix "Buy" with badge "2+1" gives "Buy
            // 2+1", start 4, end 7.
            val start = hintPrefix.length + 1
            val end = hintFullText.length

            // With an empty badge, start equals end, so no span is set.
            if (start < end) {
                spannable.setSpan(
                    GradientBadgeSpan(
                        context.resources.getDimension(R.dimen.radius_base),
                        context.resources.getDimension(R.dimen.spacer_base),
                        context.resources.getDimension(R.dimen.size_1),
                        context.resources.getDimension(R.dimen.spacer_base),
                        context.resources.getDimension(R.dimen.size_1),
                        context.resources.getDimension(R.dimen.spacer_base),
                        GradientColors.values,
                    ),
                    start,
                    end,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
                )
            }

            return spannable
        }
    }
}
