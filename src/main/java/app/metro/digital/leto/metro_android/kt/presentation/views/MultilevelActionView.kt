/*
 * Shows one tier of a multilevel price offer: a price, an optional old price, a package text and a
 * divider, all inflated into this ConstraintLayout. Each property writes straight into the bound
 * views through its setter, so callers may set them in any order. hideDivider removes the divider,
 * and nothing in this class shows it again.
 */
package app.metro.digital.leto.metro_android.kt.presentation.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.metro.digital.leto.metro_android.databinding.ViewMultilevelActionBinding
import app.metro.digital.leto.metro_android.helpers.ProductPriceFormatter
import app.metro.digital.leto.metro_android.kt.presentation.utils.asDpToPx

class MultilevelActionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(
    context,
    attrs,
    defStyleAttr,
) {
    private val binding = ViewMultilevelActionBinding.inflate(
        LayoutInflater.from(context),
        this,
        true,
    )

    var priceMargin: Int? = null
        set(value) {
            field = value
            // A null value keeps the current margins. A value in dp becomes the top margin, with
            // 12 dp on both sides and 0 at the bottom, so priceMargin = 8 gives a top of 8 dp and
            // sides of 12 dp, converted to pixels.
            value?.let {
                val layoutParams = binding.multilevelPrice.layoutParams as MarginLayoutParams
                layoutParams.setMargins(
                    INCREASED_MARGIN.asDpToPx(),
                    value.asDpToPx(),
                    INCREASED_MARGIN.asDpToPx(),
                    DEFAULT_MARGIN,
                )
                // Assigning the params back makes the view lay out again with the new margins.
                binding.multilevelPrice.layoutParams = layoutParams
            }
        }

    var price: Float? = null
        set(value) {
            field = value
            // A null value clears the price text, whereas a null for text below leaves its last
            // value in place.
            binding.multilevelPrice.text = value?.let {
                ProductPriceFormatter.getPriceDescriptionText(value, context)
            }
        }

    var isVisibilityOldPrice: Boolean = false
        set(value) {
            field = value
            binding.tvOldPrice.visibility = if (value) VISIBLE else GONE
        }

    var text: String? = null
        set(value) {
            field = value
            value?.let { binding.multilevelPackages.text = value }
        }

    var oldPrice: Float? = null
        set(value) {
            field = value
            binding.tvOldPrice.text = value?.let {
                ProductPriceFormatter.getPriceDescriptionText(value, context)
            }
        }

    /**
    Прятает разделитель
     */
    fun hideDivider() {
        binding.multilevelDivider.visibility = GONE
    }

    private companion object {
        const val DEFAULT_MARGIN = 0

        const val INCREASED_MARGIN = 12
    }
}
