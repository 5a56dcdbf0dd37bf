/*
 * Fragment for the call-based verification step of individual sign-up. It creates
 * CallVerificationViewModel with the navigation arguments, renders OtpScaffold from OtpUiState,
 * and forwards the back, call, number and SMS-retry actions to the view model. Each OtpSideEffect
 * the view model emits is handled in onSideEffect and becomes a navigation, a dialog, a toast or a
 * dial intent. Resume and pause are reported to the view model as messages. pendingCardholder is
 * set when the name screen opens, cleared when that screen's UpdateEvent result arrives, and saved
 * and restored through the instance-state bundle under "pending_cardholder".
 */
package app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.verify_call.ui

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.core.os.bundleOf
import androidx.navigation.fragment.navArgs
import androidx.navigation.navOptions
import app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.individualnameclient.view.IndividualNameClientFragment
import app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.verify_call.CallVerificationViewModel
import app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.verify_call.verifystate.OtpSideEffect
import app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.verify_call.verifystate.VerifyCallMessage
import app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.verify_otp.ui.OtpVerificationArguments
import app.metro.digital.leto.metro_android.general.InfoDialogFragment
import app.metro.digital.leto.metro_android.general.fragment.BaseComposeFragment
import app.metro.digital.leto.metro_android.models.corezoidmodels.data.Cardholder
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.parametersOf
import unnamed.ActionCallVerificationToIndividualEmail
import unnamed.ActionCallVerificationToIndividualGender
import unnamed.ActionCallVerificationToIndividualName
import unnamed.ActionCallVerificationToOtpVerification
import unnamed.CallVerificationFragmentArgs
import unnamed.FragmentTextHelper
import unnamed.NavigationHelper
import unnamed.NavigationRestarter
import unnamed.OtpScaffold
import unnamed.OtpUiActions
import unnamed.OtpUiState
import unnamed.navigateIfPresent
import app.metro.digital.leto.metro_android.core.fragment.result.registry.registerListenerForFragmentResult
import unnamed.toastLong
import www.metro.com.R

