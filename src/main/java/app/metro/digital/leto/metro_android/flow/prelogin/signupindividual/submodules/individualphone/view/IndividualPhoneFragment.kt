package app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.individualphone.view

import annotations.LegacyCallback
import callback.ResultCallback
import extensions.hideSoftKeyboard
import keyboard.hideKeyboard
import navigation.navigateSafely
import phoneentry.IndividualPhoneView
import phoneentry.OpenHotlineAction
import phoneentry.OpenPhoneResultAction
import resource.Resource
import routes.individualEmailRoute
import routes.individualGenderRoute
import routes.individualNameRoute
import userinfo.UserInfo2
import utils.AccountsRetriever
import utils.LinkTextFormatter
import views.onClick
import android.app.Activity
import android.app.PendingIntent
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.navigation.fragment.findNavController
import app.metro.digital.leto.metro_android.R
import app.metro.digital.leto.metro_android.databinding.FragmentIndividualPhoneBinding
import app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.individualemail.view.IndividualEmailFragment
import app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.individualgender.view.IndividualGenderFragment
import app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.individualnameclient.view.IndividualNameClientFragment
import app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.individualphone.presenter.IndividualPhonePresenter
import app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.hotline.HotLineFragmentState
import app.metro.digital.leto.metro_android.general.InfoDialogFragment
import app.metro.digital.leto.metro_android.general.BaseFragment
import moxy.ktx.moxyPresenter
import org.koin.android.ext.android.get

/**
 * Phone-entry step of individual sign-up. It auto-submits once the masked number is complete,
 * fills the field from the phone-number hint picker, and routes to email, name, gender or hotline
 * screens.
 */
