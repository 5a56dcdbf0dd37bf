/*
 * Shows a fixed-height row that holds either a hint with an action icon or an entered promocode in
 * upper case. init lays out the row, installs the upper-case filter on the promocode text and
 * starts in the hint state. showHint and showPromo then switch between the two states.
 */
package app.metro.digital.leto.metro_android.kt.presentation.views

import android.content.Context
import android.text.InputFilter
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import app.metro.digital.leto.metro_android.databinding.ViewPromocodeActionBinding
import app.metro.digital.leto.metro_android.kt.presentation.utils.asDpToPx
import app.metro.digital.leto.metro_android.kt.presentation.utils.setGone
import app.metro.digital.leto.metro_android.kt.presentation.utils.setInvisible
import app.metro.digital.leto.metro_android.kt.presentation.utils.setVisible
import java.util.Locale

class PromocodeActionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {
    private val binding = ViewPromocodeActionBinding.inflate(LayoutInflater.from(context), this)
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The height is forced to exactly 60 dp whatever the parent asks, while the width keeps
        // the parent's spec.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(60.asDpToPx(), MeasureSpec.EXACTLY))
    }

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        binding.tvPromocode.filters = arrayOf(createInputFilter())
        showHint()
    }

    fun showHint() {
        // INVISIBLE keeps the promocode's space, so the row does not shift between states. Only
        // the icon is removed with GONE, in showPromo.
        binding.tvPromocode.setInvisible()
        binding.tvHint.setVisible()
        binding.ivActionIcon.setVisible()
    }

    fun showPromo(promocode: String) {
        binding.tvPromocode.setVisible()
        binding.tvPromocode.text = promocode
        binding.tvHint.setInvisible()
        binding.ivActionIcon.setGone()
    }

//    Записываем в промокод все символы в верхнем регистре
    private fun createInputFilter(): InputFilter = InputFilter { source, _, _, _, _, _ ->
        val str = (source ?: StringBuilder()).toString()
        // TextView runs its filters on text passed to setText as well, so showPromo("abc")
        // displays "ABC". A null source gives an empty string.
        str.uppercase(Locale.getDefault())
    }
}
