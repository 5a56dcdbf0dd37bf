/*
 * Shows an e-mail field whose next button is enabled only while the text is a valid address. On
 * next, the trimmed address goes to the presenter for saving, is merged into the request model and
 * is sent on to the message screen. The presenter may fill the field through setEmail. That also
 * fires the text listener, which checks the new text again.
 */
package app.metro.digital.leto.metro_android.flow.profile.feedback.messageunauth.feedbackemail.presentation.view

import android.os.Bundle
import android.util.Patterns
import android.view.View
import androidx.core.widget.addTextChangedListener
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.metro.digital.leto.metro_android.core.navigation.tryNavigate
import app.metro.digital.leto.metro_android.databinding.FragmentIndividualEmailBinding
import app.metro.digital.leto.metro_android.flow.profile.feedback.messageunauth.FeedbackUnAuthRequestModel
import app.metro.digital.leto.metro_android.flow.profile.feedback.messageunauth.feedbackemail.presentation.presenter.FeedbackEmailPresenter
import app.metro.digital.leto.metro_android.general.BaseBindingFragment
import moxy.ktx.moxyPresenter
import org.koin.android.ext.android.get

/**
 * A guest's message to support, third step: the e-mail to answer to, kept for the next message.
 */
class FeedbackEmailFragment :
    BaseBindingFragment<FragmentIndividualEmailBinding>(FragmentIndividualEmailBinding::inflate),
    FeedbackEmailView {

    private val presenter by moxyPresenter { get<FeedbackEmailPresenter>() }

    private val navArgs: FeedbackEmailFragmentArgs by navArgs()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            val valid = { Patterns.EMAIL_ADDRESS.matcher(emailEditText.text.toString().trim()).matches() }
            // Sets the initial state before any text change fires. For an empty field, the button
            // starts disabled.
            nextButton.isEnabled = valid()
            emailEditText.addTextChangedListener(afterTextChanged = { nextButton.isEnabled = valid() })
            backButton.setOnClickListener { findNavController().popBackStack() }
            nextButton.setOnClickListener {
                val email = emailEditText.text.toString().trim()
                presenter.emailSubject.onNext(email)
                // Without an incoming model, a fresh one is made with only email set. An incoming
                // model is modified in place and then passed on.
                val request = (navArgs.requestModel ?: FeedbackUnAuthRequestModel()).apply { this.email = email }
                findNavController().tryNavigate(FeedbackEmailFragmentDirections.actionFeedbackEmailFragmentToFeedbackMessageUnAuthFragment(request))
            }
        }
    }

    override fun setEmail(email: String) {
        binding.emailEditText.setText(email)
    }
}
