/*
 * Hosts the Compose OTP entry screen and turns its view model's side effects into navigation,
 * toasts and InfoDialogFragment dialogs. The view model is built through Koin from the navigation
 * arguments, and its callbacks are wired into AdaptiveContent. Results from dialogs and from the
 * name-client screen come back through resultLauncher registrations, and launch() is called on the
 * matching launcher just before that dialog or screen opens. The cardholder sent to the
 * name-client screen survives recreation through the saved-state Bundle. Codes read from SMS are
 * fed to the view model as ordinary input, and the receiver's listeners are cleared when the view
 * is destroyed.
 */
package app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.verify_otp.ui

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.core.os.bundleOf
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.individualnameclient.view.IndividualNameClientFragment
import app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.verify_otp.reducer.OtpEffect
import app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.verify_otp.reducer.OtpEvent
import app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.verify_otp.ui.content.AdaptiveContent
import app.metro.digital.leto.metro_android.general.InfoDialogFragment
import app.metro.digital.leto.metro_android.general.fragment.BaseComposeFragment
import app.metro.digital.leto.metro_android.models.corezoidmodels.data.Cardholder
import app.metro.digital.leto.metro_android.sms.SMSBroadcastReceiver
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.parametersOf
import unnamed.FragmentFocusController
import unnamed.OtpVerificationActions
import unnamed.OtpVerificationFragmentArgs
import unnamed.OtpVerificationUiState
import unnamed.SmsRetrieverInitializer
import unnamed.hideKeyboard
import unnamed.lastChars
import unnamed.obtainFocusController
import unnamed.restartGraph
import unnamed.resultLauncher
import unnamed.showToast
import www.metro.com.R

