/*
 * Shows a birthday field and an age-limited date picker dialog for it, keeping two values:
 * birthDate, the confirmed date, and displayedDate, the date the open picker currently shows.
 * showPicker builds a BirthdayDialog holding a CustomDatePicker bounded by MIN_AGE and MAX_AGE,
 * and every scroll rewrites displayedDate. confirmDisplayedDate copies displayedDate into
 * birthDate, writes it to dateView and calls listener. Inside the view dates use the "dd MMMM
 * yyyy" form, while setBirthDate, getDateValue and saved state use "dd.MM.yyyy". Saved state
 * carries the confirmed date, whether the dialog was open and its unconfirmed date, so the picker
 * reopens where the user left it.
 */
package app.metro.digital.leto.metro_android.customview.birthdayview

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Parcelable
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.os.bundleOf
import app.metro.digital.leto.metro_android.helpers.KeyboardHelper
import app.metro.digital.leto.metro_android.kt.presentation.views.CustomDatePicker
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.GregorianCalendar
import java.util.Locale
import unnamed.BirthdayDialog
import unnamed.BirthdayDialogListener
import unnamed.convertDateFormat
import unnamed.formatDate
import unnamed.parseDate
import www.metro.com.R

class BirthdayView: FrameLayout, View.OnClickListener {

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)
    constructor(context: Context) : super(context)

    /**
     * setBirthDate and confirmDisplayedDate write the formatted date here, and showPicker reads it
     * back as its last fallback; while it is null nothing is written.
     */
    var dateView: TextView? = null

    /**
     * Called with no arguments at the end of every confirmDisplayedDate, even when no date was
     * set.
     */
    var listener: (() -> Unit)? = null

    /** Отображенное в диалоге значение даты **/
    private var displayedDate: String? = null
    /** Пикер **/
    private var pickerDialog: BirthdayDialog? = null
    /** Дата Рождения Пользователя **/
    private var birthDate: String? = null

    fun showPicker(dateText: String?) {
        var calendar: Calendar = Calendar.getInstance()
        // This is the earliest allowed date, MAX_AGE years before today, and it becomes the
        // picker's minDate. If today is day D, month M, year Y, this is D M (Y-90), and
        // calendarMin below is D M (Y-18), the latest date and the default.
        val calendarMax = GregorianCalendar(
            calendar[Calendar.YEAR] - MAX_AGE,
            calendar[Calendar.MONTH],
            calendar[Calendar.DAY_OF_MONTH]
        )
        val calendarMin = GregorianCalendar(
            calendar[Calendar.YEAR] - MIN_AGE,
            calendar[Calendar.MONTH],
            calendar[Calendar.DAY_OF_MONTH]
        )

        // The first non-null source wins: the argument, then the confirmed birthDate, then
        // dateView's non-empty text with the R.string.birthday_year text removed.
        val textValue = dateText ?: birthDate ?: dateView?.text?.toString()?.takeUnless(TextUtils::isEmpty)?.replace(context.getString(R.string.birthday_year), "", false)

        // With no date from any source, the picker starts at the youngest allowed age and
        // displayedDate is preset to it, so confirming without scrolling still yields a date.
        if (textValue.isNullOrEmpty()) {
            calendar.set(calendarMin[Calendar.YEAR], calendarMin[Calendar.MONTH], calendarMin[Calendar.DAY_OF_MONTH])
            displayedDate =
            calendarMin.time.formatDate("dd MMMM yyyy", Locale.getDefault())
        } else {
            // форматируем дату согласно полученному значению
            displayedDate = textValue
            // If the text does not parse to a date, the calendar stays at today while
            // displayedDate keeps the raw text.
            val date = textValue.parseDate("dd MMMM yyyy", Locale.getDefault())
            if (date != null) {
                try {
                    // задаем выбранную дату
                    calendar = GregorianCalendar()
                    calendar.time = date
                } catch (e: ParseException) {
                    e.printStackTrace()
                }
            }
        }
        // A dialog left open by an earlier call is closed before a new one replaces it in
        // pickerDialog.
        pickerDialog?.apply { if (isShowing()) dialog.dismiss() }
        val dialog = BirthdayDialog(context)
        // создание заголовка в Диалоге
        val title = context?.getString(R.string.birthday)
        dialog.titleView.apply {
            visibility = View.VISIBLE
            text = title
        }

        val onDateSetListener: CustomDatePicker.OnDateChangedListener = object : CustomDatePicker.OnDateChangedListener {
            /**
             * @param year год
             * @param monthOfYear месяц
             * @param dayOfMonth день месяца
             */
            override fun onDateChanged(year: Int, monthOfYear: Int, dayOfMonth: Int) {
                // форматируем дату
                val selectedDate =
                    GregorianCalendar(year, monthOfYear, dayOfMonth)
                val format =
                    SimpleDateFormat("dd MMMM yyyy", Locale.getDefault())

                // записываем итоговое значение
                displayedDate = format.format(selectedDate.time)
            }
        }

        pickerDialog = dialog.apply {
            val dateValue = CustomDatePicker(this@BirthdayView.context).apply {
                setSelectionDivider(ColorDrawable(Color.TRANSPARENT))
                // calendarMax (the oldest age) is the lower bound and calendarMin (the youngest)
                // the upper, so only birthdays between MIN_AGE and MAX_AGE years ago can be
                // picked.
                minDate = calendarMax.timeInMillis
                maxDate = calendarMin.timeInMillis
                updateDate(
                    calendar[Calendar.YEAR],
                    calendar[Calendar.MONTH],
                    calendar[Calendar.DAY_OF_MONTH]
                )
                refresh()
                setOnDateChangedListener(onDateSetListener)
            }
            pickerContainer.addView(dateValue)

            // The dialog cannot be closed by a tap outside it.
            this.dialog.setCanceledOnTouchOutside(false)
            (contentLayout.layoutParams as LinearLayoutCompat.LayoutParams).gravity = Gravity.CENTER_HORIZONTAL

            resultListener = BirthdayDialogListener(this@BirthdayView)
        }

        // Если пикер не открыт, то открываем
        if (!dialog.isShowing()) {
            // The view's context must be an Activity. Any other context throws
            // ClassCastException here.
            val activity = context as Activity
            // The keyboard is hidden and focus cleared before showing, so a field being edited
            // behind the dialog does not keep the keyboard open.
            KeyboardHelper.hideKeyboard(activity)
            activity.currentFocus?.clearFocus()

            dialog.dialog.show()
            dialog.dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    /**
     * Returns the confirmed date converted from "dd MMMM yyyy" to "dd.MM.yyyy", the form
     * setBirthDate accepts, or null when none is set; onSaveInstanceState stores this value.
     */
    fun getDateValue(): String?{
        return birthDate?.convertDateFormat("dd MMMM yyyy", "dd.MM.yyyy", Locale.getDefault())
    }

    /** Takes the date scrolled to in the picker as the birth date and tells the listener. */
    fun confirmDisplayedDate() {
        // Only this step turns a picker value into the birth date; scrolling alone changes
        // displayedDate.
        birthDate = displayedDate
        birthDate?.let {
            dateView?.text = context.getString(R.string.birthday_format, it)
        }
        listener?.invoke()
    }

    override fun onClick(view: View) {
        showPicker(null)
    }

    /**
     * When the view leaves its window, an open dialog is closed and the reference dropped, so no
     * dialog outlives the view.
     */
    override fun onDetachedFromWindow() {
        pickerDialog?.apply { if (isShowing()) dialog.dismiss() }
        pickerDialog = null

        super.onDetachedFromWindow()
    }

    override fun onRestoreInstanceState(parcelable: Parcelable?) {
        if (parcelable is Bundle) {
            // The date is restored before the picker reopens, so showPicker can fall back to it
            // when no pending date was saved.
            parcelable.getString(EXTRA_DATE)?.let { setBirthDate(it) }
            val isDialogShowing = parcelable.getBoolean(EXTRA_IS_DIALOG_SHOWING, false)
            val pendingDate = parcelable.getString(EXTRA_PENDING_DATE)
            // super gets back its own saved state, unwrapped from the bundle, because View rejects
            // a state object it did not create.
            super.onRestoreInstanceState(parcelable.getParcelable(EXTRA_SUPER_STATE))
            if (isDialogShowing) {
                // Reopens the dialog at the unconfirmed date the user had scrolled to.
                showPicker(pendingDate)
            }
        } else super.onRestoreInstanceState(parcelable)
    }

    override fun onSaveInstanceState(): Parcelable? {
        // The pending date is saved only while the dialog is open, so the leftover displayedDate
        // of a closed dialog is never restored.
        val isDialogShowing = pickerDialog?.isShowing() == true

        return bundleOf(
            EXTRA_SUPER_STATE to super.onSaveInstanceState(),
            EXTRA_DATE to getDateValue(),
            EXTRA_IS_DIALOG_SHOWING to isDialogShowing,
            EXTRA_PENDING_DATE to if (isDialogShowing) displayedDate else null
        )
    }

    /**
     * Expects "dd.MM.yyyy", as getDateValue returns, and stores it as "dd MMMM yyyy"; dateView
     * changes only when the conversion gives non-null.
     */
    fun setBirthDate(dateOfBirth: String){
        birthDate = dateOfBirth.convertDateFormat("dd.MM.yyyy", "dd MMMM yyyy", Locale.getDefault())
        birthDate?.let {
            dateView?.text = context.getString(R.string.birthday_format, it)
        }
    }

    companion object{
        private const val EXTRA_SUPER_STATE = "superState"
        private const val EXTRA_DATE = "extra-date"
        private const val EXTRA_IS_DIALOG_SHOWING = "extra-is-dialog-showing"
        private const val EXTRA_PENDING_DATE = "extra-pending-date"

        // Минимальный возраст пользователя
        const val MIN_AGE = 18
        // Максимальный возраст пользователя
        const val MAX_AGE = 90

    }
}
