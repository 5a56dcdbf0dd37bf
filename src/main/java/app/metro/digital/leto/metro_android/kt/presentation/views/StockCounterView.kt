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
import colorutil.ColorResources
import databinding.StockCounterBinding
import java.util.Locale
import unnamed.ViewFinder
import viewext.getColorCompat

class StockCounterView constructor(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    /**
     * The layout is inflated without attaching and then added by hand. Building the binding throws
     * if any expected child id is absent.
     */
    private val binding: StockCounterBinding = LayoutInflater.from(context).inflate(2131559031, this, false).let {
        addView(it)
        val firstLine = bindView(it, R.id.stock_counter_line_first)
        val fourthLine = bindView(it, R.id.stock_counter_line_fourth)
        val secondLine = bindView(it, R.id.stock_counter_line_second)
        val text = bindView(it, R.id.stock_counter_text) as AppCompatTextView
        val thirdLine = bindView(it, R.id.stock_counter_line_third)
        StockCounterBinding(it as LinearLayoutCompat, firstLine, fourthLine, secondLine, text, thirdLine)
    }

    /**
     * Throws with the resource name, so a layout missing a required view fails when the view is
     * created.
     */
    private fun bindView(root: View, @IdRes viewId: Int) = ViewFinder.findChildView(viewId, root)
        ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(viewId))

    @set:SuppressLint("DefaultLocale")
    var text: String? = null
        set(value) {
            // A null value is stored but leaves the shown text and colors unchanged.
            field = value
            if (value != null) {

                binding.text.text = value
                // The number of colored segments reflects the stock level
                when (value.toLowerCase(Locale.getDefault())) {
                    "товара много", "много" -> {
                        binding.firstLine.backgroundTintList =
                                ColorResources.getColorStateList(context, 2131099792)
                        binding.secondLine.setBackgroundColor(getColorCompat(2131099792))
                        binding.thirdLine.setBackgroundColor(getColorCompat(2131099792))
                        binding.fourthLine.backgroundTintList =
                                ColorResources.getColorStateList(context, 2131099792)
                    }
                    "товара достаточно", "достаточно" -> {
                        binding.firstLine.backgroundTintList =
                                ColorResources.getColorStateList(context, 2131099792)
                        binding.secondLine.setBackgroundColor(getColorCompat(2131099792))
                        binding.thirdLine.setBackgroundColor(getColorCompat(2131099792))
                    }
                    "товара мало", "мало" -> {
                        binding.firstLine.backgroundTintList =
                                ColorResources.getColorStateList(context, 2131099833)
                        binding.secondLine.setBackgroundColor(getColorCompat(2131099833))
                    }
                    "товар заканчивается", "заканчивается" -> {
                        binding.firstLine.backgroundTintList =
                                ColorResources.getColorStateList(context, 2131099818)
                    }
                    else -> {
                        binding.firstLine.backgroundTintList =
                                ColorResources.getColorStateList(context, 2131099855)
                        binding.secondLine.setBackgroundColor(getColorCompat(2131099855))
                        binding.thirdLine.setBackgroundColor(getColorCompat(2131099855))
                        binding.fourthLine.backgroundTintList =
                                ColorResources.getColorStateList(context, 2131099855)
                    }
                }
            }
        }
}
