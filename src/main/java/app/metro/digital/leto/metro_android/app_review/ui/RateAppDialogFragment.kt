/*
 * Shows a star rating dialog. A rating from one to four stars reveals a feedback field whose text
 * the rate button sends, while five stars or a cleared rating goes straight to the presenter. The
 * presenter answers through showAppReview, which either launches the in-app review or dismisses
 * the dialog, and through showMessage, which hides the content while loading.
 */
package app.metro.digital.leto.metro_android.app_review.ui

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.widget.RatingBar
import moxy.ktx.moxyPresenter
import app.metro.digital.leto.metro_android.app_review.tea.AppReviewCmd
import unnamed.AppReviewView
import unnamed.BaseBindingFragment
import unnamed.InAppReviewLauncher
import unnamed.LoadingState
import unnamed.RateAppLayoutBinding
import unnamed.getScope
import unnamed.hideKeyboard

class RateAppDialogFragment : BaseBindingFragment<RateAppLayoutBinding>(RateAppLayoutInflater), AppReviewView {

    private val presenter by moxyPresenter { getScope().get<RateAppPresenter>() }

    /**
     * The launcher is resolved from the fragment's scope on first use, and that happens only when
     * a review is requested.
     */
    private val reviewManager: InAppReviewLauncher by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        val scope = getScope()
        scope.get<InAppReviewLauncher>()
    }

    override fun onDismiss(dialog: DialogInterface) {
        hideKeyboard()
        super.onDismiss(dialog)
    }

    private fun setActionsVisible(visible: Boolean) {
        if (visible) {
            binding.feedbackButton.visibility = View.VISIBLE
            binding.horizontalDividerSecond.visibility = View.VISIBLE
            // This sends the trimmed feedback text instead of a rating; the button's click action
            // is replaced every time visibility changes.
            binding.rateAppButton.setOnClickListener { v ->
                presenter.sendFeedback(binding.feedbackButton.text?.trim().toString())
            }
        } else {
            binding.feedbackButton.also {
                it.setOnClickListener(null)
                it.visibility = View.GONE
            }
            hideKeyboard()
            binding.horizontalDividerSecond.visibility = View.GONE
            // While the feedback field is hidden, the same button sends a zero rating.
            binding.rateAppButton.setOnClickListener { presenter.sendRating(0f) }
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // The dialog starts with the feedback field hidden.
        setActionsVisible(false)
        binding.starsRatingView.onRatingBarChangeListener = RatingBar.OnRatingBarChangeListener { ratingBar, rating, fromUser ->
            if (rating < 5f && rating != 0f) {
                setActionsVisible(true)
            } else {
                presenter.sendRating(rating)
            }
        }
        binding.negativeButton.setOnClickListener { dismiss() }
    }

    override fun showAppReview(show: AppReviewCmd) {
        when (show) {
            is AppReviewCmd.RequestAppReview -> {
                val manager = reviewManager
                val activity = requireActivity()
                // Both callbacks passed to launchReview call this same presenter method.
                val onCompleted = presenter::onAppReviewCompleted
                manager.launchReview(activity, { onCompleted() }, { onCompleted() })
            }
            is AppReviewCmd.Dismiss -> dismiss()
        }
    }

    override fun showMessage(message: LoadingState) {
        lazyContent.value.setLoading(message.isLoading)
        // INVISIBLE rather than GONE keeps the content's layout space while loading.
        binding.root.setVisibility(if (message.isLoading) View.INVISIBLE else View.VISIBLE)
    }
}
