package app.metro.digital.leto.metro_android.priceguarantee.presentation.unavailable

import Ed.HtmlFormatter
import G6.navigateSafely
import H6.ChangeCardDirections
import H6.HomeDirections
import Tf.PriceGuaranteeUnavailableArgs
import Tf.PriceGuaranteeUnavailableView
import Tf.TermsLinkSpan
import android.os.Bundle
import android.text.Html
import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.View.VISIBLE
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.metro.digital.leto.metro_android.R
import app.metro.digital.leto.metro_android.general.BaseFragment
import l7.FragmentPriceGuaranteeUnavailableBinding
import moxy.ktx.moxyPresenter
import s6.ProgressHelper

class PriceGuaranteeUnavailableFragment :
    BaseFragment<FragmentPriceGuaranteeUnavailableBinding>(FragmentPriceGuaranteeUnavailableBinding::inflate),
    PriceGuaranteeUnavailableView {
    private val navArgs by navArgs<PriceGuaranteeUnavailableArgs>()

    /**
     * The eligibility flag from the navigation args is passed to the presenter when it is created.
     */
    val presenter by moxyPresenter { PriceGuaranteeUnavailablePresenter(navArgs.isEligible) }

    override fun showChangeCardButton() {
        // The change-card button is hidden until the presenter calls this.
        binding.buttonChangeCard.visibility = VISIBLE
    }

    override fun showLoading() {
        ProgressHelper.show(loadingHost())
    }

    override fun hideLoading() {
        ProgressHelper.hide(loadingHost())
    }

    override fun showErrorMessage() {
        showToast(getString(R.string.pg_checkout_error_default_text))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            groupScreenTradecenterEligible.isVisible = navArgs.isEligible
            // Ineligible users see the terms-not-met message in place of the savings text, and the
            // eligible-only group stays hidden.
            if (!navArgs.isEligible) {
                tvYouSaved.text = getString(R.string.pg_specified_terms_not_met)
            }
            // Skipping card selection and saving both lead to the same home destination.
            buttonSkipSelectCards.setOnClickListener {
                navigateToHome()
            }
            buttonChangeCard.setOnClickListener {
                navigateToChangeCard()
            }
            buttonSave.setOnClickListener {
                navigateToHome()
            }
            tvTerms.setOnClickListener {
                this@PriceGuaranteeUnavailableFragment.openPdf()
            }
            tvTerms.text = HtmlFormatter.format(resources.getString(R.string.pg_agreements))
            val htmlText = getString(R.string.pg_unavailable_text)
            val linkText = getString(R.string.pg_offer)
            // The movement method must be set before the text, because a TextView with a movement
            // method stores its text as Spannable, and the cast below relies on that.
            tvTextUnavailable.apply {
                movementMethod = LinkMovementMethod.getInstance()
                // The offer phrase must appear in this rendered text, since a missing phrase makes
                // indexOf return -1 and setSpan reject the range.
                text = Html.fromHtml(htmlText, Html.FROM_HTML_MODE_LEGACY)
                // Makes the offer phrase inside the text clickable
                val span = TermsLinkSpan(this@PriceGuaranteeUnavailableFragment, this)
                (text as Spannable).setSpan(
                    span,
                    text.indexOf(linkText),
                    text.indexOf(linkText) + linkText.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
                )
            }
        }
    }

    override fun navigateToHome() {
        findNavController().navigateSafely(HomeDirections())
    }

    override fun navigateToChangeCard() {
        findNavController().navigateSafely(ChangeCardDirections(null))
    }
}
