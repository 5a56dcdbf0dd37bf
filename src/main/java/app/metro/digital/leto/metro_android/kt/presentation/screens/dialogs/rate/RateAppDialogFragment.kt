/*
 * Rating dialog that works with RateAppPresenter through RateView. Star changes either send a
 * rating to the presenter at once or reveal a feedback field, which is then sent with the stars.
 * The presenter calls back onDataSent to close the dialog, or openGooglePlay to open the store
 * listing. Every dismissal hides the keyboard and posts OnAppRatingDone.
 */
package app.metro.digital.leto.metro_android.kt.presentation.screens.dialogs.rate

import android.content.ActivityNotFoundException
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.net.toUri
import androidx.core.view.isVisible
import app.metro.digital.leto.metro_android.R
import app.metro.digital.leto.metro_android.core.fragment.result.FragmentResult
import app.metro.digital.leto.metro_android.core.fragment.result.FragmentResultController
import app.metro.digital.leto.metro_android.core.fragment.result.activityFragmentResultOwner
import app.metro.digital.leto.metro_android.databinding.RateAppLayoutBinding
import app.metro.digital.leto.metro_android.kt.presentation.utils.hideKeyboard
import moxy.ktx.moxyPresenter
import org.koin.android.ext.android.get
import unnamed.BaseBindingFragment

/**
 * Inflates without attaching and adds the view by hand only when asked to. parent!! throws if
 * attachToParent is true with a null parent.
 */
class RateAppDialogFragment : BaseBindingFragment<RateAppLayoutBinding>(
    { layoutInflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean ->
        val view = layoutInflater.inflate(R.layout.rate_app_layout, parent, false)
        if (attachToParent) {
            parent!!.addView(view)
        }
        RateAppLayoutBinding.bind(view)
    }
), RateView {

    /**
     * Sent on every dismissal; carries no payload.
     */
    object OnAppRatingDone : FragmentResult.ValueUnit("rate_app_dialog_on_app_rating_done")

    // The presenter instance comes from Koin, and the moxyPresenter delegate manages its lifetime.
    private val rateAppPresenter by moxyPresenter {
        get<RateAppPresenter>()
    }

    // The same rate button sends the typed feedback with the stars while feedback is shown, and a
    // zero rating while it is hidden. Hiding also clears the field's listener and closes the
    // keyboard.
    private fun setFeedbackVisible(isVisible: Boolean) = with(binding) {
        if (isVisible) {
            feedbackButton.isVisible = true
            horizontalDividerSecond.isVisible = true
            rateAppButton.setOnClickListener {
                // The feedback text is trimmed of surrounding whitespace; a null text becomes the
                // string "null" through toString.
                rateAppPresenter.sendFeedback(feedbackButton.text?.trim().toString(), starsRatingView.rating)
            }
        } else {
            feedbackButton.setOnClickListener(null)
            feedbackButton.isVisible = false
            hideKeyboard()
            horizontalDividerSecond.isVisible = false
            rateAppButton.setOnClickListener {
                rateAppPresenter.sendRating(0f)
            }
        }
    }

    // dismiss also runs onDismiss, so OnAppRatingDone is posted after data is sent.
    override fun onDataSent() {
        dismiss()
    }

    override fun openGooglePlay() {
        val packageName = requireContext().packageName
        val marketIntent = Intent(
            Intent.ACTION_VIEW,
            "market://details?id=$packageName".toUri()
        ).apply {
            // Flags keep the store screen out of history once the user leaves it and let it open
            // in a separate task.
            addFlags(
                Intent.FLAG_ACTIVITY_NO_HISTORY or
                        Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET or
                        Intent.FLAG_ACTIVITY_MULTIPLE_TASK
            )
        }

        try {
            // Request code 1 must match the check in onActivityResult.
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
        // Any result code, including a cancelled one, closes the dialog once the store activity
        // returns.
        if (requestCode == 1) {
            dismiss()
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        hideKeyboard()
        // Posted before super.onDismiss, to the owner returned by activityFragmentResultOwner, on
        // every path that closes the dialog.
        FragmentResultController.setResult(OnAppRatingDone, activityFragmentResultOwner, result = Unit)

        super.onDismiss(dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // Starts hidden, so the rate button sends 0f until a mid-range rating reveals the form.
        setFeedbackVisible(false)

        with(binding) {
            // A rating above zero and below five opens the feedback form. Five or zero stars are
            // sent at once.
            starsRatingView.setOnRatingBarChangeListener { _, rating, _ ->
                if (rating < 5f && rating != 0f) {
                    // Once shown, the form is never hidden here. A later change to 5 or 0 stars
                    // sends that rating instead, for example 3 then 5 sends 5f.
                    setFeedbackVisible(true)
                } else {
                    rateAppPresenter.sendRating(rating)
                }
            }
            // Closing through this button also posts OnAppRatingDone through onDismiss.
            negativeButton.setOnClickListener { dismiss() }
        }
    }
}
