/*
 * A countdown widget that shows the remaining days, hours and minutes, each with a plural caption
 * in Russian or English. setRemainingTime starts a CountDownTimer that ticks once a second. Each
 * tick splits the remaining time and pushes it into the days, hours and minutes properties, whose
 * setters rewrite the bound text views only when a value changes. When the countdown ends, all
 * three numbers show "00" and the caller's callback runs, and detaching the view cancels the
 * timer.
 */
package app.metro.digital.leto.metro_android.kt.presentation.views

import android.content.Context
import android.os.CountDownTimer
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import app.metro.digital.leto.metro_android.R
import app.metro.digital.leto.metro_android.databinding.ViewActionUniversalTimerBinding
import app.metro.digital.leto.metro_android.kt.presentation.utils.getColor
import app.metro.digital.leto.metro_android.kt.presentation.utils.getString
import app.metro.digital.leto.metro_android.managers.sharedpreference.SharedPreferencesManager

import java.util.concurrent.TimeUnit

class ActionUniversalTimer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: ViewActionUniversalTimerBinding

    /**
     * The setter runs on every tick but rebinds only when the day count changes, and a null value
     * picks the plural form for DEFAULT_QUANTITY. Unlike hours and minutes, this caption rereads
     * the language from preferences on each change.
     */
    internal var days: Long? = null
        set(value) {
            if (value != field) {
                field = value
                val textTimer = getString(R.string.end_of_the_action)
                val spannableString = SpannableString(textTimer)
                if (isRussianLanguage) {
                    spannableString.setSpan(
                        ForegroundColorSpan(getColor(R.color.yellow_color)), 48, 59,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                } else {
                    spannableString.setSpan(
                        ForegroundColorSpan(getColor(R.color.yellow_color)), 52, 61,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
                binding.timerDayText.text = field.toString()
                binding.timerDayTitle.text =
                    if (isRussianLanguage) resources.getQuantityText(
                        R.plurals.action_timer_countdown_day_ru,
                        (field?.toInt() ?: DEFAULT_QUANTITY)
                    ) else resources.getQuantityText(
                        R.plurals.action_timer_countdown_day_en,
                        (field?.toInt() ?: DEFAULT_QUANTITY)
                    )
            }
        }
    /**
     * Reads the stored language on every access, so the days caption follows a language switch
     * without recreating the view.
     */
    private val isRussianLanguage: Boolean
        get() {
            return SharedPreferencesManager.getInstance().getLanguageState() == "ru"
        }
    internal var hours: Long? = null
        set(value) {
            if (value != field) {
                field = value
                binding.timerHourText.text = field.toString()
                binding.timerHourTitle.text = if (language == "ru") resources.getQuantityText(
                    R.plurals.action_timer_countdown_hour_ru,
                    (field?.toInt() ?: DEFAULT_QUANTITY)
                ) else resources.getQuantityText(
                    R.plurals.action_timer_countdown_hour_en,
                    (field?.toInt() ?: DEFAULT_QUANTITY)
                )
            }
        }
    internal var minutes: Long? = null
        set(value) {
            if (value != field) {
                field = value
                binding.timerMinuteText.text = field.toString()
                binding.timerMinuteTitle.text = if (language == "ru") resources.getQuantityText(
                    R.plurals.action_timer_countdown_minutes_ru,
                    (field?.toInt() ?: DEFAULT_QUANTITY)
                ) else resources.getQuantityText(
                    R.plurals.action_timer_countdown_hour_minutes_en,
                    (field?.toInt() ?: DEFAULT_QUANTITY)
                )
            }
        }

    /**
     * Read once on first use and cached for the view's lifetime; the hours and minutes captions
     * use this value.
     */
    private val language: String by lazy {
        SharedPreferencesManager.getInstance().getLanguageState()
    }

     /**
      * The argument is used directly as the countdown length in milliseconds from now, not
      * compared with the clock, and a new call replaces any running countdown.
      */
     fun setRemainingTime(endDateMillis: Long, onFinishAction: () -> Unit) {
        runClock(endDateMillis, onFinishAction)
    }

    /**
     * Inflated with attachToParent true so the layout becomes this view's child; the property
     * setters all write through this binding.
     */
    init {
        binding = ViewActionUniversalTimerBinding.inflate(
            LayoutInflater.from(context), this, true
        )
    }

    private var timer: CountDownTimer? = null
    /**
     * Each call cancels the previous timer and builds a new one with the given duration and
     * callback.
     */
    private fun runClock(endDateMillis: Long, onFinishAction: () -> Unit) {
        // Cancelling first stops the old timer from still ticking or firing onFinish alongside the
        // new one.
        timer?.cancel()
        timer = null
        if (timer == null) {
            // Ticks every 1000 ms; with 90 061 000 ms left, a tick sets days 1, hours 1 and
            // minutes 1.
            timer =
                object : CountDownTimer(
                    endDateMillis,
                    TimeUnit.SECONDS.toMillis(1)
                ) {
                    override fun onTick(millisUntilFinished: Long) {
                        days = getRemainingDaysFromMillis(millisUntilFinished)
                        hours = getRemainingHoursFromMillis(millisUntilFinished)
                        minutes = getRemainingMinutesFromMillis(millisUntilFinished)

                    }

                    // Writes "00" straight into the text views without going through the
                    // properties, so the stored day, hour and minute values keep their last ticked
                    // numbers.
                    override fun onFinish() {
                        binding.timerMinuteText.text = "00"
                        binding.timerDayText.text = "00"
                        binding.timerHourText.text = "00"
                        onFinishAction()

                    }
                }

        }

        timer?.start()
    }

    /**
     * Stops the countdown when the view leaves the window, so no further ticks or the finish
     * callback run against a detached view.
     */
    override fun onDetachedFromWindow() {
        timer?.cancel()
        super.onDetachedFromWindow()
    }

    companion object {
        /**
         * Quantity used to choose the plural caption while a value is still null.
         */
        private const val DEFAULT_QUANTITY = 5
    }

    /**
     * Whole days, truncated: 90 061 000 ms gives 1.
     */
    internal fun getRemainingDaysFromMillis(millisUntilFinished: Long): Long {
        return (TimeUnit.MILLISECONDS.toDays(millisUntilFinished))
    }

    // Функция получения количества часов из времени в миллисекундах.
    internal fun getRemainingHoursFromMillis(millisUntilFinished: Long): Long {
        // Hours left within the current day are total hours minus whole days in hours, so 90 061
        // 000 ms gives 25 minus 24, which is 1.
        return (TimeUnit.MILLISECONDS.toHours(millisUntilFinished) - TimeUnit.DAYS.toHours(
            TimeUnit.MILLISECONDS.toDays(
                millisUntilFinished
            )
        ))
    }

    // Функция получения количества минут из времени в миллисекундах.
    internal fun getRemainingMinutesFromMillis(millisUntilFinished: Long): Long {
        // Minutes left within the current hour are total minutes minus whole hours in minutes, so
        // 90 061 000 ms gives 1501 minus 1500, which is 1; leftover seconds are dropped.
        return (TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(
            TimeUnit.MILLISECONDS.toHours(
                millisUntilFinished
            )
        ))

    }
}
