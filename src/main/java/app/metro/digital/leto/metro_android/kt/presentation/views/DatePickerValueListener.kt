/*
 * Turns a step on one of the CustomDatePicker's day, month or year NumberPickers into a new date
 * on that view. First it closes the soft keyboard on whichever of the view's three inputs is
 * active. Next it copies the view's sourceCalendar time into its working calendar and moves that
 * calendar by the picker's step, treating a wrap-around as a single step. Last it pushes the
 * result back through setDate and updateSpinners, sends an accessibility selection event and calls
 * the view's onDateChanged listener with the view's own year, month and day.
 */
package app.metro.digital.leto.metro_android.kt.presentation.views

import android.content.Context
import android.view.accessibility.AccessibilityEvent
import android.view.inputmethod.InputMethodManager

import java.util.Calendar

class DatePickerValueListener(
    datePickerView: CustomDatePicker
) : NumberPicker.OnValueChangeListener {

    private val view = datePickerView

    override fun onValueChange(
        picker: NumberPicker?,
        oldVal: Int,
        newVal: Int
    ) {
        val inputMethodManager: InputMethodManager =
            view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Inputs are checked third, second, then first, and only the first active one loses focus;
        // in every such case the keyboard is hidden for the whole window.
        if (inputMethodManager.isActive(view.thirdInputView)) {
            view.thirdInputView.clearFocus()
            inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
        } else if (inputMethodManager.isActive(view.secondInputView)) {
            view.secondInputView.clearFocus()
            inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
        } else if (inputMethodManager.isActive(view.firstInputView)) {
            view.firstInputView.clearFocus()
            inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
        }
        // Each step starts again from sourceCalendar's time, so the step below applies to that
        // date, not to what calendar held after the last change.
        view.calendar!!.timeInMillis = view.sourceCalendar!!.timeInMillis
        when (picker) {
            view.mDayNPicker -> {
                val maxDayOfMonth: Int = view.calendar!!.getActualMaximum(Calendar.DAY_OF_MONTH)
                when {
                    // A wrap is one day forward, not a jump back: in a 30-day month, 30 → 1 adds
                    // one day and rolls into the next month instead of subtracting 29.
                    oldVal == maxDayOfMonth && newVal == 1 -> {
                        view.calendar!!.add(Calendar.DAY_OF_MONTH, 1)
                    }
                    oldVal == 1 && newVal == maxDayOfMonth -> {
                        view.calendar!!.add(Calendar.DAY_OF_MONTH, -1)
                    }
                    else -> {
                        // An ordinary step applies the difference as days, e.g. 5 → 7 adds 2 and 9
                        // → 8 subtracts 1; add() carries across month ends.
                        view.calendar!!.add(Calendar.DAY_OF_MONTH, newVal - oldVal)
                    }
                }
            }
            view.mMonthNPicker -> {
                when {
                    // Months are Calendar's 0-based values, so 11 → 0 is December to January and
                    // adds one month, which also advances the year.
                    oldVal == 11 && newVal == 0 -> {
                        view.calendar!!.add(Calendar.MONTH, 1)
                    }
                    oldVal == 0 && newVal == 11 -> {
                        view.calendar!!.add(Calendar.MONTH, -1)
                    }
                    else -> {
                        view.calendar!!.add(Calendar.MONTH, newVal - oldVal)
                    }
                }
            }
            view.mYearNPicker -> {
                // The year is set directly rather than added; a lenient Calendar may then move a
                // date such as 29 February to 1 March in a non-leap year.
                view.calendar!![Calendar.YEAR] = newVal
            }
            else -> throw IllegalArgumentException()
        }

        // now set the date
        val year: Int = view.calendar!![Calendar.YEAR]
        val month: Int = view.calendar!![Calendar.MONTH]
        val day: Int = view.calendar!![Calendar.DAY_OF_MONTH]
        // setDate runs before updateSpinners so that the spinners show the new date.
        view.setDate(year, month, day)
        view.updateSpinners()
        // Reports the selection to accessibility services before the app's own listener is called.
        view.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_SELECTED)

        (view.onDateChangedListener)?.onDateChanged(view.year, view.month, view.dayOfMonth)
    }

}