class CallVerificationFragment :
    BaseComposeFragment<OtpUiState, CallVerificationViewModel>(
        OtpUiState()
    ) {

    // Kept (also across recreation) while the name screen is open
    private var pendingCardholder: Cardholder? = null

    /**
     * Listener for the name screen's UpdateEvent result. subscribe() is called on it in the
     * OpenNameEnterScreen branch, and any result clears pendingCardholder without reading the
     * payload.
     */
    private val individualNameClientRequest =
        registerListenerForFragmentResult(IndividualNameClientFragment.UpdateEvent) { _, _ ->
            pendingCardholder = null
        }

    /**
     * The key it subscribes under equals the argKey set on the Play Services dialog below, which
     * ties that dialog's result to this registry. The result itself is ignored.
     */
    private val googlePlayServicesDialog =
        registerListenerForFragmentResult(InfoDialogFragment.OnAction) { _, _ ->
        }

    /**
     * The key it subscribes under equals the argKey on the expired-session dialog below. Its result is ignored too.
     */
    private val otpExpiredDialog =
        registerListenerForFragmentResult(InfoDialogFragment.OnAction) { _, _ ->
        }

    /**
     * The navArgs delegate reads the fragment arguments when first accessed. The first access is
     * in injectViewModel, so the arguments must be attached by then.
     */
    private val args by navArgs<CallVerificationFragmentArgs>()


    /**
     * Object cases such as NavigateBack are matched by equality and data cases by "is". Each
     * branch reads only its own effect's fields.
     */
    override fun onSideEffect(effect: OtpSideEffect) {
        when (effect) {
            OtpSideEffect.NavigateBack -> {
                // Pops only the top entry, which returns to the screen below this one.
                NavigationHelper.findNavController(this).popBackStack()
            }

            is OtpSideEffect.OpenOtpVerification -> {
                // Passes the effect's phone and OTP method info, with null and true as the last
                // two positional values.
                val argumentsParce = OtpVerificationArguments(
                    effect.phone,
                    effect.otpMethodInfo,
                    null,
                    true
                )
                val action = ActionCallVerificationToOtpVerification(argumentsParce)
                navigateIfPresent(NavigationHelper.findNavController(this), action)
            }

            is OtpSideEffect.ShowErrorInfoPopup -> {
                // Hides the soft keyboard first, so the dialog does not appear under an open
                // keyboard.
                FragmentTextHelper.hideKeyboard(this)
                // Single simple dialog whose message comes from the effect's text, resolved
                // against the context, and whose cancel button uses good_string. Unlike the two
                // other dialogs, it sets no argKey and subscribes no listener.
                val params = InfoDialogFragment.Params.ParamsBuilder(InfoDialogFragment.Type.DS_SIMPLE).apply {
                    message = effect.text.getAsString(requireContext())
                    cancelText = R.string.good_string
                }.build()
                // Params travel in the arguments bundle under "params". All three dialogs here
                // share the tag "InfoDialogFragment".
                InfoDialogFragment().apply {
                    arguments = bundleOf("params" to params)
                }.show(childFragmentManager, "InfoDialogFragment")
            }

            is OtpSideEffect.OpenSignUpVariant -> {
                val phone = effect.phone
                // popUpTo with inclusive false removes the destinations above
                // unauthorizedProfileFragment but keeps that screen beneath the sign-up variant.
                // launchSingleTop false allows a new instance even if one is already on top.
                val navOptions = navOptions {
                    launchSingleTop = false
                    popUpTo(R.id.unauthorizedProfileFragment) {
                        inclusive = false
                    }
                }
                val navController = NavigationHelper.findNavController(this)
                val currentDestination = navController.currentDestination
                // getAction returns null when neither the current destination nor its parent graph
                // declares this action. In that case the effect is dropped without navigating.
                if (currentDestination?.getAction(R.id.action_callVerificationFragment_to_signUpVariantFragment) != null) {
                    // The phone goes in a plain bundle under "phone" instead of a typed action.
                    val bundle = android.os.Bundle().apply { putString("phone", phone) }
                    navController.navigate(
                        R.id.action_callVerificationFragment_to_signUpVariantFragment,
                        bundle,
                        navOptions
                    )
                }
            }

            is OtpSideEffect.OpenEmailEnterScreen -> {
                val authPerson = effect.cardholder
                // The cardholder is passed along with its own birth date and email as separate
                // values, then 2 and true. The gender and name actions use the same trailing
                // values.
                val action = ActionCallVerificationToIndividualEmail(
                    authPerson,
                    authPerson.birthDate,
                    authPerson.emailAddress,
                    2,
                    true,
                )
                navigateIfPresent(NavigationHelper.findNavController(this), action)
            }

            is OtpSideEffect.OpenBirthDateEnterScreen -> {
                val authPerson = effect.cardholder
                // Uses the gender action with the same argument order as the email branch.
                val action = ActionCallVerificationToIndividualGender(
                    authPerson,
                    authPerson.birthDate,
                    authPerson.emailAddress,
                    2,
                    true,
                )
                navigateIfPresent(NavigationHelper.findNavController(this), action)
            }

            is OtpSideEffect.OpenNameEnterScreen -> {
                val cardholder = effect.cardholder
                // The cardholder is stored and the listener subscribed before navigating. This
                // lets the state survive recreation while the name screen is open, and lets the
                // name screen's result reach the listener that clears it.
                pendingCardholder = cardholder
                individualNameClientRequest.subscribe()
                // Unlike the email and gender actions, this one also passes the first and last
                // name.
                val action = ActionCallVerificationToIndividualName(
                    cardholder,
                    cardholder.authPersonFirstName,
                    cardholder.authPersonLastName,
                    cardholder.birthDate,
                    cardholder.emailAddress,
                    2,
                    true
                )
                navigateIfPresent(NavigationHelper.findNavController(this), action)
            }

            OtpSideEffect.RestartNavigation -> {
                FragmentTextHelper.hideKeyboard(this)
                // Hides the keyboard, then hands this fragment to NavigationRestarter.
                NavigationRestarter.restartNavigation(this)
            }

            is OtpSideEffect.OpenHotLineScreen -> {
                // The state is passed as its int value under "hotLineState". The same getAction
                // guard as the sign-up variant branch skips navigation when the action is not
                // reachable.
                val hotLineStateValue = effect.state.value
                val navController = NavigationHelper.findNavController(this)
                val currentDestination = navController.currentDestination
                if (currentDestination?.getAction(R.id.action_callVerificationFragment_to_hotLineFragment) != null) {
                    val bundle = Bundle().apply {
                        putInt("hotLineState", hotLineStateValue)
                    }
                    // No navOptions are passed here, so the existing back stack stays as it is.
                    navController.navigate(R.id.action_callVerificationFragment_to_hotLineFragment, bundle)
                }
            }

            OtpSideEffect.ShowOtpVerificationCodeTimeExpired -> {
                FragmentTextHelper.hideKeyboard(this)
                // The subscription happens before show, so the listener is in place before the
                // dialog can return a result.
                otpExpiredDialog.subscribe("call_verification_otp_expired_dialog")
                val params = InfoDialogFragment.Params.ParamsBuilder(InfoDialogFragment.Type.DS_SIMPLE).apply {
                    // The message is a fixed string, not taken from the effect. Two buttons are
                    // shown: good_string as cancel and cancel_text as negative.
                    message = getString(R.string.no_active_session_found)
                    cancelText = R.string.good_string
                    negativeText = R.string.cancel_text
                    argKey = "call_verification_otp_expired_dialog"
                }.build()
                InfoDialogFragment().apply {
                    arguments = bundleOf("params" to params)
                }.show(childFragmentManager, "InfoDialogFragment")
            }

            is OtpSideEffect.ShowToast -> {
                // With a safe call, the argument is evaluated only when context is non-null.
                // requireContext therefore runs only while the fragment is attached, and the toast
                // is skipped otherwise.
                context?.toastLong(effect.text.getAsString(requireContext()))
            }

            OtpSideEffect.UpdateGooglePlayServices -> {
                // Same order as the expired-session dialog: subscribe under the key, then show a
                // dialog whose argKey matches it.
                googlePlayServicesDialog.subscribe("call_verification_google_play_services_dialog")
                val params = InfoDialogFragment.Params.ParamsBuilder(InfoDialogFragment.Type.DS_SIMPLE).apply {
                    message = getString(R.string.google_play_services_update_title)
                    cancelText = R.string.good_string
                    negativeText = R.string.google_play_services_update_negative_button
                    argKey = "call_verification_google_play_services_dialog"
                }.build()
                InfoDialogFragment().apply {
                    arguments = bundleOf("params" to params)
                }.show(childFragmentManager, "InfoDialogFragment")
            }

            is OtpSideEffect.DialNumber -> {
                val phone = effect.phoneNumber
                // Only an empty string goes straight to the toast. Text with spaces passes the
                // check and is trimmed at the ends only, so " 123 " becomes "tel:123", while inner
                // spaces stay.
                if (phone.isNotEmpty()) {
                    try {
                        // ACTION_DIAL opens the dialer with the number filled in and does not
                        // place the call itself.
                        val intent = Intent(Intent.ACTION_DIAL).apply {
                            data = Uri.parse("tel:${phone.trim()}")
                        }
                        startActivity(intent)
                    } catch (e: Exception) {
                        context?.toastLong(getString(R.string.something_went_wrong))
                    }
                } else {
                    context?.toastLong(getString(R.string.something_went_wrong))
                }
            }
        }
    }

    /**
     * Koin resolves the view model with the navigation args as its single parameter. Reading args
     * here triggers the navArgs delegate.
     */
    override fun injectViewModel() =
        getViewModel<CallVerificationViewModel>(parameters = {
            parametersOf(args)
        })

    @Composable
    @SuppressLint("ComposableNaming")
    override fun renderContent(state: OtpUiState) {
        // The SuppressLint covers the lower-case name that a Composable override must keep.
        CallVerificationContent(state)
    }

    @Composable
    fun CallVerificationContent(
        uiState: OtpUiState,
    ) {
        // remember with no keys builds OtpUiActions once per composition entry. The method
        // references are bound to the viewModel instance present at that first composition.
        val actions = remember {
            OtpUiActions(
                viewModel::onBackClicked,
                viewModel::onCallClicked,
                viewModel::onPhNumberClicked,
                viewModel::onSmsRetryClicked,
            )
        }
        // The third argument of OtpScaffold is passed as null.
        OtpScaffold(uiState, actions, null)
    }



    override fun onResume() {
        super.onResume()
        // Resume is dispatched after super.onResume and pause before super.onPause, so the view
        // model hears of both only while the fragment is resumed. Both pass false as the second
        // argument.
        viewModel.dispatch(VerifyCallMessage.Ui.OnLifecycleResume, false)
    }

    override fun onPause() {
        viewModel.dispatch(VerifyCallMessage.Ui.OnLifecyclePause, false)
        super.onPause()
    }

    @Suppress("DEPRECATION", "UNCHECKED_CAST")
    override fun onCreate(savedInstanceState: android.os.Bundle?) {
        super.onCreate(savedInstanceState)
        // pendingCardholder is null on first creation. On API 33 and later the typed getParcelable
        // overload is used; older versions use the untyped one, hence the DEPRECATION suppression.
        pendingCardholder = savedInstanceState?.let {
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable("pending_cardholder", Cardholder::class.java)
            } else {
                it.getParcelable("pending_cardholder")
            }
        }
    }

    override fun onSaveInstanceState(outState: android.os.Bundle) {
        super.onSaveInstanceState(outState)
        // Written even when null, so a restore then yields null again.
        outState.putParcelable("pending_cardholder", pendingCardholder)
    }

    override fun onStop() {
        super.onStop()
        // The keyboard is hidden both here and in onDestroyView, so it is also closed when the
        // fragment stops without its view being destroyed.
        FragmentTextHelper.hideKeyboard(this)
    }

    override fun onDestroyView() {
        FragmentTextHelper.hideKeyboard(this)
        super.onDestroyView()
    }
}
