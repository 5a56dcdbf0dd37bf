package app.metro.digital.leto.metro_android.customview.black_friday

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import unnamed.BindingUtils
import unnamed.ViewBinders
import www.metro.com.R

class BlackFridayTimer @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attributeSet, defStyleAttr) {

    private val binding: ViewBinders

    init {
        // Inflated without a parent, so the root's layout_ attributes from the XML are ignored.
        // addView below gives it this FrameLayout's default params.
        val view = LayoutInflater.from(context).inflate(R.layout.view_black_friday_timer, null, false)

        // Fails with the resource name of a required view that is absent from the layout
        fun missingView(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        // The four containers are looked up only to fail fast when the layout lacks them. They are
        // not kept.
        BindingUtils.findChildViewById(R.id.layoutTimerDay, view) as LinearLayout? ?: missingView(R.id.layoutTimerDay)
        BindingUtils.findChildViewById(R.id.layoutTimerHour, view) as LinearLayout? ?: missingView(R.id.layoutTimerHour)
        BindingUtils.findChildViewById(R.id.layoutTimerMinute, view) as LinearLayout? ?: missingView(R.id.layoutTimerMinute)
        BindingUtils.findChildViewById(R.id.layoutTimerSecond, view) as LinearLayout? ?: missingView(R.id.layoutTimerSecond)
        val textTimerDay = BindingUtils.findChildViewById(R.id.textTimerDay, view) as CountDownDigit?
            ?: missingView(R.id.textTimerDay)
        val textTimerHour = BindingUtils.findChildViewById(R.id.textTimerHour, view) as CountDownDigit?
            ?: missingView(R.id.textTimerHour)
        val textTimerMinute = BindingUtils.findChildViewById(R.id.textTimerMinute, view) as CountDownDigit?
            ?: missingView(R.id.textTimerMinute)
        val textTimerSecond = BindingUtils.findChildViewById(R.id.textTimerSecond, view) as CountDownDigit?
            ?: missingView(R.id.textTimerSecond)

        // The layout root must be a ConstraintLayout, or this cast throws.
        val root = view as ConstraintLayout
        val timerBinding = ViewBinders(
            root,
            textTimerDay,
            textTimerHour,
            textTimerMinute,
            textTimerSecond,
        )

        addView(root)
        binding = timerBinding

        // Sample digits shown only in the layout editor preview.
        if (isInEditMode) {
            textTimerDay.setText("2")
            textTimerHour.setText("3")
            textTimerMinute.setText("4")
            textTimerSecond.setText("5")
        }
    }
}