class OtpVerificationFragment : BaseComposeFragment<OtpVerificationViewModel, OtpVerificationUiState, OtpEffect>(
    initialState = OtpVerificationUiState()
) {

    /**
     * The activity is given as a lambda, so it is only looked up when the controller needs it;
     * onCreateView reads its suppressAutoFocus flag.
     */
    private val focusController: FragmentFocusController = obtainFocusController(this) { requireActivity() }

    /**
     * Starts true and is recomputed in onCreateView before the first composition reads it.
     */
    private var suppressAutoFocus = true

    /**
     * The whole arguments object from the navigation args is handed to the view model as its Koin
     * parameter.
     */
    override fun initViewModel(): OtpVerificationViewModel = getViewModel {
        parametersOf(args.arguments)
    }

    @Composable
    override fun renderScreenUi(state: OtpVerificationUiState) {
        OtpVerificationContent(state = state)
    }

    /**
     * Each effect maps to exactly one UI reaction, and some effects hide the keyboard first so it
     * does not sit over a dialog or the next screen.
     */
    override fun onSideEffect(effect: OtpEffect) {
        when (effect) {
            OtpEffect.Close -> {
                findNavController().popBackStack()
            }

            is OtpEffect.OpenHotLine -> {
                findNavController().navigate(
                    resId = R.id.action_otpVerificationFragment_to_hotLineFragment,
                    args = Bundle().apply {
                        // Only the Int value of the hot-line state travels in the Bundle, under
                        // the "hotLineState" key.
                        putInt(HOT_LINE_STATE, effect.state.value)
                    }
                )
            }

            is OtpEffect.ShowToast -> context?.let { it.showToast(effect.text.getAsString(it)) }
            is OtpEffect.ShowErrorInfoPopup -> {
                hideKeyboard()
                val params = InfoDialogFragment.Params.ParamsBuilder(type = InfoDialogFragment.Type.DS_SIMPLE)
                    .apply {
                        this.message = effect.text.getAsString(requireContext())
                        this.titleResId = R.string.good_string
                    }
                    .build()
                // The params travel under the "params" key, and all three dialogs on this screen
                // share the same fragment tag.
                InfoDialogFragment().apply { arguments = bundleOf("params" to params) }
                    .show(childFragmentManager, "InfoDialogFragment")
            }

            is OtpEffect.ShowOtpVerificationCodeTimeExpired -> {
                hideKeyboard()
                // The dialog below carries OTP_EXPIRED_DIALOG_RESULT_KEY, so its OnAction result
                // goes to otpExpiredDialogResult, which pops this screen.
                otpExpiredDialogResult.launch()
                val params = InfoDialogFragment.Params.ParamsBuilder(type = InfoDialogFragment.Type.DS_SIMPLE)
                    .apply {
                        this.message = getString(R.string.no_active_session_found)
                        this.titleResId = R.string.good_string
                        this.negativeButtonResId = R.string.cancel_text
                        // This must match the second key of otpExpiredDialogResult, or the action
                        // would not reach that handler.
                        this.resultKey = OTP_EXPIRED_DIALOG_RESULT_KEY
                    }
                    .build()
                InfoDialogFragment().apply { arguments = bundleOf("params" to params) }
                    .show(childFragmentManager, "InfoDialogFragment")
            }

            is OtpEffect.OpenSignUpVariant -> {
                val phoneNumber = effect.phone
                // With inclusive false, everything above unauthorizedProfileFragment is popped,
                // including this screen, while that fragment itself stays on the back stack.
                val navOptions = NavOptions.Builder()
                    .setPopUpTo(R.id.unauthorizedProfileFragment, inclusive = false)
                    .build()

                findNavController().navigate(
                    resId = R.id.action_otpVerificationFragment_to_signUpVariantFragment,
                    args = Bundle().apply { putString(PHONE_ARG_KEY, phoneNumber) },
                    navOptions = navOptions
                )
            }

            is OtpEffect.OpenEmailEnterScreen -> {
                // Date of birth and email are taken from the same cardholder that is passed whole,
                // so the next screen can prefill them.
                findNavController().navigate(
                    directions = OtpVerificationFragmentDirections.actionOtpVerificationFragmentToIndividualEmailFragment(
                        cardholder = effect.cardholder,
                        dateOfBirth = effect.cardholder.birthDate,
                        email = effect.cardholder.emailAddress,
                        flow = 2,
                        isCreateCard = true
                    )
                )
            }
            is OtpEffect.OpenIndividualGender -> {
                // Uses the same arguments as the email screen, but the destination is the gender
                // step.
                findNavController().navigate(
                    directions = OtpVerificationFragmentDirections.actionOtpVerificationFragmentToIndividualGenderFragment(
                        cardholder = effect.cardholder,
                        dateOfBirth = effect.cardholder.birthDate,
                        email = effect.cardholder.emailAddress,
                        flow = 2, isCreateCard = true
                    )
                )
            }

            is OtpEffect.RestartNavigation -> {
                hideKeyboard()
                // The keyboard is hidden before the graph restarts so it does not stay open over
                // the new start screen.
                restartGraph()
            }
            is OtpEffect.OpenNameClient -> {
                // The cardholder is stored first so onSaveInstanceState can keep it if this
                // fragment is recreated while the name screen is open. launch() runs before
                // navigate so the name screen's UpdateEvent reaches nameClientResult.
                cardholder = effect.cardholder
                nameClientResult.launch()
                findNavController().navigate(
                    directions = OtpVerificationFragmentDirections.actionOtpVerificationFragmentToIndividualNameClientFragment(
                        cardholder = effect.cardholder,
                        firstName = effect.cardholder.authPersonFirstName,
                        lastName = effect.cardholder.authPersonLastName,
                        dateOfBirth = effect.cardholder.birthDate,
                        email = effect.cardholder.emailAddress,
                        flow = 2, isCreateCard = true
                    )
                )
            }

            is OtpEffect.UpdateGooglePlayServices -> {
                // The dialog below uses GOOGLE_PLAY_SERVICES_DIALOG_RESULT_KEY, so its action is
                // routed to playServicesDialogResult.
                playServicesDialogResult.launch()
                val params = InfoDialogFragment.Params.ParamsBuilder(type = InfoDialogFragment.Type.DS_SIMPLE)
                    .apply {
                        this.message = getString(R.string.google_play_services_update_title)
                        this.titleResId = R.string.good_string
                        this.negativeButtonResId = R.string.google_play_services_update_negative_button
                        this.resultKey = GOOGLE_PLAY_SERVICES_DIALOG_RESULT_KEY
                    }
                    .build()
                InfoDialogFragment().apply { arguments = bundleOf("params" to params) }
                    .show(childFragmentManager, "InfoDialogFragment")
            }
        }
    }

    @Composable
    private fun OtpVerificationContent(state: OtpVerificationUiState) {
        // remember builds the actions once per composition lifetime, so recompositions driven by
        // state changes reuse the same method references into viewModel.
        val actions = remember {
            OtpVerificationActions(
                onBackClick = viewModel::onBackClicked,
                onOtpCodeInput = viewModel::onOtpCodeInput,
                onResendCodeClick = viewModel::onResendCodeClicked
            )
        }

        // suppressAutoFocus is read during composition, so its value from onCreateView controls
        // whether the first render grabs focus.
        AdaptiveContent(
            state = state,
            actions = actions,
            suppressAutofocusOnFirstRender = suppressAutoFocus
        )
    }

    /**
     * Держатель карты, переданный на экран имени клиента; сохраняется при пересоздании фрагмента.
     */
    private var cardholder: Cardholder? = null

    /**
     * Результат экрана имени клиента.
     */
    private val nameClientResult = resultLauncher(IndividualNameClientFragment.UpdateEvent) {
        // Tells the view model that the name-client step finished, so it can continue the flow.
        viewModel.dispatch(action = OtpEvent.InternalAction.IndividualNameClientChangedSuccess)
    }

    /**
     * Both dialog launchers listen on InfoDialogFragment.OnAction. The second key tells the
     * services dialog and the expired-code dialog apart.
     */
    private val playServicesDialogResult = resultLauncher(
        InfoDialogFragment.OnAction,
        GOOGLE_PLAY_SERVICES_DIALOG_RESULT_KEY
    ) {
        // The services dialog's action retries sending the code by the same path the resend button
        // uses.
        viewModel.onResendCodeClicked()
    }
    private val otpExpiredDialogResult = resultLauncher(
        InfoDialogFragment.OnAction,
        OTP_EXPIRED_DIALOG_RESULT_KEY
    ) {
        // Acting on the expired-session dialog leaves this screen, because the current code can no
        // longer be verified.
        findNavController().popBackStack()
    }

    /**
     * Resolved lazily from the fragment's arguments when first read, which happens in
     * initViewModel.
     */
    private val args: OtpVerificationFragmentArgs by navArgs()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On first creation the Bundle is null, so cardholder stays null. API 33 and above use the
        // typed getParcelable overload, and older versions use the untyped one.
        cardholder = savedInstanceState?.let { bundle ->
            if (Build.VERSION.SDK_INT >= 33) {
                bundle.getParcelable(PENDING_CARDHOLDER_KEY, Cardholder::class.java)
            } else {
                bundle.getParcelable<Cardholder>(PENDING_CARDHOLDER_KEY)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // On first creation savedInstanceState is null, so autofocus is suppressed. After
        // recreation, the focus controller's own flag decides instead.
        suppressAutoFocus = savedInstanceState == null || focusController.suppressAutoFocus
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        SmsRetrieverInitializer.initialize(
            activity = requireContext(),
            smsListener = object : SmsRetrieverInitializer.SmsListener {
                override fun onSmsReceived(otp: String) {
                    // Only the last four digits of the SMS form the code
                    val filteredOtp = otp.filter { it.isDigit() }.lastChars(4)
                    // The SMS code goes through the same Input action as typed digits, so the view
                    // model handles both the same way.
                    viewModel.dispatch(OtpEvent.Action.Input(otp = filteredOtp), false)
                }
            }
        )
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // A null cardholder is saved when no name-screen navigation happened, and onCreate then
        // restores null.
        outState.putParcelable(PENDING_CARDHOLDER_KEY, cardholder)
    }

    override fun onStop() {
        super.onStop()
        // During a configuration change the keyboard is left alone, so it is not closed just
        // because the screen rotates.
        if (activity?.isChangingConfigurations == true) return
        hideKeyboard()
    }

    override fun onDestroyView() {
        // The listeners held on SMSBroadcastReceiver are nulled so no SMS or timeout callback
        // stays attached once this view is gone.
        SMSBroadcastReceiver.smsListener = null
        SMSBroadcastReceiver.timeoutListener = null
        // As in onStop, the keyboard is only hidden when the destruction is not caused by a
        // configuration change.
        if (activity?.isChangingConfigurations != true) {
            hideKeyboard()
        }
        super.onDestroyView()
    }

    companion object {
        /**
         * These Bundle keys must match what the sign-up variant and hot-line destinations read.
         */
        private const val PHONE_ARG_KEY = "phone"
        private const val HOT_LINE_STATE = "hotLineState"
        /**
         * Distinct result keys stop the two dialogs that share OnAction from firing each
         * other's handler.
         */
        private const val GOOGLE_PLAY_SERVICES_DIALOG_RESULT_KEY = "otp_verification_google_play_services_dialog"
        private const val OTP_EXPIRED_DIALOG_RESULT_KEY = "otp_verification_otp_expired_dialog"
        /**
         * Links the write in onSaveInstanceState to the read in onCreate.
         */
        private const val PENDING_CARDHOLDER_KEY = "pending_cardholder"
    }
}
