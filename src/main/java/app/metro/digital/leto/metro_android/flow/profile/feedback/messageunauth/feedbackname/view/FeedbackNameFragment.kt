/*
 * Reads a guest's first, middle and last name and enables Next only while the first and last names
 * are both non-blank. On Next it writes the trimmed names into the request model that came from
 * the phone step, then moves on to the email step with that model. The presenter is created
 * through Moxy but holds no logic, so all checks and navigation live in this fragment.
 */
package app.metro.digital.leto.metro_android.flow.profile.feedback.messageunauth.feedbackname.view

import android.os.Bundle
import android.view.View
import androidx.core.widget.addTextChangedListener
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.metro.digital.leto.metro_android.core.navigation.tryNavigate
import app.metro.digital.leto.metro_android.databinding.FragmentIndividualNameClientBinding
import app.metro.digital.leto.metro_android.flow.profile.feedback.messageunauth.FeedbackUnAuthRequestModel
import app.metro.digital.leto.metro_android.flow.profile.feedback.messageunauth.feedbackname.presenter.FeedbackNamePresenter
import app.metro.digital.leto.metro_android.general.BaseBindingFragment
import moxy.ktx.moxyPresenter
import org.koin.android.ext.android.get

/**
 * A guest's message to support, second step: the name to answer to (first and last name needed).
 */
class FeedbackNameFragment :
    BaseBindingFragment<FragmentIndividualNameClientBinding>(FragmentIndividualNameClientBinding::inflate),
    FeedbackNameView {

    /**
     * Built directly, not fetched from Koin as the phone step's presenter is.
     */
    private val presenter by moxyPresenter { FeedbackNamePresenter() }

    /**
     * The request model built by the phone step; it may be null, and then a fresh model is used on
     * Next.
     */
    private val navArgs: FeedbackNameFragmentArgs by navArgs()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            // The middle name is optional and not checked; whitespace-only text such as "  "
            // counts as empty.
            val complete = { firstNameEditText.text?.isNotBlank() == true && lastNameEditText.text?.isNotBlank() == true }
            // Set once before the listeners exist, so a form that already holds text starts with
            // the right button state.
            nextButton.isEnabled = complete()
            firstNameEditText.addTextChangedListener(afterTextChanged = { nextButton.isEnabled = complete() })
            lastNameEditText.addTextChangedListener(afterTextChanged = { nextButton.isEnabled = complete() })
            backButton.setOnClickListener { findNavController().popBackStack() }
            nextButton.setOnClickListener {
                // Fills the incoming model, so the phone set earlier is kept; an empty middle name
                // is stored as an empty string.
                val request = (navArgs.requestModel ?: FeedbackUnAuthRequestModel()).apply {
                    name = firstNameEditText.text.toString().trim()
                    surname = lastNameEditText.text.toString().trim()
                    patronymic = middleNameEditText.text.toString().trim()
                }
                // The filled model becomes the email step's navigation argument.
                findNavController().tryNavigate(FeedbackNameFragmentDirections.actionFeedbackNameFragmentToFeedbackEmailFragment(request))
            }
        }
    }
}
