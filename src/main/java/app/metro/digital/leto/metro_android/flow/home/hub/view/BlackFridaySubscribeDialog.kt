/*
 * Shows the Black Friday subscription confirmation as a full-screen dialog. Tapping OK publishes
 * the OkAction fragment result and then dismisses the dialog. Cancelling closes it without sending
 * any result. The title is uppercased, and one highlighted phrase in it is coloured.
 */
package app.metro.digital.leto.metro_android.flow.home.hub.view

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import androidx.core.content.ContextCompat
import app.metro.digital.leto.metro_android.R
import app.metro.digital.leto.metro_android.core.fragment.result.FragmentResult
import app.metro.digital.leto.metro_android.databinding.DialogBlackFridaySubscribeBinding
import app.metro.digital.leto.metro_android.general.BaseDialogFragment

class BlackFridaySubscribeDialog : BaseDialogFragment<DialogBlackFridaySubscribeBinding>(
    DialogBlackFridaySubscribeBinding::inflate
) {
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // showsDialog is false when the fragment is placed as a plain fragment, so such use fails
        // at attach time.
        if (!showsDialog) {
            throw IllegalStateException("This fragment should be used only as dialog")
        }
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.run {
            // The window fills the screen and gets a fully transparent background, so the layout
            // draws all visible content itself.
            setLayout(MATCH_PARENT, MATCH_PARENT)
            setBackgroundDrawable(ColorDrawable(0))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Back or an outside tap closes the dialog without triggering OkAction.
        isCancelable = true

        binding.buttonOk.setOnClickListener {
            OkAction.trigger()
            dismiss()
        }

        binding.title.text = getTitleText()
    }

    private fun getTitleText(): SpannableString {
        // Both strings are uppercased the same way, so the highlight can be found inside the
        // title.
        val stringLine = getString(R.string.black_friday_subscribe_user_title).uppercase()
        val spannable = SpannableString(stringLine)
        val color =
            ContextCompat.getColor(this.requireContext(), R.color.colorTurbo)
        val boldColor = ForegroundColorSpan(color)
        val goldValue =
            getString(R.string.black_friday_subscribe_user_title_highlight).uppercase()
        // The highlight must appear in the title. Only its first occurrence is coloured. With
        // SPAN_EXCLUSIVE_EXCLUSIVE, text inserted at either edge stays uncoloured.
        spannable.setSpan(boldColor, spannable.indexOf(goldValue), spannable.indexOf(goldValue) + goldValue.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return spannable
    }

    /**
     * Listeners must use this same key to receive the OK result.
     */
    object OkAction : FragmentResult.ValueUnit("black_friday_subscribe_ok_action")
}
