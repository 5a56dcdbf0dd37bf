package app.metro.digital.leto.metro_android.flow.profile.feedback.messageunauth.feedbackphone.view

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.view.isVisible
import app.metro.digital.leto.metro_android.flow.profile.feedback.messageunauth.FeedbackUnAuthRequestModel
import app.metro.digital.leto.metro_android.flow.profile.feedback.messageunauth.feedbackphone.presenter.FeedbackPhonePresenter
import app.metro.digital.leto.metro_android.general.BaseBindingFragment
import moxy.MvpView
import moxy.ktx.moxyPresenter
import unnamed.ActionFeedbackPhoneFragmentToFeedbackNameFragment
import unnamed.CaseRunner
import unnamed.ClickDispatcher12
import unnamed.DelegateFactory
import unnamed.DelegatingFunction0
import unnamed.EmailActionListener
import unnamed.FragmentFocusController
import unnamed.FragmentIndividualPhoneBinding
import unnamed.LambdaDispatcher6
import unnamed.LocaleFormatter
import unnamed.NavigationHelper
import unnamed.TextFieldHelper
import unnamed.ViewClickHandler2
import unnamed.ViewClicks
import www.metro.com.R

class FeedbackPhoneFragment :
    BaseBindingFragment<FragmentIndividualPhoneBinding>(FragmentIndividualPhoneBinding::inflate),
    MvpView {

    private val presenter by moxyPresenter { FeedbackPhonePresenter() }
    /**
     * Carries the phone number to the name screen. It is created once per fragment instance.
     */
    private val requestModel = FeedbackUnAuthRequestModel()
    private val viewModel: FragmentFocusController =
        DelegateFactory.createWithOptions(this, null, null, LambdaDispatcher6(4, this), 31)

    override fun setLoading(isLoading: Boolean) {
        viewModel.updateFocus(isLoading)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            // Made visible on creation with the phone prompt as its text.
            phoneDescription.apply {
                isVisible = true
                text = getString(R.string.leave_phone_number)
            }

            contentLayout.setOnClickListener(ClickDispatcher12(5, this@FeedbackPhoneFragment))
            ViewClicks.setOnClick(backButton, CaseRunner(7, this@FeedbackPhoneFragment))

            val textFieldHelper = TextFieldHelper(resources)
            textFieldHelper.setupAnnouncement(ViewClickHandler2(this@FeedbackPhoneFragment, 7))
            textFieldHelper.applyToView(infoLabel)

            val textWatcher = object : TextWatcher {
                override fun beforeTextChanged(
                    charSequence: CharSequence,
                    i: Int,
                    i2: Int,
                    i3: Int
                ) {
                }

                override fun onTextChanged(charSequence: CharSequence, i: Int, i2: Int, i3: Int) {}

                override fun afterTextChanged(editable: Editable) {
                    // Enabled only when the masked number has its full length
                    nextButton.isEnabled =
                        phoneNumEditText.length() == 18
                }
            }

            // Only the phone field is watched. Until its first edit, nextButton keeps its enabled
            // state from the layout.
            phoneNumEditText.addTextChangedListener(textWatcher)

            ViewClicks.setOnClick(nextButton, DelegatingFunction0(3, this@FeedbackPhoneFragment))

            phoneNumEditText.setOnEditorActionListener(EmailActionListener(this@FeedbackPhoneFragment, 0))
        }
    }

    /**
     * Stores the typed number in requestModel and passes the model on to FeedbackNameFragment.
     */
    fun submitPhone() {
        binding.run {
            // Resets the controller and hides the keyboard before leaving the screen.
            viewModel.reset(false)
            LocaleFormatter.hideKeyboard(
                hostActivity()
            )

            // Drops every non-digit, so mask characters never reach the request. For example, "+1
            // (23) 45-6" gives "123456".
            val sales = phoneNumEditText.text.toString().replace(Regex("[^\\d]"), "")
            // An input with no digits yields just "+".
            requestModel.phone = "+$sales"

            NavigationHelper.findNavController(this@FeedbackPhoneFragment).navigate(
                ActionFeedbackPhoneFragmentToFeedbackNameFragment(requestModel)
            )
        }
    }
}
