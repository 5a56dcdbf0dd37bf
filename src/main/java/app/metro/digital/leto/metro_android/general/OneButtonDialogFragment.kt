/*
 * Shows a dialog with a single text and a single button, both taken from navigation arguments, in
 * a window with no title and a transparent background. Pressing the button emits ButtonActionEvent
 * as a fragment result and then dismisses the dialog.
 */
package app.metro.digital.leto.metro_android.general

import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.Window
import androidx.navigation.fragment.navArgs
import app.metro.digital.leto.metro_android.core.fragment.result.FragmentResult
import app.metro.digital.leto.metro_android.databinding.DialogPopupOneButtonBinding
import unnamed.BaseBindingFragment
import unnamed.BaseMvpDialogFragment.Companion.showFragmentNoArgs
import unnamed.OneButtonDialogFragmentArgs

class OneButtonDialogFragment : BaseBindingFragment<DialogPopupOneButtonBinding>(DialogPopupOneButtonBinding::inflate) {
    private val navArgs: OneButtonDialogFragmentArgs by navArgs()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = super.onCreateDialog(savedInstanceState)
        .apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            // ColorDrawable(0) is fully transparent, so only the inflated layout's own background
            // is visible.
            window?.setBackgroundDrawable(ColorDrawable(0))
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.mainTextView.text = navArgs.text
        binding.positiveButton.text = navArgs.button
        // The button event is sent before the dialog is dismissed.
        binding.positiveButton.setOnClickListener {
            showFragmentNoArgs(ButtonActionEvent)
            dismiss()
        }
    }

    /**
     * This result, keyed one_button_button_action_event, carries no value, so listeners learn only
     * that the button was pressed.
     */
    object ButtonActionEvent : FragmentResult.ValueUnit("one_button_button_action_event")
}
