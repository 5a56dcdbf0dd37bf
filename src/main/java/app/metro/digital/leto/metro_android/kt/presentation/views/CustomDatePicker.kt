/*
 * The shown date lives in sourceCalendar and the allowed range in minCalendar and maxCalendar,
 * which default to the years 1900 and 2100. Every change takes the same order: setDate sets and
 * clamps the date, then updateSpinners copies the ranges and values onto the three pickers. Moving
 * either bound clamps the current date again in the same way. The input-view getters give callers
 * each picker's text field.
 */
package app.metro.digital.leto.metro_android.kt.presentation.views

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.EditText
import android.widget.LinearLayout
import app.metro.digital.leto.metro_android.databinding.PickerDateBinding
import java.text.DateFormatSymbols
import java.util.Calendar

/**
 * A date picker of three spinners (day, month, year) kept between [minDate] and [maxDate]. A spin
 * goes through [DatePickerValueListener], which moves the date and tells [onDateChangedListener].
 */
class CustomDatePicker @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    interface OnDateChangedListener {
        fun onDateChanged(year: Int, monthOfYear: Int, dayOfMonth: Int)
    }

    private val binding = PickerDateBinding.inflate(LayoutInflater.from(context), this, true)

    val mDayNPicker: NumberPicker = binding.day
    val mMonthNPicker: NumberPicker = binding.month
    val mYearNPicker: NumberPicker = binding.year

    val firstInputView: EditText get() = mDayNPicker.inputView
    val secondInputView: EditText get() = mMonthNPicker.inputView
    val thirdInputView: EditText get() = mYearNPicker.inputView

    /** Scratch calendar a spin is applied to. */
    var calendar: Calendar? = Calendar.getInstance()
    /** The date shown. */
    var sourceCalendar: Calendar? = Calendar.getInstance()

    /**
     * Calendar.getInstance keeps the current time of day, so the bounds carry it too; only year,
     * month and day are set.
     */
    private val minCalendar = Calendar.getInstance().apply { set(1900, Calendar.JANUARY, 1) }
    private val maxCalendar = Calendar.getInstance().apply { set(2100, Calendar.DECEMBER, 31) }

    @JvmField var onDateChangedListener: OnDateChangedListener? = null

    var minDate: Long
        get() = minCalendar.timeInMillis
        set(value) {
            minCalendar.timeInMillis = value
            // Clamps the shown date again. For example, a shown day in 1950 becomes the new
            // minimum when minDate moves into 2000, and then the spinners follow.
            setDate(year, month, dayOfMonth)
            updateSpinners()
        }

    var maxDate: Long
        get() = maxCalendar.timeInMillis
        set(value) {
            maxCalendar.timeInMillis = value
            setDate(year, month, dayOfMonth)
            updateSpinners()
        }

    /**
     * Each getter dereferences sourceCalendar with !!, so it must stay non-null while the picker
     * is in use.
     */
    val year: Int get() = sourceCalendar!![Calendar.YEAR]
    val month: Int get() = sourceCalendar!![Calendar.MONTH]
    val dayOfMonth: Int get() = sourceCalendar!![Calendar.DAY_OF_MONTH]

    init {
        val listener = DatePickerValueListener(this)
        mDayNPicker.setOnValueChangedListener(listener)
        mMonthNPicker.setOnValueChangedListener(listener)
        mYearNPicker.setOnValueChangedListener(listener)
        mMonthNPicker.minValue = 0
        mMonthNPicker.maxValue = 11
        // Spinner values 0 to 11 match Calendar.MONTH. copyOf(12) drops the thirteenth entry that
        // shortMonths holds (empty for the Gregorian calendar), and orEmpty fills any null slot.
        mMonthNPicker.displayedValues = DateFormatSymbols.getInstance().shortMonths.copyOf(12).map { it.orEmpty() }.toTypedArray()
        mYearNPicker.wrapSelectorWheel = false
        updateSpinners()
    }

    /** Sets the shown date, kept within the allowed range. */
    fun setDate(year: Int, month: Int, dayOfMonth: Int) {
        val date = sourceCalendar!!
        // Calendar is lenient by default, so a day past the month's end rolls over: day 31 in
        // February of a non-leap year becomes 3 March.
        date.set(year, month, dayOfMonth)
        if (date.before(minCalendar)) date.timeInMillis = minCalendar.timeInMillis
        if (date.after(maxCalendar)) date.timeInMillis = maxCalendar.timeInMillis
    }

    fun updateDate(year: Int, month: Int, dayOfMonth: Int) {
        setDate(year, month, dayOfMonth)
        updateSpinners()
    }

    fun refresh() = updateSpinners()

    /** Brings the spinners' ranges and values in line with the shown date. */
    fun updateSpinners() {
        val date = sourceCalendar!!
        mDayNPicker.minValue = 1
        // The day range follows the shown month, for example 1 to 29 for a leap February, which is
        // why this runs after every date change.
        mDayNPicker.maxValue = date.getActualMaximum(Calendar.DAY_OF_MONTH)
        mDayNPicker.value = dayOfMonth
        mMonthNPicker.value = month
        mYearNPicker.minValue = minCalendar[Calendar.YEAR]
        mYearNPicker.maxValue = maxCalendar[Calendar.YEAR]
        mYearNPicker.value = year
    }

    fun setSelectionDivider(divider: Drawable?) {
        mDayNPicker.setSelectionDivider(divider)
        mMonthNPicker.setSelectionDivider(divider)
        mYearNPicker.setSelectionDivider(divider)
    }

    fun setOnDateChangedListener(listener: OnDateChangedListener?) {
        onDateChangedListener = listener
    }
}
