package app.metro.digital.leto.metro_android.flow.profile.feedback.messageunauth.feedbackemail.presentation.view

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.navigation.fragment.navArgs
import app.metro.digital.leto.metro_android.flow.profile.feedback.messageunauth.feedbackemail.presentation.presenter.FeedbackEmailPresenter
import app.metro.digital.leto.metro_android.general.BaseBindingFragment
import moxy.presenter.InjectPresenter
import unnamed.ActionClickListener4
import unnamed.FeedbackEmailFragmentArgs
import unnamed.FeedbackEmailViewModel
import unnamed.FragmentClickListener2
import unnamed.FragmentIndividualEmailBinding
import unnamed.MessageView6
import unnamed.TextFieldHelper
import unnamed.ViewClickHandler
import unnamed.createViewModel
import www.metro.com.R

class FeedbackEmailFragment : BaseBindingFragment<FragmentIndividualEmailBinding>(FragmentIndividualEmailBinding::inflate),
    MessageView6 {

    private val args: FeedbackEmailFragmentArgs by navArgs()

    private val viewModel: FeedbackEmailViewModel = createViewModel(this, null, null, { this })

    /**
     * Moxy's binder assigns this after creation, so it is null until then and every access uses a
     * safe call.
     */
    @InjectPresenter
    var presenter: FeedbackEmailPresenter? = null

    private fun updateSendButtonState() {
        // A null editable counts as empty, so the button stays disabled.
        binding.nextButton.isEnabled = (binding.emailEditText.text?.length ?: 0) > 0
    }

    override fun setEmail(email: String) {
        // If the text watcher is already attached, setText fires it, so a prefilled email is also
        // validated and updates the button.
        binding.emailEditText.setText(email)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.skipText.visibility = View.GONE
        binding.progressIndividualEmail.visibility = View.GONE
        binding.backButton.setOnClickListener(ViewClickHandler(this, 5))
        // INVISIBLE keeps the checkbox's space in the layout, whereas GONE above removes it.
        binding.emailAdvertisingSubscriptionCheckbox.visibility = View.INVISIBLE
        binding.emailAdvertisingSubscriptionText.visibility = View.INVISIBLE

        binding.emailEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable) {
                val str = s.toString()
                // Edits made before the presenter is bound are not forwarded.
                presenter?.emailSubject?.onNext(str)
                updateSendButtonState()
            }
        })

        binding.emailLabel.text = getString(R.string.your_email)

        binding.emailDescription.text = getString(R.string.leave_email)

        binding.emailView.text = getString(R.string.email_eddress)

        // Sets the starting state, because no text change may ever fire; with empty text the
        // button starts disabled.
        updateSendButtonState()

        binding.nextButton.setOnClickListener(ActionClickListener4(4, this))

        TextFieldHelper(resources).apply {
            setOnFocusChangedListener(FragmentClickListener2(this@FeedbackEmailFragment, 3))
            attach(binding.infoLabel)
        }
    }

    override fun setFocused(isFocused: Boolean) {
        viewModel.updateFocus(isFocused)
    }
}
