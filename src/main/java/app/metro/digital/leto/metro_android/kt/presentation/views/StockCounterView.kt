/*
 * Shows a stock-level label beside four segments whose colors encode the level. The constructor
 * inflates the layout into this view and records each segment's original tint or background. Each
 * non-null text assignment first restores those originals, then recolors some segments by matching
 * the lowercased label against known phrases. The result therefore depends only on the latest
 * label.
 */
package app.metro.digital.leto.metro_android.kt.presentation.views

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.IdRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import app.metro.digital.leto.metro_android.R
import androidx.appcompat.content.res.AppCompatResources
import app.metro.digital.leto.metro_android.databinding.ViewStockCounterBinding
import java.util.Locale
import unnamed.ViewFinder

class StockCounterView constructor(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    /**
     * attachToRoot is false, so inflate returns the layout's own root, which is added and bound by
     * hand; this initializer must stay above the default fields, which read the binding.
     */
    private val binding: ViewStockCounterBinding = LayoutInflater.from(context).inflate(R.layout.view_stock_counter, this, false).let {
        addView(it)
        ViewStockCounterBinding.bind(it)
    }

    /**
     * The first and fourth segments are restored by tint list and the second and third by
     * background, matching the two ways the branches below recolor them.
     */
    private val defaultFirstTint = binding.stockCounterFirst.backgroundTintList
    /**
     * A constant state lets each reset build a fresh drawable, because setBackgroundColor may
     * replace the original one; a missing background resets to none.
     */
    private val defaultSecondBackground = binding.stockCounterSecond.background?.constantState
    private val defaultThirdBackground = binding.stockCounterThird.background?.constantState
    private val defaultFourthTint = binding.stockCounterFourth.backgroundTintList

    private fun bindView(root: View, @IdRes viewId: Int) = ViewFinder.findChildView(viewId, root)
        ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(viewId))

    @set:SuppressLint("DefaultLocale")
    var text: String? = null
        set(value) {
            // A null label is stored but leaves the shown text and colors unchanged.
            field = value
            if (value != null) {

                binding.stockCounterText.text = value
                // The reset matters because each branch colors only some segments: switching from
                // a "много" label to a "мало" label would otherwise leave the third and fourth
                // segments colored.
                binding.stockCounterFirst.backgroundTintList = defaultFirstTint
                binding.stockCounterSecond.background = defaultSecondBackground?.newDrawable(resources)
                binding.stockCounterThird.background = defaultThirdBackground?.newDrawable(resources)
                binding.stockCounterFourth.backgroundTintList = defaultFourthTint
                // The number of colored segments reflects the stock level
                when (value.lowercase(Locale.getDefault())) {
                    "товара много", "много" -> {
                        binding.stockCounterFirst.backgroundTintList =
                                AppCompatResources.getColorStateList(context, R.color.stock_counter_many)
                        binding.stockCounterSecond.setBackgroundColor(context.getColor(R.color.stock_counter_many))
                        binding.stockCounterThird.setBackgroundColor(context.getColor(R.color.stock_counter_many))
                        binding.stockCounterFourth.backgroundTintList =
                                AppCompatResources.getColorStateList(context, R.color.stock_counter_many)
                    }
                    "товара достаточно", "достаточно" -> {
                        binding.stockCounterFirst.backgroundTintList =
                                AppCompatResources.getColorStateList(context, R.color.stock_counter_many)
                        binding.stockCounterSecond.setBackgroundColor(context.getColor(R.color.stock_counter_many))
                        binding.stockCounterThird.setBackgroundColor(context.getColor(R.color.stock_counter_many))
                    }
                    "товара мало", "мало" -> {
                        binding.stockCounterFirst.backgroundTintList =
                                AppCompatResources.getColorStateList(context, R.color.stock_counter_few)
                        binding.stockCounterSecond.setBackgroundColor(context.getColor(R.color.stock_counter_few))
                    }
                    "товар заканчивается", "заканчивается" -> {
                        binding.stockCounterFirst.backgroundTintList =
                                AppCompatResources.getColorStateList(context, R.color.stock_counter_ends)
                    }
                    else -> {
                        // Any other label, including an empty one, paints all four segments in the
                        // unknown color.
                        binding.stockCounterFirst.backgroundTintList =
                                AppCompatResources.getColorStateList(context, R.color.stock_counter_unknown)
                        binding.stockCounterSecond.setBackgroundColor(context.getColor(R.color.stock_counter_unknown))
                        binding.stockCounterThird.setBackgroundColor(context.getColor(R.color.stock_counter_unknown))
                        binding.stockCounterFourth.backgroundTintList =
                                AppCompatResources.getColorStateList(context, R.color.stock_counter_unknown)
                    }
                }
            }
        }
}
