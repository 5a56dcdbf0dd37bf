/*
 * Runs the birthday step of individual sign-up. The user picks a date, and the Next button stays
 * disabled until the date view returns a value; tapping Next hands that value to the presenter's
 * checkBirthday. In onCreate the fragment passes its navigation arguments and card holder to the
 * presenter. After that it carries out the presenter's outcomes as navigation: to the email step,
 * the sign-up error screen or the hot line screen, or back with an UpdateEvent result. On the
 * first creation of a pre-registration screen, a missing-birth-date dialog is shown before any
 * input.
 */
package app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.individualgender.view

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.navigation.fragment.navArgs
import app.metro.digital.leto.metro_android.core.fragment.result.FragmentResult
import app.metro.digital.leto.metro_android.core.fragment.result.FragmentResultController
import app.metro.digital.leto.metro_android.core.fragment.result.getActivityFragmentResultOwner
import app.metro.digital.leto.metro_android.databinding.FragmentIndividualGenderBinding
import app.metro.digital.leto.metro_android.flow.prelogin.signuperror.view.SignUpErrorFragmentType
import app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.hotline.HotLineOption
import app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.individualemail.view.IndividualEmailFragment
import app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.individualgender.presenter.IndividualGenderPresenter
import app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.view.BasePreLoginFragment
import app.metro.digital.leto.metro_android.general.InfoDialogFragment
import app.metro.digital.leto.metro_android.helpers.KeyboardHelper
import moxy.ktx.moxyPresenter
import org.koin.android.ext.android.getKoin
import unnamed.TextFieldHelper
import www.metro.com.R

class IndividualGenderFragment : BasePreLoginFragment<FragmentIndividualGenderBinding>(
    FragmentIndividualGenderBinding::inflate
),
    IndividualGenderView {

    /**
     * Sent from toBack so the previous screen can react when the user leaves this step.
     */
    object UpdateEvent : FragmentResult.ValueUnit("individual_gender_client_fragment_update_result")

    /**
     * These are read lazily from the navigation arguments, and onCreate copies them into the
     * presenter before any view callback needs them.
     */
    private val args by navArgs<IndividualGenderFragmentArgs>()

    private val presenter by moxyPresenter {
        getKoin().get<IndividualGenderPresenter>()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The presenter gets these before the view exists, so both the date preset in the post
        // block and checkBirthday see the real arguments instead of its empty default.
        presenter.args = args
        presenter.cardholder = args.cardholder
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // On a configuration change this returns at once and leaves the keyboard alone. Only a
        // real teardown of the view hides it.
        activity?.takeIf { it.isChangingConfigurations }?.let {
            return
        }
        KeyboardHelper.hideKeyboard(context, view)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A null savedInstanceState means this is the first creation, so the dialog does not
        // reappear after a restore. The tag lookup stops a second dialog being added while one is
        // already attached.
        if (args.isPreRegistration && savedInstanceState == null && childFragmentManager.findFragmentByTag("InfoDialogFragment") == null) {
            val infoDialog: InfoDialogFragment.Params = InfoDialogFragment.Params.Builder(InfoDialogFragment.Type.SIMPLE)
                .description(getString(R.string.missing_birth_date))
                .rightText(R.string.ok_message)
                .create()
            val dialog: InfoDialogFragment = InfoDialogFragment()
            dialog.setArguments(bundleOf(Pair("params", infoDialog)));
            dialog.show(childFragmentManager, "InfoDialogFragment")
        }

        binding.backButton.setOnClickListener {
            navController.navigateUp()
        }

        with(binding.birthdayDateView) {
            // Inflates the clickable date field into the birthday view
            val birthdayTextView = View.inflate(context, R.layout.fragment_individual_gender_birthday_item, this)
                .findViewById<TextView>(R.id.birthdayTextView)
            // The inflated text field becomes the view's dateView. The birthday view itself
            // handles taps on it, so tapping the text opens its date input.
            dateView = birthdayTextView
            birthdayTextView?.setOnClickListener(this)

            // The listener runs on each date change and keeps the Next button in step with the
            // current value.
            listener = {
                updateNextButtonState()
            }

            // This is deferred with post so it runs after the field above is set up. If the
            // arguments carry a date, it is applied first; either way, the button state is
            // refreshed once.
            post {
                presenter.getCurrentDateForInputDialog()?.let {
                    setBirthDate(it)
                }
                updateNextButtonState()
            }
        }

        binding.nextButton.setOnClickListener {
            // A null date is possible here, and the presenter answers it with the missing-date
            // popup instead of sending anything.
            presenter.checkBirthday(binding.birthdayDateView.getDateValue())
        }

        TextFieldHelper(resources).run {
            // The link in the info label leads to the same hot line screen as an unknown presenter
            // result.
            setLinkListener {
                openHotLineUnknownErrorScreen()
            }
            applyTo(binding.infoLabel)
        }
    }

    override fun openSignUpErrorFragment(type: SignUpErrorFragmentType) {
        navController.navigate(IndividualGenderFragmentDirections.actionIndividualGenderFragmentToSignUpErrorFragment(type))
    }

    override fun showPopupDialog(idStringRes: Int) {
        openDialog(InfoDialogFragment.Type.SIMPLE, idStringRes, R.string.ok_message)
    }

    override fun openEmailEnterScreen(updateCallback: () -> Unit, email: String) {
        // Listened to before navigating, so the result the email screen sends back is received.
        IndividualEmailFragment.UpdateEvent.setResultListener { updateCallback() }
        // This route passes only the email with pre-registration set; openIndividualEmailFragment
        // passes the name and birthday instead, with a different typeFragment.
        val action = IndividualGenderFragmentDirections.actionIndividualGenderFragmentToIndividualEmailFragment(
            loginCompleteNavigation = args.loginCompleteNavigation,
            cardHolder = args.cardholder,
            email = email,
            typeFragment = 2,
            isPreRegistration = true
        )
        navController.navigate(action)
    }

    override fun openIndividualEmailFragment(
        firstName: String,
        lastName: String,
        birthDate: String
    ) {
        val action = IndividualGenderFragmentDirections.actionIndividualGenderFragmentToIndividualEmailFragment(
            loginCompleteNavigation = args.loginCompleteNavigation,
            cardHolder = args.cardholder,
            firstName = firstName,
            lastName = lastName,
            birthDate = birthDate,
            typeFragment = 0,
            isPreRegistration = false
        )
        navController.navigate(action)
    }

    override fun toBack() {
        // The result is set on the activity-level owner before navigating up. That lets a listener
        // registered by the previous screen, like the one in openEmailEnterScreen, receive it.
        FragmentResultController.setResult(UpdateEvent, getActivityFragmentResultOwner(), result = Unit)
        navController.navigateUp()
    }

    override fun openHotLineUnknownErrorScreen() {
        val bundle = Bundle()
        // The hot line screen receives its state under the "hotLineState" key, here the HotLineSix
        // code.
        bundle.putInt("hotLineState", HotLineOption.HotLineSix.CODE)
        navController.navigate(R.id.action_individualGenderFragment_to_hotLineFragment, bundle, null)
    }

    private fun updateNextButtonState() {
        // For example, with no date chosen getDateValue returns null and the button is disabled;
        // once a date is set it becomes enabled.
        binding.nextButton.isEnabled = binding.birthdayDateView.getDateValue() != null
    }

}
