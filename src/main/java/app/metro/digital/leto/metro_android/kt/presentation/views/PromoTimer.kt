/*
 * Shows a countdown of days, hours and minutes to the end of a promotion and calls back when it
 * runs out. setRemainingTime starts a one-second CountDownTimer. Each tick splits the remaining
 * milliseconds into whole days, hours within the day and minutes within the hour. Each part goes
 * through a setter that refreshes both the number and its plural label. The view cancels the timer
 * on detach and never restarts it, so the caller must call setRemainingTime again after the view
 * is reattached.
 */
package app.metro.digital.leto.metro_android.kt.presentation.views

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.metro.digital.leto.metro_android.R
import app.metro.digital.leto.metro_android.databinding.ViewActionTimerBinding
import app.metro.digital.leto.metro_android.managers.sharedpreference.SharedPreferencesManager
import java.util.concurrent.TimeUnit

class PromoTimer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    companion object {
        private const val DEFAULT_QUANTITY = 5
    }

    private val binding = ViewActionTimerBinding.inflate(
        LayoutInflater.from(context),
        this,
    )

    /**
     * Read once, on first use, so a later language change does not reach this view. Any value
     * other than "ru" selects the English plurals.
     */
    private val language by lazy { SharedPreferencesManager.Companion.getInstance().getLanguageState() }

    private var timer: CountDownTimer? = null

    private var days: Long? = null
        set(value) {
            // Equal values are skipped, so each label is rewritten only when its unit changes. For
            // example, the hours label changes once an hour even though the timer ticks every
            // second.
            if (value != field) {
                field = value
                binding.timerDayText.text = field.toString()
                binding.timerDayTitle.text = when (language != "ru") {
                    // DEFAULT_QUANTITY applies only to a null value, and onTick never sets one.
                    true -> resources.getQuantityText(R.plurals.action_timer_countdown_day_en, days?.toInt() ?: DEFAULT_QUANTITY)
                    false -> resources.getQuantityText(R.plurals.action_timer_countdown_day_ru, days?.toInt() ?: DEFAULT_QUANTITY)
                }
            }
        }

    private var hours: Long? = null
        set(value) {
            if (value != field) {
                field = value
                binding.timerHourText.text = field.toString()
                binding.timerHourTitle.text = when (language != "ru") {
                    true -> resources.getQuantityText(R.plurals.action_timer_countdown_hour_en, hours?.toInt() ?: DEFAULT_QUANTITY)
                    false -> resources.getQuantityText(R.plurals.action_timer_countdown_hour_ru, hours?.toInt() ?: DEFAULT_QUANTITY)
                }
            }
        }

    private var minutes: Long? = null
        set(value) {
            if (value != field) {
                field = value
                binding.timerMinuteText.text = field.toString()
                binding.timerMinuteTitle.text = when (language != "ru") {
                    true -> resources.getQuantityText(R.plurals.action_timer_countdown_hour_minutes_en, minutes?.toInt() ?: DEFAULT_QUANTITY)
                    false -> resources.getQuantityText(R.plurals.action_timer_countdown_minutes_ru, minutes?.toInt() ?: DEFAULT_QUANTITY)
                }
            }
        }

    fun setRemainingTime(endDateMillis: Long, onFinishAction: () -> Unit) {
        runClock(endDateMillis, onFinishAction)
    }

    // запуск таймера до конца акции
    private fun runClock(endDateMillis: Long, onFinishAction: () -> Unit) {
        // Each call cancels the previous timer and builds a new one with the given duration
        // and onFinishAction.
        timer?.cancel()
        timer = null
        if (timer == null) {
            // The first argument is taken as the length of the countdown in milliseconds. Ticks
            // arrive about once a second until that length has elapsed.
            timer = object : CountDownTimer(endDateMillis, TimeUnit.SECONDS.toMillis(1)) {
                override fun onFinish() {
                    // Runs once when the countdown ends on its own, and not when it is cancelled.
                    onFinishAction()
                }

                // With 90,061,000 ms left (1 day, 1 hour, 1 minute and 1 second), the helpers give
                // days 1, hours 25 - 24 = 1 and minutes 1501 - 1500 = 1. The leftover seconds are
                // dropped.
                override fun onTick(millisUntilFinished: Long) {
                    // оставшиеся дни до конца акции
                    days = getRemainingDaysFromMillis(millisUntilFinished)
                    // оставшиеся часы до конца акции
                    hours = getRemainingHoursFromMillis(millisUntilFinished)
                    // оставшиеся минуты до конца акции
                    minutes = getRemainingMinutesFromMillis(millisUntilFinished)
                }
            }
        }
        timer?.start()
    }

    // преобразование timeInMillis, полученного в методе onTick(), в дни
    private fun getRemainingDaysFromMillis(millisUntilFinished: Long): Long =
        TimeUnit.MILLISECONDS.toDays(millisUntilFinished)

    // преобразование timeInMillis, полученного в методе onTick(), в часы
    private fun getRemainingHoursFromMillis(millisUntilFinished: Long): Long =
        TimeUnit.MILLISECONDS.toHours(millisUntilFinished) - TimeUnit.DAYS.toHours(
            TimeUnit.MILLISECONDS.toDays(millisUntilFinished),
        )

    // преобразование timeInMillis, полученного в методе onTick(), в минуты
    private fun getRemainingMinutesFromMillis(millisUntilFinished: Long): Long =
        TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(
            TimeUnit.MILLISECONDS.toHours(millisUntilFinished),
        )

    override fun onDetachedFromWindow() {
        // Cancelling stops both the ticks and the finish callback once the view is off screen.
        timer?.cancel()
        super.onDetachedFromWindow()
    }
}
