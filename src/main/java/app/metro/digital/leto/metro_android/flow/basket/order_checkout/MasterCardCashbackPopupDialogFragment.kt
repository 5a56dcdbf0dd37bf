/*
 * Shows a popup with an action text, an optional link text and a close icon that dismisses it.
 * newInstance puts both values into the fragment's arguments under keys built from TAG, and the
 * two Argument delegates read them back under the same keys. onViewCreated fills the views from
 * those values once the binding exists.
 */
package app.metro.digital.leto.metro_android.flow.basket.order_checkout

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import app.metro.digital.leto.metro_android.databinding.DialogFragmentPopupMastercardCashbackBinding
import app.metro.digital.leto.metro_android.general.BaseDialogFragment
import app.metro.digital.leto.metro_android.helpers.Argument

class MasterCardCashbackPopupDialogFragment : BaseDialogFragment<DialogFragmentPopupMastercardCashbackBinding>(DialogFragmentPopupMastercardCashbackBinding::inflate) {
    private val actionText by Argument<String>(ARGUMENT_ACTION_TEXT)
    private val url by Argument<String?>(ARGUMENT_ACTION_LINK)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        showActionText()
        setOnCloseButtonClickListener()
    }

    private fun showActionText() {
        binding.textAction.text = actionText
        // A null url leaves linkAction as the layout defines it. A blank url hides the link but
        // still sets its text.
        url?.run {
            binding.linkAction.visibility = if (isNotBlank()) View.VISIBLE else View.GONE
            binding.linkAction.text = this
        }
    }

    private fun setOnCloseButtonClickListener() {
        binding.iconClose.setOnClickListener { dismiss() }
    }

    companion object {
        const val TAG = "MasterCardCashbackPopupDialogFragment"
        /**
         * Keys are prefixed with TAG so that they stay distinct within the arguments bundle.
         */
        private const val ARGUMENT_ACTION_TEXT = "${TAG}.ARGUMENT_ACTION_TEXT"
        private const val ARGUMENT_ACTION_LINK = "${TAG}.ARGUMENT_ACTION_LINK"

        /**
         * url may be omitted, in which case the popup shows only the action text and the link view
         * keeps its layout default.
         */
        fun newInstance(actionText: String, url: String? = null): MasterCardCashbackPopupDialogFragment {
            return MasterCardCashbackPopupDialogFragment()
                .apply {
                    arguments = bundleOf(
                        ARGUMENT_ACTION_TEXT to actionText,
                        ARGUMENT_ACTION_LINK to url
                    )
                }
        }
    }
}
