/*
 * Shows the healthy marathon terms screen and picks its layout from the endDate navigation
 * argument: either the sign-up form or an ended-promo layout. When time remains, the terms text
 * gets a clickable styled span. The email field and three check boxes send their state to the
 * presenter after each change. The presenter answers through the view callbacks, which set field
 * errors, enable the participate button and navigate onward. Listeners and presenter setup run
 * only on the sign-up path, so the ended layout never starts the presenter.
 */
package app.metro.digital.leto.metro_android.flow.stocks.healthy_marathon.terms

import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import androidx.navigation.fragment.navArgs
import app.metro.digital.leto.metro_android.R
import app.metro.digital.leto.metro_android.core.navigation.action.navigate
import app.metro.digital.leto.metro_android.core.navigation.destinations.CommonDestinations.common
import app.metro.digital.leto.metro_android.core.navigation.destinations.Destinations
import app.metro.digital.leto.metro_android.core.uri.handler.findUriHandler
import app.metro.digital.leto.metro_android.core.uri.handler.handle
import app.metro.digital.leto.metro_android.databinding.FragmentTermsHealthyMarathonBinding
import app.metro.digital.leto.metro_android.flow.stocks.fasol.util.ValidationErrors
import app.metro.digital.leto.metro_android.general.BasicFlowChildFragment
import app.metro.digital.leto.metro_android.helpers.DateHelper
import app.metro.digital.leto.metro_android.kt.presentation.utils.compatColor
import app.metro.digital.leto.metro_android.kt.presentation.utils.toast
import moxy.ktx.moxyPresenter
import org.koin.android.ext.android.getKoin
import java.util.Locale

