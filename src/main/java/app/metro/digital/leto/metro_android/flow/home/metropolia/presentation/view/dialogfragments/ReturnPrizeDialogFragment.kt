/*
 * Asks the user to confirm returning a prize, publishing true under OnActionReturnPrizeSelected
 * when Yes is tapped and then closing. Close dismisses without sending a result, so the listener
 * only ever receives true.
 */
package app.metro.digital.leto.metro_android.flow.home.metropolia.presentation.view.dialogfragments

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import app.metro.digital.leto.metro_android.core.fragment.result.FragmentResult
import app.metro.digital.leto.metro_android.databinding.DialogFragmentReturnPrizeBinding
import app.metro.digital.leto.metro_android.general.BaseDialogFragment

class ReturnPrizeDialogFragment : BaseDialogFragment<DialogFragmentReturnPrizeBinding>(DialogFragmentReturnPrizeBinding::inflate) {

    /**
     * The whole body runs inside binding, which is why the buttons are referenced directly.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) = binding {
        super.onViewCreated(view, savedInstanceState)

        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        setWidthPercent(DIALOG_SIZE_PERCENT)

        buttonYes.setOnClickListener {
            // True is the only value sent; a decline shows up as no result at all.
            setResult(OnActionReturnPrizeSelected, true)
            dismiss()
        }
        buttonClose.setOnClickListener { dismiss() }
    }

    companion object {
        const val TAG = "ReturnPrizeDialogFragment"
        private const val DIALOG_SIZE_PERCENT = 90
    }

    /**
     * Result key the caller listens on for the confirmation.
     */
    object OnActionReturnPrizeSelected : FragmentResult.ValueBoolean("action_return_prize_dialog_fragment_result")

}
