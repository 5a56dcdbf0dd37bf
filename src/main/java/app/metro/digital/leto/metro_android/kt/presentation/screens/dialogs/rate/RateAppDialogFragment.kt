package app.metro.digital.leto.metro_android.kt.presentation.screens.dialogs.rate

import android.content.ActivityNotFoundException
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import androidx.core.net.toUri
import androidx.core.view.isVisible
import app.metro.digital.leto.metro_android.R
import app.metro.digital.leto.metro_android.databinding.RateAppLayoutBinding
import app.metro.digital.leto.metro_android.general.BaseBindingFragment
import moxy.ktx.moxyPresenter
import result.FragmentResult
import utils.hideKeyboard
import views.RateAppView

/**
 * Inflates without attaching so bind receives the layout root. Inflating with attach set would
 * return the parent instead. The view is then added by hand when requested.
 */
class RateAppDialogFragment : BaseBindingFragment<RateAppLayoutBinding>(
    bindingInflater = { layoutInflater, parent, attachToParent ->
        val view = layoutInflater.inflate(R.layout.rate_app_layout, parent, false)
        if (attachToParent) {
            // A parent is required whenever attachToParent is true.
            parent!!.addView(view)
        }
        RateAppLayoutBinding.bind(view)
    }
), RateAppView {

    class RateAppResultKey(key: String) : FragmentResult.SimpleResultKey(key) {
        companion object {
            val resultKey = RateAppResultKey("rate_app_dialog_on_app_rating_done")
        }
    }


    private val rateAppPresenter by moxyPresenter {
        RateAppPresenter()
    }

    // The same feedback link calls onLink2Click while feedback is shown and onLink1Click while it
    // is hidden. Hiding also clears the button listener and closes the keyboard.
    private fun setFeedbackVisible(isVisible: Boolean) = with(binding) {
        if (isVisible) {
            feedbackButton.isVisible = true
            horizontalDividerSecond.isVisible = true
            feedbackLink.setOnClickListener {
                rateAppPresenter.onLink2Click()
            }
        } else {
            feedbackButton.setOnClickListener(null)
            feedbackButton.isVisible = false
            hideKeyboard()
            horizontalDividerSecond.isVisible = false
            feedbackLink.setOnClickListener {
                rateAppPresenter.onLink1Click()
            }
        }
    }

    override fun openPlayStore() {
        val packageName = requireContext().packageName
        val marketIntent = Intent(
            Intent.ACTION_VIEW,
            "market://details?id=$packageName".toUri()
        ).apply {
            addFlags(
                Intent.FLAG_ACTIVITY_NO_HISTORY or
                        Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET or
                        Intent.FLAG_ACTIVITY_MULTIPLE_TASK
            )
        }

        try {
            // Request code 1 is matched in onActivityResult, so the dialog closes once the store
            // returns.
            startActivityForResult(marketIntent, 1)
        } catch (e: ActivityNotFoundException) {
            // No app handles market links, open the store web page instead
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    "http://play.google.com/store/apps/details?id=${requireContext().packageName}".toUri()
                )
            )
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == 1) {
            dismiss()
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        hideKeyboard()
        // Sent on every dismissal, including after the store returns. The key carries no payload,
        // so Unit is passed.
        setResult(RateAppResultKey.resultKey, Unit)

        super.onDismiss(dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // The dialog always opens with feedback hidden.
        setFeedbackVisible(false)

        with(binding) {
            ratingBar.setOnRatingBarChangeListener { _, rating, _ ->
                rateAppPresenter.onRatingChanged(rating)
            }
            rateButton.setOnClickListener {
                rateAppPresenter.onRateButtonClick()
            }
        }
    }
}