class IndividualPhoneFragment : BaseFragment<FragmentIndividualPhoneBinding>(FragmentIndividualPhoneBinding::inflate),
    IndividualPhoneView {

    private val presenter by moxyPresenter { get<IndividualPhonePresenter>() }

    private var autoHintRequested = false
    private var isLoading: Boolean = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Asked on every view creation, so the hint picker can appear again when the view is
        // recreated.
        presenter.requestPhoneHint()

        with(binding) {
            hotlineButton.setOnClickListener { navigateToHotline() }
            backButton.onClick { requireActivity().onBackPressed() }
            phoneInput.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(editable: Editable) {
                    // Length of a fully entered masked phone number
                    val isButtonEnabled = (binding.phoneInput.length() == 18).also {
                        binding.nextButton.isEnabled = it
                    }
                    // autoHintRequested sends the number only once per completed entry. Further
                    // text changes while it stays at 18 characters do not resend it.
                    if (isButtonEnabled && !autoHintRequested) {
                        requestPhoneSuggestion(false)
                        autoHintRequested = true
                    }
                    // Dropping below full length re-arms the auto-send, so a corrected number is
                    // submitted again once complete.
                    if (!isButtonEnabled) autoHintRequested = false
                }

            })

            val infoLabelFormatter = LinkTextFormatter(resources)
            infoLabelFormatter.setOnLinkClickListener {
                showInfoDialog(InfoDialogFragment.Type.SIMPLE, title = R.string.identification_user_warning)
            }
            infoLabelFormatter.applyTo(infoLabel)

            nextButton.onClick {
                requestPhoneSuggestion(false)
            }
        }
    }

    fun requestPhoneSuggestion(hotline: Boolean) {
        hideSoftKeyboard()
        setLoading(true)
        // Only spaces, parentheses and dashes are stripped. Any other mask characters, such as
        // "+", stay in the value sent.
        val phone = "${binding.phoneInput.text}"
            .replace(" ", "")
            .replace("(", "")
            .replace(")", "")
            .replace("-", "")

        // With no attached context no accounts are read, and the request goes out without an
        // additional email.
        val accounts = if (context != null) {
            val packageName: String = requireContext().packageName
            val packageManager: PackageManager = requireContext().packageManager
            val accountsRetriever: AccountsRetriever =
                AccountsRetriever(packageManager, packageName)
            accountsRetriever.getAccountNames()
        } else {
            arrayListOf()
        }

        val requestingActivity = requireActivity()

        // Only the first account name is sent. An empty list sends null.
        accounts.firstOrNull()?.let { additionalEmail ->
            presenter.sendPhoneNumber(requestingActivity, phone, additionalEmail, hotline)
        } ?: kotlin.run {
            presenter.sendPhoneNumber(requestingActivity, phone, null, hotline)
        }
    }

    /**
     * Loading keeps the indicator on. Success and Failure both hide it before the presenter
     * handles the outcome.
     */
    override fun handleResult(result: Resource<UserInfo2>, withNameAndGenderEnter: Boolean) {
        when (result) {
            is Resource.Loading -> setLoading(true)
            is Resource.Success -> {
                setLoading(false)
                presenter.handleSuccess(result.data, withNameAndGenderEnter)
            }
            is Resource.Failure -> {
                setLoading(false)
                presenter.showError2(result.error)
            }
        }
    }

    override fun setLoading(isLoading: Boolean) {
        this.isLoading = isLoading
        loadingIndicator().setVisible(isLoading)
    }

    @LegacyCallback
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The code matches the one passed to startIntentSenderForResult. Any other request code is
        // left to the base class.
        if (requestCode == SMS_GOOGLE_API_REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                var phoneNumber: String? = null
                if (data != null) {
                    phoneNumber = presenter.phoneHintClient.getPhoneNumberFromIntent(data)
                }
                if (phoneNumber != null) {
                    // Accepts one or more 7, 8 or +7 prefixes followed by exactly ten digits.
                    // Anything else is ignored, and the field stays unchanged.
                    if (phoneNumber.matches(Regex("^((\\+7|7|8)+([0-9]){10})\$"))) {
                        // Drop the country prefix (+7, 7 or 8)
                        val phone = if (phoneNumber[0] == '+') {
                            // For example, "+79123456789" loses two characters and becomes
                            // "9123456789". "89123456789" loses one and gives the same result.
                            phoneNumber.removeRange(0, 2).toString()
                        } else {
                            phoneNumber.removeRange(0, 1).toString()
                        }
                        presenter.viewState.setPhone(phone)
                    }
                }
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun setPhone(phone: String) {
        // This runs the TextWatcher, so a hint that fills the mask to full length may submit the
        // number at once.
        binding.phoneInput.setText(phone)
    }

    override fun navigateToEmail(callback: ResultCallback) {
        loadingIndicator().setVisible(false)
        // The listener is registered before navigating so the result from the next screen is not
        // missed.
        setResultListener(IndividualEmailFragment.RESULT_KEY, callback)
        findNavController().navigateSafely(individualEmailRoute())
    }

    override fun navigateToName(callback: () -> Unit) {
        loadingIndicator().setVisible(false)
        setResultListener(IndividualNameClientFragment.RESULT_KEY, callback)
        findNavController().navigateSafely(individualNameRoute())
    }

    override fun navigateToGender(callback: () -> Unit) {
        loadingIndicator().setVisible(false)
        setResultListener(IndividualGenderFragment.RESULT_KEY, callback)
        findNavController().navigateSafely(individualGenderRoute())
    }

    override fun showPhoneHintDialog(pendingIntent: PendingIntent) {
        try {
            // A missing picker activity is only logged. No hint is shown and the user types the
            // number by hand.
            startIntentSenderForResult(
                pendingIntent.intentSender, SMS_GOOGLE_API_REQUEST_CODE, null, 0, 0, 0, Bundle.EMPTY
            )
        } catch (exception: ActivityNotFoundException) {
            errorHandler.log(
                "UnauthorizedProfileFragment",
                "unable to suggest phone numbers",
                exception
            )
        }
    }

    override fun showGooglePlayServicesUpdate() {
        showInfoDialog(
            InfoDialogFragment.Type.SIMPLE,
            title = R.string.identification_update_google_play_services_button_description,
            buttons = R.string.identification_update_google_play_services_button_title,
            buttonText = R.string.common_cancel,
            okClickListener = this::handleGooglePlayServiceUpdate,
            cancelClickListener = { setLoading(false) }
        )
    }

    override fun showErrorDialog(titleRes: Int) {
        showInfoDialog(InfoDialogFragment.Type.SIMPLE, title = titleRes, buttons = 2132017861)
    }

    override fun navigateToPhoneResult(phone: String) {
        findNavController().navigate(OpenPhoneResultAction(phone))
    }

    override fun navigateToHotline() {
        findNavController().navigate(OpenHotlineAction(HotLineFragmentState.PhoneHotline.stateId()))
    }

    override fun navigateToSupport() {
        findNavController().navigate(OpenHotlineAction(HotLineFragmentState.SupportHotline.stateId()))
    }

    override fun navigateToHotlineState(hotLineFragmentState: HotLineFragmentState) {
        findNavController().navigate(OpenHotlineAction(hotLineFragmentState.stateId()))
    }

    override fun onStop() {
        super.onStop()
        // Clearing focus on stop keeps the keyboard from reopening on the field when the user
        // returns.
        hideKeyboard(context, view)
        binding.phoneInput.clearFocus()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        hideKeyboard(context, view)
    }

    companion object {
        const val SMS_GOOGLE_API_REQUEST_CODE = 100
    }
}
