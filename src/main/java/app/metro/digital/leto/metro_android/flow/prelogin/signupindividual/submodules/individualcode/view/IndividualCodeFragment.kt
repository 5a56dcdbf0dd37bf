package app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.individualcode.view

import android.graphics.Paint
import android.os.Build
import android.os.Bundle
import android.view.View

import androidx.core.os.bundleOf
import androidx.core.widget.addTextChangedListener
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.hotline.HotLineOption
import app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.individualcode.presenter.IndividualCodePresenter
import app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.individualnameclient.view.IndividualNameClientFragment
import app.metro.digital.leto.metro_android.general.InfoDialogFragment
import app.metro.digital.leto.metro_android.models.corezoidmodels.data.Cardholder
import app.metro.digital.leto.metro_android.sms.SMSBroadcastReceiver

import java.util.Objects

import moxy.ktx.moxyPresenter

import org.koin.android.ext.android.get

import unnamed.ActionIndividualCodeFragmentToIndividualGenderFragment
import unnamed.ActionIndividualCodeFragmentToIndividualNameFragment
import unnamed.ActionIndividualCodeToIndividualEmail
import unnamed.AppSignatureHelper
import unnamed.BindingFragment
import unnamed.CodeCountDownTimer
import unnamed.FragmentIndividualCodeBinding
import unnamed.IndividualCodeFragmentArgs
import unnamed.Resource
import unnamed.SignupIndividualView
import unnamed.SmsCodeRetriever
import unnamed.SubmitResult
import unnamed.TimerState
import unnamed.UiEffect
import unnamed.setProgressDelegate
import unnamed.setResultListener

import www.metro.com.R

