/*
 * Builds a clickable row that shows a title, an optional arrow and a cashback amount rendered as a
 * localized plural with its number enlarged. Styling comes from the ArrowActionView attributes
 * read once in init. The amount is driven through the private cashBack state, which
 * setCashbackAmount and showEmptyOrLoadingCashBack set and whose setter rebuilds the text. Clicks
 * go to whichever callback onClick registered last.
 */
package app.metro.digital.leto.metro_android.kt.presentation.views

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat

import app.metro.digital.leto.metro_android.R
import app.metro.digital.leto.metro_android.databinding.ViewCashbackActionViewBinding
import app.metro.digital.leto.metro_android.helpers.TranslateUtils.Companion.saveTranslate
import app.metro.digital.leto.metro_android.kt.presentation.utils.asDpToPx
import app.metro.digital.leto.metro_android.kt.presentation.utils.getString
import app.metro.digital.leto.metro_android.kt.presentation.utils.isVisible
import app.metro.digital.leto.metro_android.kt.presentation.utils.toggleVisibility

import java.util.Locale

class CashBackActionView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private val binding: ViewCashbackActionViewBinding =
        ViewCashbackActionViewBinding.inflate(LayoutInflater.from(context), this)

    private val spannableStringBuilder: SpannableStringBuilder by lazy { SpannableStringBuilder() }

    /**
     * Null is ignored and keeps the old tint. A colour tints whatever drawable is the background
     * at that moment, so the background must be set first.
     */
    private var arrowViewBackgroundTintColor: Int? = null
        set(value) {
            if (value != null) {
                arrowViewBackground.run {
                    DrawableCompat.setTint(this, value)
                }
                field = value
            }
        }

    private var listener: (() -> Unit)? = null

    var title: String
        set(value) {
            saveTranslate(value) { binding.simpleActionTitle.text = it }
        }
        get() = binding.simpleActionTitle.text.toString()

    private var cashBack: CashBackState = CashBackState.LoadingOrError
        set(value) {
            field = value
            // Loading and error both render as an amount of 0.
            binding.cashBackAmount.text = when (value) {
                is CashBackState.LoadingOrError -> getCashbackText(0)
                is CashBackState.Success -> getCashbackText(value.cashbackAmount)
            }
        }

    private var arrowViewBackground: Drawable
        get() = background
        set(value) {
            background = value
        }

    private var arrowImageEnabled: Boolean
        set(value) {
            binding.imageView3.toggleVisibility(value)
        }
        get() = binding.imageView3.isVisible()


    init {
        isClickable = true
        isFocusable = true
        setPadding(16.asDpToPx(), 8.asDpToPx(), 16.asDpToPx(), 8.asDpToPx())

        // Attribute indices: 0 is arrow visibility, 1 the background, 2 the tint and 3 the title.
        val typedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.ArrowActionView, 0, 0)
        title = typedArray.getString(3) ?: ""
        // A missing background drawable stops construction with an IllegalArgumentException.
        arrowViewBackground = typedArray.getDrawable(1)
            ?: throw IllegalArgumentException("background doesn't isProductExist")
        // Assigned after the background so the tint lands on the new drawable; if unset, it falls
        // back to color_black_alpha_5.
        arrowViewBackgroundTintColor = typedArray.getColor(
            2,
            ContextCompat.getColor(context, R.color.color_black_alpha_5)
        )
        arrowImageEnabled = typedArray.getBoolean(0, true)

        typedArray.recycle()

        // The listener is read on each click, so onClick can replace it at any time.
        setOnClickListener {
            listener?.invoke()
        }
    }

    fun onClick(listener: () -> Unit) {
        this.listener = listener
    }

    private fun getCashbackText(cashbackAmount: Int): CharSequence {
        // One builder is reused and returned by every call, so each call clears the previous text
        // first.
        if (spannableStringBuilder.isNotEmpty()) spannableStringBuilder.clear()
        try {
            try {
                // Russian locales use the cashback_ru plurals and all others use cashback_en. The
                // amount picks the plural form and also fills the format.
                val text = if (Locale.getDefault().language == "ru") {
                    resources.getQuantityString(R.plurals.cashback_ru, cashbackAmount, cashbackAmount)
                } else {
                    resources.getQuantityString(R.plurals.cashback_en, cashbackAmount, cashbackAmount)
                }
                // Enlarges to 24dp as many leading characters as the amount has digits, so 150
                // covers characters 0 to 3. This fits plural strings that begin with the number.
                spannableStringBuilder.append(text)
                    .setSpan(
                        AbsoluteSizeSpan(24, true),
                        0,
                        cashbackAmount.toString().length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
            } catch (e: NumberFormatException) {
                // On a NumberFormatException the empty_cashback_title text is used instead, with
                // its first two characters enlarged.
                val formatString = getString(R.string.empty_cashback_title)
                spannableStringBuilder.append(formatString)
                    .setSpan(
                        AbsoluteSizeSpan(24, true),
                        0,
                        2,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )

            }
        } catch (e: Throwable) {
            // any other failure leaves the text as built so far
        }
        return spannableStringBuilder
    }

    fun setCashbackAmount(cashbackAmount: Int) {
        cashBack = CashBackState.Success(cashbackAmount)
    }

    fun showEmptyOrLoadingCashBack() {
        cashBack = CashBackState.LoadingOrError
    }


    sealed class CashBackState {
        object LoadingOrError : CashBackState()
        class Success(val cashbackAmount: Int) : CashBackState()
    }
}
