/*
 * Drives a promotion rules screen whose setup is chosen by the type navigation argument, and only
 * BRING_A_FRIEND is handled. onViewCreated sets the texts, the email focus listener and the terms
 * link, then asks the presenter for term info. The presenter answers through the overridden view
 * methods for rules text, email, loading, errors, leaving the screen and opening the promo main
 * screen. onResume attaches the checkbox and button listeners, and onPause detaches the button
 * listeners. requestRunning is shared between showLoading and the checkbox listener.
 */
package app.metro.digital.leto.metro_android.flow.stocks.promotion.rules

import android.net.Uri
import android.os.Bundle
import android.text.Html
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.metro.digital.leto.metro_android.R
import app.metro.digital.leto.metro_android.databinding.FragmentAlneDorBinding
import app.metro.digital.leto.metro_android.flow.stocks.promotion.AlneDorTypess
import app.metro.digital.leto.metro_android.general.BaseFragment
import app.metro.digital.leto.metro_android.core.navigation.destinations.BringAFriendDestinations
import app.metro.digital.leto.metro_android.helpers.KeyboardHelper
import app.metro.digital.leto.metro_android.core.navigation.destinations.Destinations
import app.metro.digital.leto.metro_android.core.navigation.action.navigate
import moxy.ktx.moxyPresenter
import org.koin.android.ext.android.get

class AlneDorFragment : BaseFragment<FragmentAlneDorBinding>(AlneDorBindingInflater), AlneDorView {

    private val navArgs: AlneDorFragmentArgs by navArgs()
    /**
     * Moxy holds the presenter for this view, and Koin's get() supplies the instance it creates.
     */
    private val presenter: AlneDorPresenter by moxyPresenter { get<AlneDorPresenter>() }

    private var termsUri: Uri? = null

    /**
     * Keeps the last value passed to showLoading, so the checkbox listener can tell whether a
     * request is in flight.
     */
    private var requestRunning = false

    // The layout has no progress view: the participate button is off while a request runs.
    override fun showLoading(enabled: Boolean) {
        requestRunning = enabled
        binding.participateButton.isEnabled = !enabled
    }

    override fun showError(msg: String) {
        showMessageText(msg)
    }

    override fun showError(msg: Int) {
        showMessageRes(msg)
    }

    override fun closeScreen() {
        findNavController().popBackStack()
    }

    override fun setTermUrl(termsUrl: String) {
        termsUri = Uri.parse(termsUrl)
    }

    override fun setRulesText(rules: String) {
        // Newlines become <br/> because HTML parsing collapses raw line breaks, so "a\nb" still
        // renders on two lines.
        binding.rulesText.text = Html.fromHtml(rules.replace("\n", "<br/>"), Html.FROM_HTML_MODE_COMPACT)
    }

    override fun showKeyboardIfEmailEmpty() {
        // The keyboard opens only when the field is empty or whitespace, so refocusing an already
        // filled email does not pop it up.
        if (binding.emailEditText.text.isNullOrBlank()) KeyboardHelper.showKeyboard(context, binding.emailEditText)
    }

    override fun showPromoMainScreen() {
        // The keyboard is hidden and focus dropped before leaving, so neither stays on the email
        // field during navigation.
        KeyboardHelper.hideKeyboard(context, binding.emailEditText)
        binding.emailEditText.clearFocus()

        when (navArgs.type) {
            AlneDorTypess.BRING_A_FRIEND -> {
                // with() brings BringAFriendDestinations into scope so route() can be called on
                // Destinations.bringAFriend.
                findNavController().navigate(with(BringAFriendDestinations) { Destinations.bringAFriend }.route())
            }
        }

    }

    override fun showEmail(email: String) {
        binding.emailEditText.setText(email)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each of these when blocks acts only for BRING_A_FRIEND, and any other type leaves the
        // views as inflated with no presenter request.
        when (navArgs.type) {
            AlneDorTypess.BRING_A_FRIEND -> {
                binding.rulesAbout.text = getString(R.string.bring_a_friend)
            }
        }

        when (navArgs.type) {
            AlneDorTypess.BRING_A_FRIEND -> {
                binding.participateButton.text = getString(R.string.send_request)
                binding.emailEditText.onFocusChangeListener = View.OnFocusChangeListener { _, focused ->
                    if (focused) showKeyboardIfEmailEmpty()
                }
                setTermUrl("https://promotions.example/terms.pdf")
            }
        }

        when (navArgs.type) {
            AlneDorTypess.BRING_A_FRIEND -> {
                binding.rulesCloseButton.background = resources.getDrawable(R.drawable.ic_back2, null)
                binding.addressText.visibility = View.GONE
                // The request starts after the views above are configured, so the presenter's
                // callbacks land on a prepared screen.
                presenter.getBringAFriendTermInfo()
            }
        }

    }

    override fun onResume() {
        super.onResume()
        binding.rulesCheckbox.setOnCheckedChangeListener { _, _ ->
            showLoading(requestRunning)
            if (!requestRunning) presenter.onTermsCheckStateChange()
        }
        binding.participateButton.setOnClickListener {
            // The email text and checkbox state are read at the moment of the click, not cached.
            presenter.performBringFriendRequest(
                    binding.emailEditText.text.toString(),
                    binding.rulesCheckbox.isChecked
            )
        }

        binding.rulesCloseButton.setOnClickListener { findNavController().popBackStack() }
    }

    override fun onPause() {
        // Listeners are removed while paused and set again in onResume, so no clicks are handled
        // off-screen.
        binding.participateButton.setOnClickListener(null)
        binding.rulesCloseButton.setOnClickListener(null)
        super.onPause()
    }

}