class IndividualCodeFragment :
    BindingFragment<FragmentIndividualCodeBinding>(FragmentIndividualCodeBindingInflater),
    SignupIndividualView {

    private var sigs: ArrayList<String> = ArrayList()
    private var timerState: TimerState? = null
    private var lockSubmit: Boolean = false
    private var lockButtonState: Boolean = false
    private var timerExpireTime: Long? = null
    private var cardholder: Cardholder? = null
    private val navArgs: IndividualCodeFragmentArgs by navArgs()
    private val loadingDelegate = setProgressDelegate { loadingRefresh() }

    private val presenter by moxyPresenter { get<IndividualCodePresenter>() }
    private val nameClientResult = setResultListener(IndividualNameClientFragment.NameClientResult) {
        setRefreshing(false)
    }

    private val googlePlayDialogResult = setResultListener(
        InfoDialogFragment.DialogResult,
        GOOGLE_PLAY_SERVICES_DIALOG_RESULT
    ) {
        setRefreshing(false)
    }
    private val resendSmsDialogResult = setResultListener(
        InfoDialogFragment.DialogResult,
        RESEND_SMS_DIALOG_RESULT
    ) {
        sendCode(resend = true)
    }

    private fun sendCode(resend: Boolean) {
        // With no app signature found, an empty list falls back to the default hash.
        val sig = sigs.firstOrNull()
        val userInfo = navArgs.userInfo
        if (sig != null) {
            presenter.requestSmsCode(userInfo, sig, resend)
        } else {
            presenter.requestSmsCodeWithDefaultHash(userInfo, resend = resend)
        }
    }

    /**
     * Fills the code input with the code received by SMS
     */
    private val smsListener = object : SmsCodeRetriever.Listener {
        // Setting the text fires the codeEditText watcher, which submits by itself once the length
        // reaches MIN_CODE_LENGTH. When the field already holds text, clearing it first drops it
        // below that length, which re-arms lockSubmit before the new code goes in.
        override fun onSmsReceived(sms: String) = binding.run {
            if (codeEditText.text.toString().isNotEmpty()) {
                codeEditText.setText(null)
                codeEditText.setText(sms)
                submitCode()
            }
            codeEditText.setText(sms)
        }
    }

    override fun setProgressVisible(visible: Boolean) {
        loadingDelegate.isVisible = visible
    }

    /**
     * true shows the wrong-code label and dims the input; false hides the label with INVISIBLE, so
     * its layout space is kept.
     */
    override fun setLoading(value: Boolean) = binding.run {
        if (value) {
            wrongCodeTextView.visibility = View.VISIBLE
            codeEditText.setTextColor(requireContext().getColor(R.color.colorWhite50))
        } else {
            wrongCodeTextView.visibility = View.INVISIBLE
            codeEditText.setTextColor(requireContext().getColor(R.color.colorWhite))
        }
    }

    /**
     * The message is passed on as the "phone" argument. The pop stops at
     * unauthorizedProfileFragment and keeps it on the stack.
     */
    override fun showMessage(message: String) {
        val navOptions = NavOptions.Builder()
            .setPopUpTo(R.id.unauthorizedProfileFragment, false)
            .build()
        findNavController().navigate(
            R.id.action_individualCodeFragment_to_signUpVariantFragment,
            bundleOf("phone" to message),
            navOptions
        )
    }

    override fun clearFields() {
        showHotline(HotLineOption.HotLineEight)
    }

    override fun showTimer(timeMillis: Long) {
        // Stops the previous countdown so two timers never drive the same countdown text and
        // resend button.
        timerState?.timer?.cancel()
        val newInstance = TimerState { millisLeft, isRunning ->
            val timerView = binding.secondTime
            val resendButton = binding.resendCodeButton
            if (isRunning) {
                timerView.visibility = View.VISIBLE
                resendButton.isEnabled = false
                // Integer division truncates, so 59_999 ms shows as 59 seconds.
                val seconds = millisLeft.toInt() / 1000
                timerView.text = resources.getQuantityString(
                    R.plurals.code_timer_countdown_ru,
                    seconds,
                    seconds
                )
            } else {
                timerView.visibility = View.INVISIBLE
                resendButton.isEnabled = true
            }
        }
        timerState = newInstance
        newInstance.apply {
            timer?.cancel()
            // Zero or a negative value falls back to the default 60_000 ms, so showTimer(0L)
            // restarts a full countdown.
            expire = if (timeMillis > 0) {
                timeMillis
            } else {
                DEFAULT_CODE_TIMER_DURATION
            }
            timer = CodeCountDownTimer(expire, this).start()
        }
    }

    override fun showStep(errorTextRes: Int) {
        // Cleared before a new dialog is shown under the same request key.
        resendSmsDialogResult.dismiss()
        val params = InfoDialogFragment.Params.ParamsBuilder(InfoDialogFragment.Type.SIMPLE)
            .setText(getString(errorTextRes))
            .setPositiveButtonText(R.string.good_string)
            .setNegativeButtonText(R.string.cancel_text)
            .setRequestKeyDialog(RESEND_SMS_DIALOG_RESULT)
            .build()
        InfoDialogFragment().apply {
            arguments = bundleOf("params" to params)
        }.show(childFragmentManager, "InfoDialogFragment")
    }

    override fun showCardholder(
        title: String,
        message: String,
        positiveButtonText: String,
        requestKeyDialog: String,
        cardholder: Cardholder
    ) {
        this.cardholder = cardholder
        nameClientResult.dismiss()

        val directions = ActionIndividualCodeFragmentToIndividualNameFragment(
            cardholder,
            title,
            message,
            positiveButtonText,
            requestKeyDialog,
            2,
            true
        )
        findNavController().navigate(directions)
    }

    override fun showHotline(hotLineState: HotLineOption) {
        findNavController().navigate(
            R.id.action_individualCodeFragment_to_hotLineFragment,
            bundleOf("hotLineState" to hotLineState.code),
            null
        )
    }

    override fun showValidationError(title: String, message: String, cardholder: Cardholder) {
        val directions = ActionIndividualCodeToIndividualEmail(cardholder, title, message, 2, true)
        findNavController().navigate(directions)
    }

    override fun showAddressError(title: String, message: String, cardholder: Cardholder) {
        val directions = ActionIndividualCodeFragmentToIndividualGenderFragment(cardholder, title, message, 2, true)
        findNavController().navigate(directions)
    }

    override fun showCounter(textRes: Int) {
        val params = InfoDialogFragment.Params.ParamsBuilder(InfoDialogFragment.Type.SIMPLE)
            .setText(getString(textRes))
            .setPositiveButtonText(R.string.good_string)
            .build()
        InfoDialogFragment().apply {
            arguments = bundleOf("params" to params)
        }.show(childFragmentManager, "InfoDialogFragment")
    }

    override fun setRefreshing(refreshing: Boolean) {
        // Kept in step with the progress state and saved across recreation.
        lockButtonState = refreshing
        progressController.setRefreshing(refreshing)
    }

    override fun showResult(result: Resource<out UiEffect<SubmitResult>>) {
        when (result) {
            is Resource.Loading -> setRefreshing(true)
            is Resource.Data -> {
                val data = result.data
                setRefreshing(false)
                presenter.run {
                    when (data) {
                        is UiEffect.Proceed -> when (val submitResult = data.data) {
                            // Passing 0 restarts the countdown at DEFAULT_CODE_TIMER_DURATION.
                            SubmitResult.Rejected -> viewState.showTimer(0L)

                            is SubmitResult.ExceededNumberOfAttempts -> viewState.run {
                                showTimer(RESULT_CODE_TIMER_DURATION)
                                val message = submitResult.message
                                if (message != null) {
                                    showError(message)
                                } else {
                                    showErrorRes(R.string.code_retry_string)
                                }
                            }

                            SubmitResult.Cancelled -> viewState.run {
                                showTimer(RESULT_CODE_TIMER_DURATION)
                                showHotline(HotLineOption.HotLineThree)
                            }

                            SubmitResult.UnknownError -> viewState.run {
                                showTimer(RESULT_CODE_TIMER_DURATION)
                                showCounter(R.string.error_service_send_or_save_SMS_temporarily_unavailable)
                            }

                            SubmitResult.TechnicalFailure -> viewState.run {
                                showTimer(RESULT_CODE_TIMER_DURATION)
                                showCounter(R.string.error_service_send_SMS_temporarily_unavailable)
                            }

                            is SubmitResult.Timeout -> {
                                onTimeout(submitResult.data)
                                viewState.showHotline(HotLineOption.HotLineTimeout)
                            }

                            // Nothing to show while the result is still pending.
                            SubmitResult.Pending -> Unit
                        }

                        is UiEffect.Loading -> {
                            viewState.showEmptyState2()
                        }

                        is UiEffect.ShowErrorMessage -> {
                            viewState.showErrorRes(data.messageRes)
                        }
                    }
                }
            }

            is Resource.Error -> {
                val error = result.error
                setRefreshing(false)
                presenter.handleError(error)
            }
        }
    }

    override fun showEmptyState2() {
        // Cleared before a new dialog is shown under the same request key.
        googlePlayDialogResult.dismiss()
        val params = InfoDialogFragment.Params.ParamsBuilder(InfoDialogFragment.Type.SIMPLE)
            .setText(getString(R.string.google_play_services_update_title))
            .setPositiveButtonText(R.string.google_play_services_update_positive_button)
            .setNegativeButtonText(R.string.google_play_services_update_negative_button)
            .setRequestKeyDialog(GOOGLE_PLAY_SERVICES_DIALOG_RESULT)
            .build()
        InfoDialogFragment().apply {
            arguments = bundleOf("params" to params)
        }.show(childFragmentManager, "InfoDialogFragment")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        savedInstanceState?.run {
            lockButtonState = getBoolean(STATE_LOCK_BUTTON, false)
            lockSubmit = getBoolean(STATE_LOCK_SUBMIT, false)
            getStringArrayList(STATE_SIGS)?.let {
                sigs = ArrayList(it)
            }
            val timerExpireTime = getLong(STATE_TIMER_EXPIRE_TIME, 0L)
            if (timerExpireTime > 0) {
                // Turns the saved deadline back into milliseconds remaining. If the deadline has
                // already passed, timerExpireTime stays null, and onResume then starts the full
                // default duration.
                val timerTimeLeft = timerExpireTime - System.currentTimeMillis()
                if (timerTimeLeft > 0) {
                    this@IndividualCodeFragment.timerExpireTime = timerTimeLeft
                }
            }

            // The typed getParcelable overload exists only from API 33; older versions need the
            // deprecated untyped call.
            cardholder = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                getParcelable(STATE_CURRENT_CARDHOLDER, Cardholder::class.java)
            } else {
                @Suppress("DEPRECATION")
                getParcelable(STATE_CURRENT_CARDHOLDER)
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        presenter.smsRetriever.start(requireContext(), smsListener)
    }

    override fun onDestroyView() {
        // Clears the receiver's listener and context, which are held on the class itself, so it
        // does not keep a reference to this fragment after its view is gone.
        SMSBroadcastReceiver.listener = null
        SMSBroadcastReceiver.context = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        timerState?.run {
            // Restart the existing timer from the time it had left
            if (expire > -1) {
                showTimer(expire)
            }
        } ?: run {
            // No timer yet: start it from the time restored from the saved state, if any
            showTimer(timerExpireTime ?: 0L)
            // The restored remainder is used once; later resumes go through the existing
            // timerState.
            timerExpireTime = null
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(STATE_LOCK_BUTTON, lockButtonState)
        outState.putBoolean(STATE_LOCK_SUBMIT, lockSubmit)
        outState.putStringArrayList(STATE_SIGS, sigs)
        // -1 marks "no timer". Only a positive remainder is saved, so a finished or absent timer
        // leaves no key in the bundle.
        val saveExpire = timerState?.expire ?: -1L
        if (saveExpire > 0) {
            // Stored as an absolute wall-clock deadline so the time spent away counts. Example:
            // 30_000 ms left, saved at T, restored at T+10_000 leaves 20_000 ms.
            outState.putLong(STATE_TIMER_EXPIRE_TIME, System.currentTimeMillis() + saveExpire)
        }
        outState.putParcelable(STATE_CURRENT_CARDHOLDER, cardholder)
    }

    /**
     * The countdown does not run while the fragment is stopped; onResume starts it again.
     */
    override fun onStop() {
        super.onStop()
        timerState?.run {
            timer?.cancel()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.run {
            rootLayout.setOnClickListener {
                codeEditText.clearFocus()
            }
            backButton.setOnClickListener {
                requireActivity().onBackPressed()
            }

            resendCodeButton.run {
                paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
            }

            if (context != null) {
                val packageName = requireContext().packageName
                val packageManager = requireContext().packageManager
                sigs = AppSignatureHelper(Objects.requireNonNull(packageManager), packageName).getAppSignatures()
            }

            // lockSubmit lets the code auto-submit only once per time the field reaches
            // MIN_CODE_LENGTH. Typing a 4th digit submits; a 5th does not; deleting back to 3
            // re-arms it.
            codeEditText.addTextChangedListener(
                afterTextChanged = {
                    setLoading(false)
                    binding.nextButton.isEnabled = with(binding.codeEditText) { length() >= MIN_CODE_LENGTH }
                    if (binding.nextButton.isEnabled && !lockSubmit) {
                        submitCode()
                        lockSubmit = true
                    }
                    if (!binding.nextButton.isEnabled) {
                        lockSubmit = false
                    }
                }
            )
            resendCodeButton.setOnClickListener {
                sendCode(resend = true)
            }
            nextButton.setOnClickListener {
                submitCode()
            }
        }
    }

    private fun loadingRefresh() {
        setRefreshing(refreshing = true)
    }

    /**
     * Progress is turned on before the request so the state is already set when the result
     * arrives.
     */
    private fun submitCode() {
        loadingDelegate.isEnabled = false
        setRefreshing(true)
        binding.codeEditText.text.toString().run {
            presenter.verifyCode(navArgs.userInfo, this)
        }
    }

    /**
     * Constants
     */

    private companion object {
        const val MIN_CODE_LENGTH = 4
        const val DEFAULT_CODE_TIMER_DURATION = 60_000L
        const val RESULT_CODE_TIMER_DURATION = 60L
        const val GOOGLE_PLAY_SERVICES_DIALOG_RESULT = "individual_code_google_play_services_dialog_result"
        const val RESEND_SMS_DIALOG_RESULT = "individual_code_resend_sms_dialog_result"
        const val STATE_LOCK_BUTTON = "lock_button_state"
        const val STATE_LOCK_SUBMIT = "lock_submit"
        const val STATE_SIGS = "sigs"
        const val STATE_TIMER_EXPIRE_TIME = "timer_expire_time"
        const val STATE_CURRENT_CARDHOLDER = "current_cardholder"
    }
}
