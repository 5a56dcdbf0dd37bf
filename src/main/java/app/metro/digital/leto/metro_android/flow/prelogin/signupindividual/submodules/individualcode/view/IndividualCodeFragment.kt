/*
 * Drives the screen where the user enters the one-time code sent to the phone from the navigation
 * arguments, as the Moxy view of IndividualCodePresenter. User actions go to the presenter:
 * sendCode on Next, and resendCode with the app's SMS hash on resend. The presenter calls back
 * into the show and open methods to update the UI or navigate. Next stays disabled until exactly
 * CODE_LENGTH characters are entered. A single CountDownTimer keeps resend disabled while it runs;
 * it is replaced on each start and cancelled with the view.
 */
package app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.individualcode.view

import android.graphics.Paint
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.os.bundleOf
import androidx.navigation.fragment.navArgs
import app.metro.digital.leto.metro_android.R
import app.metro.digital.leto.metro_android.authorization.SendOtpAction
import app.metro.digital.leto.metro_android.core.rx.Resource
import app.metro.digital.leto.metro_android.databinding.FragmentIndividualCodeBinding
import app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.hotline.HotLineFragmentState
import app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.individualcode.presenter.IndividualCodePresenter
import app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.individualemail.view.IndividualEmailFragment
import app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.individualgender.view.IndividualGenderFragment
import app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.individualnameclient.view.IndividualNameClientFragment
import app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.view.BasePreLoginFragment
import app.metro.digital.leto.metro_android.general.InfoDialogFragment
import app.metro.digital.leto.metro_android.helpers.AppSignatureHelper
import app.metro.digital.leto.metro_android.helpers.SmsHelper
import app.metro.digital.leto.metro_android.models.corezoidmodels.data.Card
import app.metro.digital.leto.metro_android.models.corezoidmodels.data.Cardholder
import app.metro.digital.leto.metro_android.models.corezoidmodels.result.ResultSendSms
import moxy.ktx.moxyPresenter
import org.koin.android.ext.android.getKoin

/**
 * The code step of sign-in: the code sent by SMS to the phone of the arguments is typed (or read
 * from the SMS) and confirmed; a timer holds back the resend.
 */
