/*
 * Collects a phone number through a masked field, keeps Next enabled only while the text fills the
 * whole mask, and hands the digits to IndividualPhonePresenter. The presenter answers through the
 * IndividualPhoneView methods here. They navigate to the code step, the hot-line screen, the auth
 * graph's profile-entry screens or the shops graph, or they show a simple info dialog. The
 * loginCompleteNavigation argument this fragment receives is passed on unchanged to the code step.
 * Next's enabled state is set both by the text watcher and by enableSpinner, and both use the same
 * full-length check.
 */
package app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.individualphone.view

import android.app.PendingIntent
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.IntentSender
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.metro.digital.leto.metro_android.authorization.LoginCompleteNavigation
import app.metro.digital.leto.metro_android.core.navigation.findMainNavigationController
import app.metro.digital.leto.metro_android.core.navigation.tryNavigate
import app.metro.digital.leto.metro_android.core.rx.Resource
import app.metro.digital.leto.metro_android.databinding.FragmentIndividualPhoneBinding
import app.metro.digital.leto.metro_android.flow.prelogin.AuthNavigation
import app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.hotline.HotLineFragmentState
import app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.individualphone.presenter.IndividualPhonePresenter
import app.metro.digital.leto.metro_android.general.BaseBindingFragment
import app.metro.digital.leto.metro_android.general.InfoDialogFragment
import app.metro.digital.leto.metro_android.models.corezoidmodels.result.ResultCardInformation
import moxy.ktx.moxyPresenter
import org.koin.android.ext.android.get
import www.metro.com.R

/**
 * Phone-entry step of sign-in, which the other screens' "sign in" opens (AuthNavigation.Login).
 * It sends the number once the masked number is complete (or on Next) and goes on to the code step with the way the caller asked the
 * sign-in to complete.
 */
