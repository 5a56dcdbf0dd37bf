package unnamed

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import app.metro.digital.leto.metro_android.databinding.DialogPickerBinding

/**
 * The birthday picker's dialog (dialog_picker): a title, a container the date picker is put in,
 * and cancel and OK buttons. OK hands the choice to [resultListener]; both buttons close it.
 */
class BirthdayDialog(context: Context) {

    private val binding = DialogPickerBinding.inflate(LayoutInflater.from(context))

    val dialog: Dialog = Dialog(context).apply { setContentView(binding.root) }
    val titleView: TextView = binding.pickerDialogTitle
    val pickerContainer: ViewGroup = binding.pickerDialogContainer
    val contentLayout: LinearLayoutCompat = binding.pickerMainContainer

    var resultListener: BirthdayDialogListener? = null

    init {
        binding.pickerDialogOkButton.setOnClickListener {
            resultListener?.onDateSelected()
            dialog.dismiss()
        }
        binding.pickerDialogCancelButton.setOnClickListener { dialog.dismiss() }
    }

    fun isShowing(): Boolean = dialog.isShowing
}
