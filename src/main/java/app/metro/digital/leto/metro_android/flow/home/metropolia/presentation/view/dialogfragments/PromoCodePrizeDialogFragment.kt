/*
 * Shows a congratulation pop-up saying how many stickers will be debited. It includes a tappable
 * "my prizes" line that reports back to the caller. onViewCreated builds the message from string
 * resources, attaches a span to the prizes text, and sets the header and primary button text. A
 * tap on that span sends true under PrizeResultAction.action and closes the dialog.
 */
package app.metro.digital.leto.metro_android.flow.home.metropolia.presentation.view.dialogfragments

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.TextView
import app.metro.ds.popup.MetroTextPopUpDialog
import app.metro.digital.leto.metro_android.helpers.Argument as FragmentArgument
import unnamed.FragmentResults
import unnamed.appendWithSpan
import unnamed.sendResult
import www.metro.com.R

class PromoCodePrizeDialogFragment : MetroTextPopUpDialog() {

    companion object

    private val stickersCount by FragmentArgument<Int>("EXTRA_POINTS")

    override fun bindContent(view: TextView) {
        // Link movement lets spans in the message text receive taps.
        view.movementMethod = LinkMovementMethod.getInstance()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val myPrizes = getString(R.string.my_prizes_quotes)
        val stickersWillBeDebited =
            getString(R.string.stickers_will_be_debited, stickersCount.toString(), myPrizes)
        val pleaseNote = getString(R.string.please_note)

        val text = SpannableStringBuilder()
        text.append(stickersWillBeDebited).append('\n')
        // The prizes label appears twice: inside the sentence above, and here on its own line
        // carrying the span.
        text.appendWithSpan(myPrizes, PromoCodeViewCreatedAction {
            // The result is sent before dismiss, so the caller receives it as the dialog closes.
            sendResult(PrizeResultAction.action, true)
            dismiss()
        })
        text.append('\n').append(pleaseNote)

        val messageText = SpannedString(text)

        requireBinding().textMessage.text = messageText
        requireBinding().textMessage.setTextAppearance(R.style.Text_Body_L_Regular_Black100)

        setHeaderText(getString(R.string.congratulate))
        setPrimaryButtonText(getString(R.string.good_string))
    }

    class PrizeResultAction(s: String) : FragmentResults.ResultKey<Boolean>(s) {
        companion object {
            /**
             * Listeners must register with this same key to receive the tap result.
             */
            val action = PrizeResultAction("action_go_to_prise_dialog_fragment_result")
        }
    }
}