class TermsHealthyMarathonFragment :
    BasicFlowChildFragment<FragmentTermsHealthyMarathonBinding>(
        FragmentTermsHealthyMarathonBinding::inflate
    ), TermsHealthyMarathonView {

    /**
     * Created through Koin inside moxy's presenter delegate, so moxy decides when the instance is
     * built and kept.
     */
    private val presenter by moxyPresenter { getKoin().get<TermsHealthyMarathonPresenter>() }

    private val args: TermsHealthyMarathonFragmentArgs by navArgs()

    companion object {
        // The same literal is searched for inside the terms string to place the span and is passed
        // to the uri handler on click, so it must appear verbatim in healthy_marathon_terms.
        private const val STEPS_METRO_URI = "https://steps.shop.example/"
    }

    /**
     * Intentionally empty, because this screen shows no loading state.
     */
    override fun showLoading(isShow: Boolean) {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The args class rejects null, so endDate is non-null here, but it can still be empty.
        val endDate = args.endDate
        if (endDate.isEmpty()) {
            hidePromoContent()
        } else {
            // The form appears only when more than 1000 ms remain. An end 500 ms away gives 500
            // and is hidden; a past date gives a negative value; an unparseable date makes the end
            // time 0, which gives a large negative difference and also hides it.
            if (getTime(endDate) > 1000L) {
                showPromoContent()
            } else {
                hidePromoContent()
            }
        }
    }

    /**
     * Ended state: hides the form and shows the left button, title and end layout. Only the left
     * button is wired here, because initListeners is reached only from showPromoContent.
     */
    private fun hidePromoContent() {
        binding.actionContentLayout.visibility = View.GONE
        binding.leftBtn.setOnClickListener {
            back()
        }
        binding.leftBtn.visibility = View.VISIBLE
        binding.sixStepsTitle.visibility = View.VISIBLE
        binding.promoEndLayout.visibility = View.VISIBLE
    }



    private fun showPromoContent() {
        binding.leftBtn.visibility = View.GONE
        binding.sixStepsTitle.visibility = View.GONE
        binding.promoEndLayout.visibility = View.GONE
        val termsStr = getString(R.string.healthy_marathon_terms)
        // The span covers the first occurrence of the constant: start is its index in termsStr and
        // end is start plus its length.
        val stepsUriStart = termsStr.indexOf(STEPS_METRO_URI)
        val stepsUriEnd = stepsUriStart + STEPS_METRO_URI.length
        val spannable = SpannableString(termsStr)
        val actionSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                findUriHandler().handle(STEPS_METRO_URI)
            }

            // Runs on each draw of the span, making it blue and underlined before the base styling
            // is applied.
            override fun updateDrawState(ds: TextPaint) {
                ds.color = compatColor(requireContext(), R.color.colorBlue)
                ds.isUnderlineText = true
                super.updateDrawState(ds)
            }
        }
        spannable.setSpan(
            actionSpan, stepsUriStart, stepsUriEnd,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.termsText.text = spannable
        // Without a movement method the TextView would not pass taps to the ClickableSpan.
        binding.termsText.movementMethod = LinkMovementMethod.getInstance()
        // Sets the button's first enabled state from the fields as they stand, before any listener
        // is attached or the presenter is initialised.
        validateFieldsForParticipateBtn()
        initListeners()
        presenter.initPresenter()
        initFieldsValidation()
        binding.actionContentLayout.visibility = View.VISIBLE
    }

    override fun setEmail(userEmail: String?) {
        // A null or empty email leaves whatever the field already holds.
        if (!userEmail.isNullOrEmpty()) binding.emailInput.setText(userEmail)
    }

    private fun validateFieldsForParticipateBtn() {
        // The presenter decides enablement from all four inputs and replies through
        // setParticipateBtnEnable.
        presenter.validateFieldsForParticipateBtn(
            email = binding.emailInput.text.toString(),
            isCheckedTermsAndConditions = binding.checkBoxTermsAndConditions.isChecked,
            isCheckedAdvertiseAgreement = binding.checkBoxAdvertiseAgreement.isChecked,
            isCheckedLevelTravel = binding.checkBoxLevelTravel.isChecked
        )
    }

    private fun initFieldsValidation() {
        binding.emailInput.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(c: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            // On each edit the presenter receives the new text first, then the previous error is
            // cleared, then the button state is recomputed.
            override fun afterTextChanged(s: Editable?) {
                presenter.updateEmail(s.toString())
                binding.emailInputLayout.error = null
                validateFieldsForParticipateBtn()
            }

        })
    }

    private fun initListeners() {
        binding.backBtn.setOnClickListener {
            back()
        }
        binding.participateButton.setOnClickListener {
            presenter.createMarathonAccount(binding.emailInput.text.toString())
        }
        binding.termsWarningText.setOnClickListener {
            showWarningDialogFragment()
        }

        // Each check box re-runs the same four-input validation when clicked.
        binding.checkBoxTermsAndConditions.setOnClickListener {
            validateFieldsForParticipateBtn()
        }

        binding.checkBoxAdvertiseAgreement.setOnClickListener {
            validateFieldsForParticipateBtn()
        }

        binding.checkBoxLevelTravel.setOnClickListener {
            validateFieldsForParticipateBtn()
        }
    }

    private fun showWarningDialogFragment() {
        val dialogText = getString(R.string.personal_data_warning)
        val action =
            Destinations.common.oneButtonDialog.action(dialogText, null)
        navController.navigate(action)
    }

    override fun showMessage(msg: String) {
        toast(msg)
    }

    /**
     * The qualified super call selects BasicFlowChildFragment's implementation of showMessage.
     */
    override fun showMessage(resId: Int) = super<BasicFlowChildFragment>.showMessage(resId)

    override fun showError(msg: Int) {
        toast(getString(msg))
    }

    override fun openHealthyMarathonDetailsFragment() {
        val action =
            TermsHealthyMarathonFragmentDirections
                .actionTermsHealthyMarathonFragmentToHealthyMarathonDetailsFragment()
        navController.navigate(action)
    }

    override fun showMessageError(errorType: ValidationErrors) {
        // Posting through the activity runs the update on the UI thread; with no activity attached
        // the call does nothing. Only EMPTY_EMAIL and BAD_EMAIL map to messages, and any other
        // value throws.
        activity?.runOnUiThread {
            when (errorType) {
                ValidationErrors.EMPTY_EMAIL -> {
                    binding.emailInputLayout.error = resources.getText(R.string.required_field)
                }
                ValidationErrors.BAD_EMAIL -> {
                    binding.emailInputLayout.error = resources.getText(R.string.bad_email)
                }
                else -> throw IllegalStateException("Unsupported errorType: $errorType")
            }
        }
    }

    override fun showEmailValidationSuccess() {
        activity?.runOnUiThread {
            binding.emailInputLayout.error = null
        }
    }

    override fun setParticipateBtnEnable(isEnable: Boolean) {
        binding.participateButton.isEnabled = isEnable
    }

    /**
     * Milliseconds left until the end date, negative once it has passed.
     */
    private fun getTime(endDate: String) = getEndTimeDate(endDate) - getCurrentTime()

    /**
     * Parses endDate with the offset pattern, reformats it without the offset, then parses that
     * text back into a Date. If either step returns null, the result is 0.
     */
    private fun getEndTimeDate(endDate: String): Long {
        return DateHelper.convertStringToOtherFormat(
            endDate,
            "yyyy-MM-dd'T'HH:mm:ss.SSSZ",
            "dd-MM-yyyy'T'HH:mm:ss",
            Locale("Russia")
        )?.let { date ->
            DateHelper.convertStringToDateUseFormat(
                date,
                "dd-MM-yyyy'T'HH:mm:ss",
                Locale("Russia")
            )?.time
        } ?: 0
    }

    private fun getCurrentTime(): Long {
        return System.currentTimeMillis()
    }
}
