/*
 * Runs the signed-out profile tab as a Moxy view. The phone field's length gates the Continue
 * button, and submitPhone passes the bare digits to the presenter. The presenter answers through
 * the view methods, most of which route through openAuth into auth_graph, each with a different
 * AuthNavigation case under the "navigation" key. The FAQ, feedback and stores buttons navigate on
 * their own without the presenter.
 */
package app.metro.digital.leto.metro_android.flow.profile.unauthorized_profile_screen.view

import android.app.PendingIntent
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.IntentSender
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.core.os.bundleOf
import androidx.core.widget.addTextChangedListener
import androidx.navigation.fragment.findNavController
import app.metro.digital.leto.metro_android.authorization.LoginCompleteNavigation
import app.metro.digital.leto.metro_android.core.navigation.tryNavigate
import app.metro.digital.leto.metro_android.core.rx.Resource
import app.metro.digital.leto.metro_android.flow.feedback.FeedbackNavigation
import app.metro.digital.leto.metro_android.flow.prelogin.AuthNavigation
import app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.hotline.HotLineFragmentState
import app.metro.digital.leto.metro_android.flow.profile.unauthorized_profile_screen.presenter.UnauthorizedProfilePresenter
import app.metro.digital.leto.metro_android.databinding.FragmentUnauthorizedProfileBinding
import app.metro.digital.leto.metro_android.general.BaseBindingFragment
import app.metro.digital.leto.metro_android.general.InfoDialogFragment
import app.metro.digital.leto.metro_android.models.corezoidmodels.result.ResultCardInformation
import moxy.ktx.moxyPresenter
import org.koin.android.ext.android.get
import www.metro.com.R

/**
 * The profile tab of a signed-out customer: the phone number (in the field's "+7 (###) ###-##-##"
 * mask) signs in through a one-time code; the links open the questions, a message to support and
 * the stores.
 */
class UnauthorizedProfileFragment :
    BaseBindingFragment<FragmentUnauthorizedProfileBinding>(FragmentUnauthorizedProfileBinding::inflate),
    UnauthorizedProfileView {

    /**
     * The presenter is built by Koin's get inside Moxy's moxyPresenter delegate, so the delegate,
     * not this fragment, decides when it is created.
     */
    private val presenter by moxyPresenter { get<UnauthorizedProfilePresenter>() }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            etInput.setMask(PHONE_MASK)
            // Continue is enabled only while the field holds the whole masked number.
            btnContinue.isEnabled = etInput.length() == PHONE_LENGTH
            // This check reruns after every edit, so deleting one digit from a full number
            // disables Continue again.
            etInput.addTextChangedListener(afterTextChanged = { btnContinue.isEnabled = etInput.length() == PHONE_LENGTH })
            etInput.setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_DONE && btnContinue.isEnabled) {
                    submitPhone()
                }
                // Returning false leaves the editor action unconsumed, so the keyboard's default
                // handling for it still runs after submitPhone.
                false
            }
            btnContinue.setOnClickListener { submitPhone() }
            btnFaq.setOnClickListener {
                findNavController().tryNavigate(R.id.action_unauthorizedProfileFragment_to_faqsFragment)
            }
            btnFeedback.setOnClickListener {
                // A guest's message starts at the phone step.
                findNavController().tryNavigate(R.id.feedback_graph, bundleOf("navigation" to FeedbackNavigation.Name(null)))
            }
            btnMalls.setOnClickListener { findNavController().tryNavigate(R.id.shops_graph) }
        }
    }

    fun submitPhone() {
        // The mask's spaces, brackets and dashes are left out: "+7 (999) 000-00-01" is sent
        // as "79990000001".
        presenter.sendPhoneNumber(binding.etInput.text.toString().filter(Char::isDigit), null)
    }

    private fun openAuth(navigation: AuthNavigation) {
        // Every AuthNavigation opened from this screen travels in this bundle under the
        // "navigation" key.
        findNavController().navigate(R.id.auth_graph, bundleOf("navigation" to navigation))
    }

    override fun enableSpinner(isEnable: Boolean) {
        // The button stays off while the spinner runs. Once it stops, the button follows the same
        // rule as the field: with isEnable false and all 18 mask characters typed it turns on,
        // while a shorter entry keeps it off.
        binding.btnContinue.isEnabled = !isEnable && binding.etInput.length() == PHONE_LENGTH
    }

    override fun showPopupDialog(idStringRes: Int) {
        val params = InfoDialogFragment.Params.ParamsBuilder(InfoDialogFragment.Type.SIMPLE).apply {
            message = getString(idStringRes)
            positiveButtonText = R.string.good_string
        }.build()
        // Showing the dialog on childFragmentManager ties it to this fragment rather than to the
        // activity.
        InfoDialogFragment.newInstance(params).show(childFragmentManager, InfoDialogFragment.TAG)
    }

    /**
     * The variant without arguments falls back to UnknownError.
     */
    override fun openHotLineScreen() = openHotLineScreen(HotLineFragmentState.UnknownError)

    override fun openHotLineScreen(hotLineFragmentState: HotLineFragmentState) =
        openAuth(AuthNavigation.HotLine(hotLineFragmentState.stateNum))

    override fun openIndividualCodeFragment(phone: String) = openAuth(AuthNavigation.IndividualCode(phone))

    override fun updateGooglePlayServices() = showPopupDialog(R.string.google_play_services_update_title)

    override fun requestHint(pendingIntent: PendingIntent) {
        try {
            // The picker's result comes back under REQUEST_PHONE_HINT. No fill-in intent, zero
            // flags and no options are passed.
            startIntentSenderForResult(pendingIntent.intentSender, REQUEST_PHONE_HINT, null, 0, 0, 0, null)
        } catch (e: ActivityNotFoundException) {
            // Without a picker the customer types the number.
        } catch (e: IntentSender.SendIntentException) {
            // Without a picker the customer types the number.
        }
    }

    override fun openEmailEnterScreen(callback: () -> Unit) {
        // The callback runs right after navigate returns. The three data-entry screens below get
        // identical arguments: four nulls, 0, false, false, true.
        openAuth(AuthNavigation.IndividualEmail(null, null, null, null, 0, false, false, true))
        callback()
    }

    override fun openBirthDateEnterScreen(callback: () -> Unit) {
        // A birth-date request opens the IndividualGender step.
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
     * onSuccessAction is ignored, and the stores graph opens the same way as
     * showFavoriteStoreFragment.
     */
    override fun openFavoriteStoreFragment(onSuccessAction: Int) = showFavoriteStoreFragment()

    override fun showNavigation(loginCompleteNavigation: LoginCompleteNavigation) =
        openAuth(AuthNavigation.Login(loginCompleteNavigation))

    /**
     * This screen shows no card; the card's information belongs to the signed-in profile.
     */
    override fun showResultCardInformation(result: Resource<out ResultCardInformation>, lkStatus: Boolean) = Unit

    override fun openAlcoclub(uri: Uri) {
        // The uri opens in whichever app handles ACTION_VIEW for it.
        startActivity(Intent(Intent.ACTION_VIEW, uri))
    }

    private companion object {
        const val PHONE_MASK = "+7 (###) ###-##-##"
        /**
         * The constant counts the mask's characters, so it is 18, which holds 11 digits.
         */
        const val PHONE_LENGTH = PHONE_MASK.length
        const val REQUEST_PHONE_HINT = 100
    }
}
