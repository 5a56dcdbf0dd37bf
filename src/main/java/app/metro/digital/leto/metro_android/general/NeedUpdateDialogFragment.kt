package app.metro.digital.leto.metro_android.general

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.Window
import androidx.navigation.fragment.navArgs
import app.metro.digital.leto.metro_android.core.fragment.result.ResultCode
import app.metro.digital.leto.metro_android.databinding.InAppUpdateDialogLayoutBinding
import common.NeedUpdateArgs
import common.onClick
import result.FragmentResult

/**
 * Shows the update prompt and reports the user's choice through NeedUpdateResultKey.resultKey as
 * ON_CONFIRM or ON_CANCEL.
 */
class NeedUpdateDialogFragment : BaseBindingFragment<InAppUpdateDialogLayoutBinding>(
    bindingInflater = InAppUpdateDialogLayoutBinding::inflate
) {

    private val navArgs: NeedUpdateArgs by navArgs()

    class NeedUpdateResultKey(key: String) : FragmentResult.ResultKey<ResultCode>(key) {
        companion object {
            val resultKey = NeedUpdateResultKey("need_update_action_result")
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Must run on the dialog before its content is set. Together with the transparent window
        // background, only the inflated layout is visible.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // With back press and outside taps blocked, a button press is the only way out, so a
        // result is always sent.
        isCancelable = false

        // Texts passed in the arguments bundle take precedence over the navigation arguments
        val description = arguments?.getString("DESCRIPTION_UPDATE") ?: navArgs.description
        binding.inAppUpdateDescription.text = description

        val cancelButton = arguments?.getString("BUTTON_CANCEL") ?: navArgs.cancelButtonText
        binding.inAppUpdateLaterButton.text = cancelButton

        binding.inAppUpdateConfirmButton.onClick {
            setResult(NeedUpdateResultKey.resultKey, ResultCode.ON_CONFIRM)
        }

        binding.inAppUpdateLaterButton.onClick {
            setResult(NeedUpdateResultKey.resultKey, ResultCode.ON_CANCEL)
        }
    }
}
