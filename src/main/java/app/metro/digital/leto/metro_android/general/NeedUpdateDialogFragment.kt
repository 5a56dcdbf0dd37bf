/*
 * Shows an update prompt as a dialog that the back key and outside taps cannot close. The
 * description and the later button's text come from the arguments bundle, or from the navigation
 * arguments when those keys are absent. Each button passes ActionResult and a ResultCode to
 * showFragmentWithTag: OK for confirm, CANCELLED for later.
 */
package app.metro.digital.leto.metro_android.general

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.Window
import androidx.navigation.fragment.navArgs
import app.metro.digital.leto.metro_android.core.fragment.result.FragmentResult
import app.metro.digital.leto.metro_android.core.fragment.result.ResultCode
import app.metro.digital.leto.metro_android.databinding.InAppUpdateDialogLayoutBinding
import unnamed.BaseBindingFragment
import unnamed.BaseMvpDialogFragment.Companion.showFragmentWithTag

/**
 * Shows the update prompt and reports the user's choice through ActionResult as OK (update) or
 * CANCELLED (later).
 */
class NeedUpdateDialogFragment : BaseBindingFragment<InAppUpdateDialogLayoutBinding>(
    InAppUpdateDialogLayoutBinding::inflate
) {

    /**
     * Read from the fragment's arguments by the navArgs delegate, and used only as the fallback
     * for the description and the cancel text.
     */
    private val navArgs: NeedUpdateDialogFragmentArgs by navArgs()

    object ActionResult : FragmentResult.ValueTyped<ResultCode>("need_update_action_result")

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Called on the dialog from super before it is returned, so the window has no title area
        // and its background is transparent, letting the layout draw its own shape.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        isCancelable = false

        // Texts passed in the arguments bundle take precedence over the navigation arguments
        val description = arguments?.getString("DESCRIPTION_UPDATE") ?: navArgs.description
        binding.inAppUpdatePleaseTextView.text = description

        // The same precedence applies here. Only the later button's text is set, so the confirm
        // button keeps the text from its layout.
        val cancelButton = arguments?.getString("BUTTON_CANCEL") ?: navArgs.buttonCancel
        binding.inAppUpdateLaterButton.text = cancelButton

        // Neither listener dismisses the dialog itself.
        binding.inAppUpdateConfirmButton.setOnClickListener {
            showFragmentWithTag(ActionResult, ResultCode.OK)
        }

        binding.inAppUpdateLaterButton.setOnClickListener {
            showFragmentWithTag(ActionResult, ResultCode.CANCELLED)
        }
    }
}
