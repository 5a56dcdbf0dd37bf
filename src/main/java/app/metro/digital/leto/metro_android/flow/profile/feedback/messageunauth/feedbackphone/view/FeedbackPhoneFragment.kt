/*
 * Collects the phone number for a guest's support message and starts the request model that the
 * name step goes on to fill. The number is typed through a fixed mask, and Next is enabled only
 * while the text is exactly as long as the mask. On Next, only the digits are kept and passed on.
 */
package app.metro.digital.leto.metro_android.flow.profile.feedback.messageunauth.feedbackphone.view

import android.os.Bundle
import android.view.View
import androidx.core.widget.addTextChangedListener
import androidx.navigation.fragment.findNavController
import app.metro.digital.leto.metro_android.core.navigation.tryNavigate
import app.metro.digital.leto.metro_android.databinding.FragmentIndividualPhoneBinding
import app.metro.digital.leto.metro_android.flow.profile.feedback.messageunauth.FeedbackUnAuthRequestModel
import app.metro.digital.leto.metro_android.flow.profile.feedback.messageunauth.feedbackphone.presenter.FeedbackPhonePresenter
import app.metro.digital.leto.metro_android.general.BaseBindingFragment
import moxy.ktx.moxyPresenter
import org.koin.android.ext.android.get

/**
 * A guest's message to support, first step: the phone number to answer to.
 */
class FeedbackPhoneFragment :
    BaseBindingFragment<FragmentIndividualPhoneBinding>(FragmentIndividualPhoneBinding::inflate),
    FeedbackPhoneView {

    /**
     * Resolved from Koin, so a FeedbackPhonePresenter definition must be registered there.
     */
    private val presenter by moxyPresenter { get<FeedbackPhonePresenter>() }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            phoneNumEditText.setMask(PHONE_MASK)
            // Text matches the mask length only when fully entered: "+7 (912) 345-67-89" has 18
            // characters, the same as the mask.
            nextButton.isEnabled = phoneNumEditText.length() == PHONE_MASK.length
            phoneNumEditText.addTextChangedListener(afterTextChanged = {
                nextButton.isEnabled = phoneNumEditText.length() == PHONE_MASK.length
            })
            backButton.setOnClickListener { findNavController().popBackStack() }
            nextButton.setOnClickListener {
                // Keeping digits turns "+7 (912) 345-67-89" into "79123456789", so the leading 7
                // from the mask is part of the stored phone.
                val request = FeedbackUnAuthRequestModel(phone = phoneNumEditText.text.toString().filter(Char::isDigit))
                findNavController().tryNavigate(FeedbackPhoneFragmentDirections.actionFeedbackPhoneFragmentToFeedbackNameFragment(request))
            }
        }
    }

    private companion object {
        /**
         * Its 18-character length is the length a fully entered number must reach to enable Next.
         */
        const val PHONE_MASK = "+7 (###) ###-##-##"
    }
}
