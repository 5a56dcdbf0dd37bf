/*
 * A timer view that inflates the black friday timer layout into itself and keeps its binding. The
 * layout holds day, hour, minute and second text fields, which get sample numbers only in the
 * layout editor.
 */
package app.metro.digital.leto.metro_android.customview.black_friday

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import app.metro.digital.leto.metro_android.databinding.ViewBlackFridayTimerBinding
import www.metro.com.R

class BlackFridayTimer @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attributeSet, defStyleAttr) {

    private val binding: ViewBlackFridayTimerBinding

    init {
        // The layout is inflated without a parent and added afterwards, so its root's layout_*
        // attributes are not applied and addView gives it this FrameLayout's default layout
        // params.
        val view = LayoutInflater.from(context).inflate(R.layout.view_black_friday_timer, null, false)

        // bind() fails with the resource name of a required view that is absent from the layout
        val timerBinding = ViewBlackFridayTimerBinding.bind(view)
        val root = timerBinding.root
        val textTimerDay = timerBinding.textTimerDay
        val textTimerHour = timerBinding.textTimerHour
        val textTimerMinute = timerBinding.textTimerMinute
        val textTimerSecond = timerBinding.textTimerSecond

        addView(root)
        binding = timerBinding

        // The sample digits 2, 3, 4 and 5 appear only in the layout editor preview; at runtime the
        // fields keep the layout's own text.
        if (isInEditMode) {
            textTimerDay.setText("2")
            textTimerHour.setText("3")
            textTimerMinute.setText("4")
            textTimerSecond.setText("5")
        }
    }
}
