/*
 * Runs one email entry screen of the pre-login sign-up flow, and navArgs.typeFragment picks what
 * the entered email is used for. Values 1 and 2 send it to presenter.startSetNewEmail, and any
 * other value signs up a card through presenter.startSignUpCard with the name and birth date taken
 * from nav args. The Moxy presenter, built from Koin, answers through the view callbacks here: it
 * fills the field or the gift text, shows dialogs, or navigates to the error, success or hotline
 * screens. Every text change passes through EmailTextWatcher and then updateButtonState, which tie
 * the subscription checkbox and the next button to whether the field is empty.
 */
package app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.individualemail.view

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import androidx.appcompat.widget.AppCompatEditText
import androidx.core.os.bundleOf
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.core.widget.addTextChangedListener
import androidx.navigation.fragment.navArgs

import app.metro.digital.leto.metro_android.core.fragment.result.FragmentResult
import app.metro.digital.leto.metro_android.core.fragment.result.FragmentResultController
import app.metro.digital.leto.metro_android.core.fragment.result.getActivityFragmentResultOwner
import app.metro.digital.leto.metro_android.databinding.FragmentIndividualEmailBinding
import app.metro.digital.leto.metro_android.flow.prelogin.rulessignup.view.RulesInfoDialogFragment
import app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.hotline.HotLineOption
import app.metro.digital.leto.metro_android.flow.prelogin.signuperror.view.SignUpErrorFragmentType
import app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.individualemail.presenter.IndividualEmailPresenter
import app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.view.BasePreLoginFragment
import app.metro.digital.leto.metro_android.general.InfoDialogFragment
import app.metro.digital.leto.metro_android.helpers.KeyboardHelper
import app.metro.digital.leto.metro_android.models.other.MailingGiftText
import app.metro.digital.leto.metro_android.user.data.db.UserEntity

import moxy.ktx.moxyPresenter
import org.koin.android.ext.android.getKoin

import app.metro.digital.leto.metro_android.core.optional.Optional
import unnamed.TextFieldHelper

import www.metro.com.R

class IndividualEmailFragment : BasePreLoginFragment<FragmentIndividualEmailBinding>(FragmentIndividualEmailBinding::inflate), IndividualEmailView {

    /**
     * Holds the last value given to enableSpinner. onSaveInstanceState writes it under
     * "lock_button_state" and onCreate reads it back.
     */
    private var lockButtonState = false

    /**
     * Result key that toBack posts, with a Unit value, to the activity-level result owner.
     */
    object UpdateEvent : FragmentResult.ValueUnit("individual_email_client_fragment_update_result")

    private val navArgs by navArgs<IndividualEmailFragmentArgs>()

    /**
     * moxyPresenter creates the presenter lazily, and Koin supplies the instance.
     */
    val presenter by moxyPresenter { getKoin().get<IndividualEmailPresenter>() }

    /**
     * Calls enableSpinner(false) before showing the dialog, so the spinner stops and
     * lockButtonState becomes false. The dialog gets a title and description with null links and
     * uses the tag "RulesSignUpFragment".
     */
    private fun showRulesDialog(title: String, description: String) {
        enableSpinner(false)
        RulesInfoDialogFragment().apply {
            arguments = bundleOf(
                Pair("extra_title", title),
                Pair("extra_description", description),
                Pair("extra_links", null)
            )
        }.show(childFragmentManager, "RulesSignUpFragment")
    }

    /**
     * The presenter supplies the body text, and the title is always the coupon_for_title string.
     */
    override fun openInformationWindow(text: String) {
        showRulesDialog(getString(R.string.coupon_for_title), text)
    }

    /**
     * Branches 1 and 2 make the same call and pass typeFragment along. Any other type hides the
     * keyboard first and turns missing name or birth date args into "". For example, typeFragment
     * 0 with a null firstName sends "" as the first name.
     */
    private fun submitEmail(email: String, needForceUpdate: Boolean) {

        when (navArgs.typeFragment) {
            1 -> {
                presenter.startSetNewEmail(
                    binding.emailAdvertisingSubscriptionCheckbox.isChecked,
                    needForceUpdate,
                    email,
                    navArgs.typeFragment
                )
            }
            2 -> {
                presenter.startSetNewEmail(
                    binding.emailAdvertisingSubscriptionCheckbox.isChecked,
                    needForceUpdate,
                    email,
                    navArgs.typeFragment
                )
            }
            else -> {
                KeyboardHelper.hideKeyboard(context, view)
                presenter.startSignUpCard(
                    navArgs.firstName.orEmpty(),
                    navArgs.lastName.orEmpty(),
                    navArgs.birthDate.orEmpty(),
                    email,
                    binding.emailAdvertisingSubscriptionCheckbox.isChecked
                )
            }
        }

    }

