package app.metro.digital.leto.metro_android.flow.profile.feedback.messageunauth.feedbackname.view

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.navigation.fragment.navArgs
import app.metro.digital.leto.metro_android.flow.profile.feedback.messageunauth.feedbackname.presenter.FeedbackNamePresenter
import app.metro.digital.leto.metro_android.general.BaseBindingFragment
import moxy.MvpView
import moxy.presenter.InjectPresenter
import unnamed.ActionClickListener4
import unnamed.ClickHandler5
import unnamed.DelegateFactory
import unnamed.FeedbackEditorActionListener
import unnamed.FeedbackNameFragmentArgs
import unnamed.FocusNextOnDoneListener
import unnamed.FocusOnEditorActionListener
import unnamed.FragmentFocusController
import unnamed.FragmentIndividualNameClientBinding
import unnamed.PresenterFactory2
import unnamed.TextFieldHelper
import unnamed.ViewClickHandler

class FeedbackNameFragment :
    BaseBindingFragment<FragmentIndividualNameClientBinding>(FragmentIndividualNameClientBinding::inflate),
    MvpView {

    private val navArgs by navArgs<FeedbackNameFragmentArgs>()
    /**
     * setLoading forwards to this controller rather than toggling progressBar directly.
     */
    private val viewModel: FragmentFocusController = DelegateFactory.create(this, PresenterFactory2(6, this))

    @InjectPresenter
    lateinit var presenter: FeedbackNamePresenter

    override fun setLoading(isLoading: Boolean) {
        viewModel.updateFocus(isLoading)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            backButton.setOnClickListener(ClickHandler5(1, this@FeedbackNameFragment))
            // Hidden every time the view is created, whatever state was saved.
            progressBar.visibility = View.GONE

            val textWatcher = object : TextWatcher {
                override fun beforeTextChanged(
                    charSequence: CharSequence,
                    i: Int,
                    i2: Int,
                    i3: Int
                ) {
                }

                override fun onTextChanged(charSequence: CharSequence, i: Int, i2: Int, i3: Int) {}

                // A null text counts as empty, which keeps nextButton disabled.
                override fun afterTextChanged(editable: Editable) {
                    nextButton.isEnabled =
                        (lastNameEditText.text ?: "").isNotEmpty()
                                && (lastNameEditText.text ?: "").isNotEmpty()
                }
            }

            // One watcher instance is shared by all three fields, so editing any of them
            // re-evaluates nextButton.
            lastNameEditText.addTextChangedListener(textWatcher)
            firstNameEditText.addTextChangedListener(textWatcher)
            middleNameEditText.addTextChangedListener(textWatcher)

            // Each field gets a different editor-action listener class, so the keyboard action
            // behaves differently per field.
            lastNameEditText.setOnEditorActionListener(
                FocusOnEditorActionListener(
                    this@FeedbackNameFragment
                )
            )

            firstNameEditText.setOnEditorActionListener(
                FocusNextOnDoneListener(this@FeedbackNameFragment)
            )

            middleNameEditText.setOnEditorActionListener(
                FeedbackEditorActionListener(
                    this@FeedbackNameFragment
                )
            )

            nextButton.setOnClickListener(ViewClickHandler(this@FeedbackNameFragment, 6))

            val textFieldHelper = TextFieldHelper(resources)
            textFieldHelper.setupAnnouncement(ActionClickListener4(5, this@FeedbackNameFragment))
            textFieldHelper.applyToView(infoLabel)
        }
    }
}