class IndividualCodeFragment :
    BasePreLoginFragment<FragmentIndividualCodeBinding>(FragmentIndividualCodeBinding::inflate),
    IndividualCodeView {

    private val navArgs: IndividualCodeFragmentArgs by navArgs()
    /**
     * The presenter is created through Koin and held by the Moxy delegate rather than by the view.
     */
    private val presenter by moxyPresenter { getKoin().get<IndividualCodePresenter>() }
    /**
     * Only one countdown exists at a time: startTimer cancels the previous one, and onDestroyView
     * cancels it so no tick writes to a destroyed binding.
     */
    private var timer: CountDownTimer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only a non-null navigation argument overwrites the presenter's value; with null, the
        // presenter keeps its own, which showNavigation later reads back.
        navArgs.navigation?.let { presenter.loginCompleteNavigation = it }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.main.setOnClickListener {
            binding.codeEditText.clearFocus()
        }
        binding.backButton.setOnClickListener { back() }
        binding.resendCodeButton.run {
            // OR-ing the flag keeps the existing paint flags and adds the underline.
            paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
        }
        // Next starts disabled because the field starts empty; the watcher below then keeps it in
        // step with the text.
        binding.nextButton.isEnabled = false
        binding.codeEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(s: Editable?) {
                // Any edit hides the wrong-code message, including text set from an SMS.
                showWrongCode(false)
                // Next is enabled only at exactly CODE_LENGTH characters: 3 or 5 leave it
                // disabled, and a null Editable compares unequal and disables it too.
                binding.nextButton.isEnabled = s?.length == CODE_LENGTH
            }
        })
        binding.nextButton.setOnClickListener {
            presenter.sendCode(navArgs.phone, binding.codeEditText.text.toString())
        }
        binding.resendCodeButton.setOnClickListener {
            presenter.resendCode(navArgs.phone, smsHash())
        }
        // A code that arrives by SMS fills the field, as the user would type it.
        SmsHelper.init(requireContext(), object : SmsHelper.SmsListener {
            override fun retrieveSms(code: String) {
                // The SMS can arrive after the view is detached; the check keeps the code from
                // being written into it then.
                if (view.isAttachedToWindow) binding.codeEditText.setText(code)
            }
        })
    }

    /**
     * Takes the first computed app signature, or null when none is returned; both resend paths use
     * this value.
     */
    private fun smsHash(): String? =
        AppSignatureHelper(requireContext().packageName, requireContext().packageManager).appSignatures.firstOrNull()

    override fun onDestroyView() {
        timer?.cancel()
        super.onDestroyView()
    }

    override fun startTimer(milliseconds: Long) {
        timer?.cancel()
        // Resend stays disabled until onFinish, so no new code can be requested during the
        // countdown.
        binding.resendCodeButton.isEnabled = false
        binding.secondTime.visibility = View.VISIBLE
        // Ticks every SECOND; started with RESEND_TIMER, the countdown lasts 60 seconds.
        timer = object : CountDownTimer(milliseconds, SECOND) {
            override fun onTick(millisUntilFinished: Long) {
                // Integer division truncates, so 59 999 ms shows as 59 seconds.
                val seconds = (millisUntilFinished / SECOND).toInt()
                // The same count picks the plural form and fills the format argument.
                binding.secondTime.text =
                    resources.getQuantityString(R.plurals.code_timer_countdown_ru, seconds, seconds)
            }

            override fun onFinish() {
                // INVISIBLE rather than GONE keeps the countdown's space in the layout.
                binding.secondTime.visibility = View.INVISIBLE
                binding.resendCodeButton.isEnabled = true
            }
        }.start()
    }

    override fun showWrongCode(isShow: Boolean) {
        // INVISIBLE keeps the message's space, so nothing shifts when it appears.
        binding.wrongCodeTextView.visibility = if (isShow) View.VISIBLE else View.INVISIBLE
    }

    override fun showVerifyByPhoneCall() {
        binding.hintPhoneCallExNumber.visibility = View.VISIBLE
    }

    override fun showVerifyBySms() {
        binding.hintPhoneCallExNumber.visibility = View.GONE
    }

    override fun showResultSendSms(result: Resource<out SendOtpAction<ResultSendSms>>) {
        // Loading turns the spinner on, and both Data and Error turn it off before handling, so a
        // finished request always clears it.
        when (result) {
            is Resource.Loading -> enableSpinner(true)
            is Resource.Data -> {
                enableSpinner(false)
                when (val action = result.value) {
                    is SendOtpAction.UpdateGooglePlayServices -> updateGooglePlayServices()
                    is SendOtpAction.Proceed -> when (action.data) {
                        // Only a successful send or an already authorised phone starts the
                        // 60-second resend lock; the other results leave the timer as it is.
                        ResultSendSms.Success, ResultSendSms.Authorised -> startTimer(RESEND_TIMER)
                        // Attempt limits and SMS service faults stay on this screen as a popup,
                        // while a blocked phone or an unexpected error opens the hot-line screen
                        // with the matching state.
                        ResultSendSms.ExceededNumberOfAttempts -> showPopupDialog(R.string.sign_up_error_sms)
                        ResultSendSms.ErrorServiceSms ->
                            showPopupDialog(R.string.error_service_send_SMS_temporarily_unavailable)
                        ResultSendSms.BlockedPhone -> openHotLineScreen(HotLineFragmentState.PhoneNumberIsBlocked)
                        ResultSendSms.UnexpectedError, ResultSendSms.UnknownError ->
                            openHotLineScreen(HotLineFragmentState.UnknownError)
                    }
                }
            }
            is Resource.Error -> {
                enableSpinner(false)
                // A throwable without a message shows nothing.
                result.throwable.message?.let(::showMessage)
            }
        }
    }

    override fun showMessageDialog(idMessage: Int) = showPopupDialog(idMessage)

    /**
     * A one-button dialog: only the OK text is set.
     */
    override fun showPopupDialog(idStringRes: Int) {
        InfoDialogFragment.newInstance(
            InfoDialogFragment.Params.Builder(InfoDialogFragment.Type.SIMPLE)
                .description(getString(idStringRes))
                .rightText(R.string.ok_message)
                .create()
        ).show(childFragmentManager, "InfoDialogFragment")
    }

    /** The code expired on the server: a new one can be asked for. */
    override fun showDialogIsResendSms(idStringRes: Int) {
        // Confirming sends the same request as the resend button, with a freshly computed SMS
        // hash.
        openDialog(
            InfoDialogFragment.Type.SIMPLE, title = idStringRes, rightText = R.string.good_string,
            leftText = R.string.cancel, onPositiveAction = { presenter.resendCode(navArgs.phone, smsHash()) },
        )
    }

    override fun updateGooglePlayServices() {
        openDialog(
            InfoDialogFragment.Type.SIMPLE, title = R.string.google_play_services_update_title,
            rightText = R.string.google_play_services_update_positive_button,
            leftText = R.string.google_play_services_update_negative_button,
            onPositiveAction = ::handleGooglePlayServiceUpdate,
        )
    }

    override fun showIncompleteCardholderInfoState() =
        openHotLineScreen(HotLineFragmentState.IncompleteCardholderInfo)

    override fun openHotLineUnknownErrorWithCardGuestScreen() =
        openHotLineScreen(HotLineFragmentState.UnknownErrorWithCardGuest)

    override fun openHotLineScreen(hotLineFragmentState: HotLineFragmentState) {
        // The state goes as its numeric stateNum under the key "hotLineState" in a plain Bundle,
        // so the hot-line screen reads it from that key.
        navController.navigate(
            R.id.action_individualCodeFragment_to_hotLineFragment,
            bundleOf("hotLineState" to hotLineFragmentState.stateNum),
        )
    }

    override fun openNameEnterScreen(
        callback: () -> Unit, firstName: String, lastName: String, birthDate: String, email: String,
        cardholder: Cardholder,
    ) {
        // The listener is registered before navigating, so the callback is in place when the name
        // editor reports an update; the birth-date and email editors follow the same pattern.
        IndividualNameClientFragment.UpdateEvent.setResultListener { callback() }
        // The editor opens in EDIT_FIELD mode with the back flag set, and carries on the
        // completion navigation from this screen's arguments.
        navController.navigate(
            IndividualCodeFragmentDirections.actionIndividualCodeFragmentToIndividualNameClientFragment(
                navArgs.navigation, cardholder, firstName, lastName, birthDate, email, EDIT_FIELD, true,
            )
        )
    }

    override fun openBirthDateEnterScreen(callback: () -> Unit, birthDate: String, email: String, cardholder: Cardholder) {
        IndividualGenderFragment.UpdateEvent.setResultListener { callback() }
        navController.navigate(
            IndividualCodeFragmentDirections.actionIndividualCodeFragmentToIndividualGenderFragment(
                navArgs.navigation, cardholder, birthDate = birthDate, email = email, typeFragment = EDIT_FIELD,
                isBack = true,
            )
        )
    }

    override fun openEmailEnterScreen(callback: () -> Unit, email: String, cardholder: Cardholder) {
        IndividualEmailFragment.UpdateEvent.setResultListener { callback() }
        navController.navigate(
            IndividualCodeFragmentDirections.actionIndividualCodeFragmentToIndividualEmailFragment(
                navArgs.navigation, cardholder, email = email, typeFragment = EDIT_FIELD, isBack = true,
            )
        )
    }

    override fun openMultiSelectCardFragment(cards: List<Card>) {
        navController.navigate(
            IndividualCodeFragmentDirections.actionIndividualCodeFragmentToMultiSelectCardFragment(cards.toTypedArray())
        )
    }

    override fun openSingleSelectCardFragment(card: Card) {
        navController.navigate(IndividualCodeFragmentDirections.actionIndividualCodeFragmentToSingleSelectCardFragment(card))
    }

    override fun openWarningFragmentCardList(cardList: List<Card>) {
        navController.navigate(
            IndividualCodeFragmentDirections.actionIndividualCodeFragmentToWarningFragment(cardList = cardList.toTypedArray())
        )
    }

    override fun openWarningFragmentCardHolder(cardholder: Cardholder) {
        navController.navigate(IndividualCodeFragmentDirections.actionIndividualCodeFragmentToWarningFragment(cardholder = cardholder))
    }

    override fun openSignUpVariant(phone: String) {
        navController.navigate(IndividualCodeFragmentDirections.actionIndividualCodeFragmentToSignUpVariantFragment(phone))
    }

    /**
     * Ends the flow with the navigation the presenter holds, which onCreate may have set from the
     * arguments.
     */
    override fun showNavigation() = openHomeFlow(presenter.loginCompleteNavigation)

    private companion object {
        // Number of characters the field must hold before Next is enabled.
        const val CODE_LENGTH = 4
        // Tick interval of the countdown, and the divisor that turns its milliseconds into whole
        // seconds.
        const val SECOND = 1000L
        // Resend lock after a successful send: 60 000 ms, or 60 one-second ticks.
        const val RESEND_TIMER = 60_000L
        /** The editors' mode for a field that the card profile lacks. */
        const val EDIT_FIELD = 2
    }
}