    override fun setMailingGiftText(mailingGiftText: MailingGiftText) {
        // The subscribe_for_prize format string takes text and then bonusInfo as its two
        // arguments.
        binding.subscribeForPrize.text = getString(
            R.string.subscribe_for_prize,
            mailingGiftText.text,
            mailingGiftText.bonusInfo
        )
        // The helper below turns this text into the link to the gift terms.
        binding.emailAdvertisingSubscriptionTextView.text = mailingGiftText.acceptCheckbox

        TextFieldHelper(resources).apply {
            // Clicks on the link in the checkbox label go to presenter.onRulesClicked. The
            // listener is set before applyTo runs.
            setLinkListener {
                presenter.onRulesClicked()
            }
            applyTo(binding.emailAdvertisingSubscriptionTextView)
        }
    }

    override fun enableSpinner(isEnable: Boolean) {
        // The state is recorded before it is passed on, so a save that happens right after this
        // call stores the new value.
        lockButtonState = isEnable
        super.enableSpinner(isEnable)
    }

    override fun toBack() {
        // The update result is sent before leaving, so the previous screen receives it.
        FragmentResultController.setResult(UpdateEvent, getActivityFragmentResultOwner(), result = Unit)
        navController.navigateUp()
    }

    /**
     * Type 1 shows the stored user's email, which is null when the Optional is empty. Type 2 shows
     * navArgs.email or "", and any other type leaves the field as it is. If the watchers are
     * already attached, setText runs them, so filling an empty field also checks the subscription
     * box.
     */
    override fun setEmail(userEntity: Optional<UserEntity>) {
        when (navArgs.typeFragment) {
            1 -> {
                binding.emailEditText.setText(userEntity.toNullable()?.email)
            }
            2 -> {
                binding.emailEditText.setText(navArgs.email ?: "")
            }
        }
    }

    override fun openSignUpErrorFragment(type: SignUpErrorFragmentType) {
        // The error type from the presenter is passed on unchanged as the navigation argument.
        navController.navigate(IndividualEmailFragmentDirections.actionIndividualEmailFragmentToSignUpErrorFragment(type))
    }

    override fun openSignUpSuccessFragment(isLaunchMode: Boolean) {
        // The success screen opens the home screen afterwards only in launch mode.
        navController.navigate(
            IndividualEmailFragmentDirections.actionIndividualEmailFragmentToSignUpSuccessFragment(
                isPreRegistration = navArgs.isPreRegistration,
                flagLaunchHome = isLaunchMode,
                isSimple = false
            )
        )
    }

    override fun openHotLineUnknownErrorScreen() {
        // This path always opens the hotline screen with the HotLineSix code.
        navController.navigate(
            IndividualEmailFragmentDirections.actionIndividualEmailFragmentToHotLineFragment(HotLineOption.HotLineSix.CODE)
        )
    }

    override fun showPopupDialog(idStringRes: Int) {
        // Shows a simple dialog whose only button is OK and has no action.
        openDialog(InfoDialogFragment.Type.SIMPLE, idStringRes, R.string.ok_message)
    }

    override fun showValidationError() {
        // Validation failures reuse the same popup with the invalid_email_error text.
        showPopupDialog(R.string.invalid_email_error)
    }