class IndividualPhoneFragment : BaseBindingFragment<FragmentIndividualPhoneBinding>(FragmentIndividualPhoneBinding::inflate),
    IndividualPhoneView {

    /**
     * The presenter is resolved from Koin inside moxyPresenter, so Moxy, not this fragment, owns
     * its lifetime.
     */
    private val presenter by moxyPresenter { get<IndividualPhonePresenter>() }

    /**
     * Read lazily from the fragment arguments. Only loginCompleteNavigation is used, in
     * openIndividualCodeFragment.
     */
    private val navArgs: IndividualPhoneFragmentArgs by navArgs()

    /**
     * This is a plain field that is never written to the saved-state bundle, so a new fragment
     * instance starts with it false.
     */
    private var autoHintRequested = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            phoneNumEditText.setMask(PHONE_MASK)
            // Next starts disabled, and afterTextChanged is the only listener that turns it on
            // from typing.
            nextButton.isEnabled = false
            backButton.setOnClickListener { requireActivity().onBackPressed() }
            phoneNumEditText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(editable: Editable) {
                    // Length of a fully entered masked phone number
                    val isButtonEnabled = (binding.phoneNumEditText.length() == PHONE_MASK.length).also {
                        binding.nextButton.isEnabled = it
                    }
                    // autoHintRequested sends the number only once per completed entry. Further
                    // text changes while it stays at full length do not resend it.
                    if (isButtonEnabled && !autoHintRequested) {
                        requestPhoneSuggestion()
                        autoHintRequested = true
                    }
                    // Clearing the flag when the text drops below full length means deleting a
                    // digit and retyping it sends the number again.
                    if (!isButtonEnabled) autoHintRequested = false
                }

            })

            infoLabel.setOnClickListener { showPopupDialog(R.string.identification_user_warning) }

            // Next ignores autoHintRequested, so pressing it sends the number again even after the
            // automatic send.
            nextButton.setOnClickListener {
                requestPhoneSuggestion()
            }
        }
    }

    fun requestPhoneSuggestion() {
        // The mask's spaces, brackets and dashes are left out: "+7 (999) 000-00-01" is sent as
        // "79990000001".
        val phone = binding.phoneNumEditText.text.toString().filter(Char::isDigit)
        presenter.sendPhoneNumber(phone, null)
    }

    override fun enableSpinner(isEnable: Boolean) {
        // While the spinner runs, Next is disabled. When the spinner stops, the full-length rule
        // applies again, so 17 characters still leave Next disabled.
        binding.nextButton.isEnabled = !isEnable && binding.phoneNumEditText.length() == PHONE_MASK.length
    }

    override fun showPopupDialog(idStringRes: Int) {
        val params = InfoDialogFragment.Params.ParamsBuilder(InfoDialogFragment.Type.SIMPLE).apply {
            message = getString(idStringRes)
            positiveButtonText = R.string.good_string
        }.build()
        // The dialog goes into childFragmentManager under InfoDialogFragment.TAG.
        InfoDialogFragment.newInstance(params).show(childFragmentManager, InfoDialogFragment.TAG)
    }

    /**
     * The PendingIntent's IntentSender is started with request code SMS_GOOGLE_API_REQUEST_CODE
     * (100), no fill-in intent, zero flags and an empty options bundle.
     */
    override fun requestHint(pendingIntent: PendingIntent) {
        try {
            // A missing picker activity shows no hint and the user types the number by hand.
            startIntentSenderForResult(
                pendingIntent.intentSender, SMS_GOOGLE_API_REQUEST_CODE, null, 0, 0, 0, Bundle.EMPTY
            )
        } catch (exception: ActivityNotFoundException) {
        } catch (exception: IntentSender.SendIntentException) {
        }
    }

    /**
     * This reuses the simple info dialog, passing a title string resource as its message.
     */
    override fun updateGooglePlayServices() = showPopupDialog(R.string.google_play_services_update_title)

    override fun openIndividualCodeFragment(phone: String) {
        // The phone string comes from the presenter, and the caller's loginCompleteNavigation
        // travels with it unchanged.
        findNavController().navigate(
            IndividualPhoneFragmentDirections.actionIndividualPhoneFragmentToIndividualCodeFragment(phone, navArgs.loginCompleteNavigation)
        )
    }

    /**
     * The no-argument variant always reports HotLineFragmentState.UnknownError.
     */
    override fun openHotLineScreen() = openHotLineScreen(HotLineFragmentState.UnknownError)

    override fun openHotLineScreen(hotLineFragmentState: HotLineFragmentState) {
        // Only the state's stateNum integer crosses into the hot-line destination.
        findNavController().navigate(IndividualPhoneFragmentDirections.actionIndividualPhoneFragmentToHotLineFragment(hotLineFragmentState.stateNum))
    }

    private fun openAuth(navigation: AuthNavigation) {
        // The AuthNavigation value goes to the auth graph in a bundle under the key "navigation".
        findNavController().navigate(R.id.auth_graph, bundleOf("navigation" to navigation))
    }

    override fun openEmailEnterScreen(callback: () -> Unit) {
        // The callback runs synchronously right after navigate returns. The three open*EnterScreen
        // methods pass the same argument list and differ only in the AuthNavigation subclass.
        openAuth(AuthNavigation.IndividualEmail(null, null, null, null, 0, false, false, true))
        callback()
    }

    override fun openBirthDateEnterScreen(callback: () -> Unit) {
        openAuth(AuthNavigation.IndividualGender(null, null, null, null, 0, false, false, true))
        callback()
    }

    override fun openNameEnterScreen(callback: () -> Unit) {
        openAuth(AuthNavigation.IndividualName(null, null, null, null, 0, false, false, true))
        callback()
    }

    override fun showIncompleteCardholderInfoState() = openHotLineScreen(HotLineFragmentState.IncompleteCardholderInfo)

    override fun showFavoriteStoreFragment() {
        findNavController().tryNavigate(R.id.shops_graph)
    }

    /**
     * onSuccessAction is ignored, and this behaves exactly like showFavoriteStoreFragment.
     */
    override fun openFavoriteStoreFragment(onSuccessAction: Int) = showFavoriteStoreFragment()

    /**
     * loginCompleteNavigation is ignored here; the call only shows the main navigation.
     */
    override fun showNavigation(loginCompleteNavigation: LoginCompleteNavigation) = findMainNavigationController().showNavigation()

    /**
     * This screen shows no card; the card's information belongs to the signed-in profile.
     */
    override fun showResultCardInformation(result: Resource<out ResultCardInformation>, lkStatus: Boolean) = Unit

    override fun openAlcoclub(uri: Uri) {
        // The uri is handed to whichever app handles ACTION_VIEW for it.
        startActivity(Intent(Intent.ACTION_VIEW, uri))
    }

    companion object {
        /**
         * Each "#" slot takes one digit, giving ten digits after the fixed "+7" prefix, 18
         * characters in total.
         */
        const val PHONE_MASK = "+7 (###) ###-##-##"
        /**
         * This request code tags the activity result produced by requestHint's picker.
         */
        const val SMS_GOOGLE_API_REQUEST_CODE = 100
    }
}
