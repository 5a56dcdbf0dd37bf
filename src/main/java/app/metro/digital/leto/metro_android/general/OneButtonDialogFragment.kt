package app.metro.digital.leto.metro_android.general

import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.Window
import androidx.navigation.fragment.navArgs
import unnamed.BaseBindingDialogFragment
import unnamed.DialogPopupOneButtonBinding
import unnamed.FragmentResults
import unnamed.OneButtonDialogFragmentArgs

class OneButtonDialogFragment : BaseBindingDialogFragment<DialogPopupOneButtonBinding>(DialogPopupOneButtonBinding::inflate) {
    private val navArgs: OneButtonDialogFragmentArgs by navArgs()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = super.onCreateDialog(savedInstanceState)
        .apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            window?.setBackgroundDrawable(ColorDrawable(0))
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.mainTextView.text = navArgs.text
        binding.positiveButton.text = navArgs.button
        binding.positiveButton.setOnClickListener { postEvent(ButtonActionEvent.actionEvent) }
    }

    class ButtonActionEvent(key: String) : FragmentResults.Event(key) {
        companion object {
            private const val KEY = "one_button_button_action_event"
            val actionEvent = ButtonActionEvent(KEY)
        }
    }
}