    override fun showErrorDialog() {
        // Leaving the screen waits for the dialog's button.
        openDialog(
            InfoDialogFragment.Type.SIMPLE,
            R.string.error_default,
            R.string.ok_message,
            onPositiveAction = { navController.popBackStack() }
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Copies the nav args and the cardholder into the presenter when the fragment is created,
        // before any view exists.
        presenter.args = navArgs
        presenter.cardholder = navArgs.cardHolder
        // Restores the value set by enableSpinner; with no saved state it keeps its default of
        // false.
        savedInstanceState?.getBoolean("lock_button_state", false)?.let { lockButtonState = it }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Uses the same key that onCreate reads.
        outState.putBoolean("lock_button_state", lockButtonState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Shows the missing-email notice only on first creation, and only if no dialog with that
        // tag exists yet. This keeps a recreated fragment from stacking a second copy.
        if (navArgs.isPreRegistration && savedInstanceState == null) {
            if (childFragmentManager.findFragmentByTag("InfoDialogFragment") == null) {
                InfoDialogFragment.newInstance(
                    InfoDialogFragment.Params.Builder(InfoDialogFragment.Type.SIMPLE)
                        .description(getString(R.string.missing_email))
                        .rightText(R.string.ok_message)
                        .create()
                ).show(childFragmentManager, "InfoDialogFragment")
            }
        }

        binding.backButton.setOnClickListener {
            // Pops the back stack directly, unlike toBack, which posts UpdateEvent first.
            navController.popBackStack()
        }

        // updateButtonState runs at the end of this method and on every text change, and each run
        // sets the subscription views' visibility again from whether the field is empty.
        when (navArgs.typeFragment) {
            1 -> {
                if (navArgs.isBack) {
                    binding.emailAdvertisingSubscriptionCheckbox.isGone = true
                    binding.emailAdvertisingSubscriptionTextView.isGone = true
                } else {
                    binding.emailAdvertisingSubscriptionCheckbox.isVisible = true
                    binding.emailAdvertisingSubscriptionTextView.isVisible = true
                }
            }
            2 -> {
                binding.emailAdvertisingSubscriptionCheckbox.isVisible = true
                binding.emailAdvertisingSubscriptionTextView.isVisible = true
            }
            else -> {
                binding.emailAdvertisingSubscriptionCheckbox.isVisible = true
                binding.emailAdvertisingSubscriptionTextView.isVisible = true
            }
        }

        binding.emailEditText.apply {
            // Each edit goes through both watchers. Before the change, EmailTextWatcher checks the
            // box. After the change, updateButtonState sets visibility and the button. For
            // example, typing "a" into an empty field checks the box, then shows it and enables
            // next. Deleting back to empty unchecks the box, hides it and disables next.
            addTextChangedListener(EmailTextWatcher(this, this@IndividualEmailFragment))
            addTextChangedListener(
                afterTextChanged = { _: Editable? ->
                    updateButtonState()
                }
            )
        }
        val infoLabelHelper = TextFieldHelper(resources)
        // Clicks on the link in the info label go to presenter.onInfoLinkClicked.
        infoLabelHelper.setLinkListener { presenter.onInfoLinkClicked() }
        infoLabelHelper.applyTo(binding.infoLabel)

        // The next button passes needForceUpdate = true and trims the email first.
        binding.nextButton.setOnClickListener {
                submitEmail(binding.emailEditText.text.toString().trim(), true)
        }
        // Types 1 and 2 hide the progress view, and other types keep the layout's own visibility.
        binding.progressIndividualEmail.isGone = navArgs.typeFragment == 1 || navArgs.typeFragment == 2
        // Sets the initial checkbox and button state for whatever text the field already holds.
        updateButtonState()
    }

    private fun updateButtonState() {
        val isEmpty = binding.emailEditText.text.isNullOrEmpty()
        // Clearing the check when the field is empty means the hidden checkbox can never stay
        // checked and be sent with a later email.
        if (isEmpty) {
            binding.emailAdvertisingSubscriptionCheckbox.isChecked = false
        }
        binding.emailAdvertisingSubscriptionCheckbox.isVisible = !isEmpty
        binding.emailAdvertisingSubscriptionTextView.isVisible = !isEmpty
        binding.nextButton.isEnabled = !binding.emailEditText.text.isNullOrEmpty()
    }

    /**
     * Keeps a reference to the fragment so it can reach the binding's checkbox, and reads the
     * watched field's text itself instead of using the callback arguments.
     */
    class EmailTextWatcher(
        val text: AppCompatEditText,
        val fragment: IndividualEmailFragment
    ) : TextWatcher {
        override fun afterTextChanged(editable: Editable?) {}

        // Checks the subscription box as soon as text is entered into an empty field
        override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {
            val isEmpty: Boolean = text.text?.toString().isNullOrEmpty()

            // `after` is the number of characters about to be inserted, and the field still holds its
            // old text here, so this fires only on the first insertion into an empty field, not on
            // deletions.
            if (isEmpty && after > 0) {
                fragment.binding.emailAdvertisingSubscriptionCheckbox.isChecked = true
            }
        }

        override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {}
    }
}
