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
import bringafriend.BringAFriendDirection
import feedback.TouchFeedback
import keyboard.KeyboardUtils
import messages.MessageUtils
import moxy.ktx.moxyPresenter
import navhelpers.navigateTo
import org.koin.android.ext.android.get
import alnedor.AlneDorArgs
import alnedor.AlneDorView

class AlneDorFragment : BaseFragment<FragmentAlneDorBinding>(AlneDorBindingInflater), AlneDorView {

    private val navArgs: AlneDorArgs by navArgs()
    /**
     * The presenter comes from Koin and is held by Moxy.
     */
    private val presenter: AlneDorPresenter by moxyPresenter { get<AlneDorPresenter>() }

    /**
     * Stays null until setTermsUrl is called.
     */
    private var termsUri: Uri? = null

    override fun setProgressVisible(visible: Boolean) {
        progressHolder().setVisible(visible)
    }

    override fun showErrorMessage(msg: String) {
        MessageUtils.show(this, msg)
    }

    override fun setTermsUrl(termsUrl: String) {
        termsUri = Uri.parse(termsUrl)
    }

    override fun showRules(rules: String) {
        // Raw newlines would collapse when parsed as HTML, so each becomes a <br/> first.
        viewBinding.rulesText.text = Html.fromHtml(rules.replace("\n", "<br/>"), Html.FROM_HTML_MODE_COMPACT)
    }

    override fun showKeyboard() {
        KeyboardUtils.show(context, viewBinding.emailEdit)
    }

    override fun onContinueClicked() {
        // The keyboard is hidden and the field loses focus before leaving the screen.
        KeyboardUtils.hide(context, viewBinding.emailEdit)
        viewBinding.emailEdit.clearFocus()

        when (navArgs.type) {
            AlneDorTypess.BRING_A_FRIEND -> {
                prepareForNavigation()
                findNavController().navigateTo(BringAFriendDirection())
            }
        }

    }

    override fun setEmail(email: String) {
        viewBinding.emailEdit.setText(email)
    }

    override fun showMessageRes(messageRes: Int) {
        MessageUtils.show(this, getString(messageRes))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        when (navArgs.type) {
            AlneDorTypess.BRING_A_FRIEND -> {
                viewBinding.titleText.text = getString(R.string.bring_a_friend)
            }
        }

        when (navArgs.type) {
            AlneDorTypess.BRING_A_FRIEND -> {
                viewBinding.actionButton.text = getString(R.string.send_request)
                // Focusing the email field raises the keyboard.
                viewBinding.emailEdit.onFocusChangeListener = View.OnFocusChangeListener { _, focused ->
                    if (focused) showKeyboard()
                }
                // Bring-a-friend always uses this fixed terms address, kept parsed in termsUri.
                setTermsUrl("https://promotions.example/terms.pdf")
            }
        }

        when (navArgs.type) {
            AlneDorTypess.BRING_A_FRIEND -> {
                viewBinding.backButton.background = resources.getDrawable(R.drawable.ic_back2, null)
                viewBinding.hintView.visibility = View.GONE
                presenter.getBringAFriendTermInfo()
                viewBinding.submitButton.setOnClickListener {
                    // Submit sends the request only once rules text is present. While it is blank,
                    // submit falls back to onContinueClicked instead.
                    if (!viewBinding.rulesText.text.isBlank()) {
                        presenter.performBringFriendRequest(
                                viewBinding.emailEdit.text.toString(),
                                termsChecked = viewBinding.termsCheckBox.isChecked
                        )
                    } else {
                        onContinueClicked()
                    }
                }
            }
        }

    }

    /**
     * Listeners are bound on each resume. The click ones are dropped again in onPause.
     */
    override fun onResume() {
        super.onResume()
        viewBinding.termsCheckBox.setOnCheckedChangeListener { _, _ ->
            progressHolder().setVisible(false)
            presenter.onTermsCheckStateChange()
        }
        viewBinding.actionButton.setOnClickListener {
            presenter.performBringFriendRequest(
                    viewBinding.emailEdit.text.toString(),
                    viewBinding.termsCheckBox.isChecked
            )
        }

        TouchFeedback.attach(viewBinding.rulesCloseButton) {
            findNavController().popBackStack()
        }

        viewBinding.backButton.setOnClickListener { findNavController().popBackStack() }
    }

    override fun onPause() {
        viewBinding.actionButton.setOnClickListener(null)
        viewBinding.rulesCloseButton.setOnClickListener(null)
        viewBinding.backButton.setOnClickListener(null)
        super.onPause()
    }

}
