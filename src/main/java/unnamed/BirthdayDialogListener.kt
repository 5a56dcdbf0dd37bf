package unnamed

import app.metro.digital.leto.metro_android.customview.birthdayview.BirthdayView

/** Hands the date confirmed in the birthday dialog back to its view. */
class BirthdayDialogListener(private val view: BirthdayView) {

    fun onDateSelected() = view.confirmDisplayedDate()
}
