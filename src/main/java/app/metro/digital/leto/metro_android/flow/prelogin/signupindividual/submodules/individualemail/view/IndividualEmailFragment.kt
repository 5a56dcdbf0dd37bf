package app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.individualemail.view

import android.os.Bundle
import android.text.Editable
import android.text.SpannableString
import android.text.TextWatcher
import android.view.View

import androidx.appcompat.widget.AppCompatEditText
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.core.widget.addTextChangedListener
import androidx.navigation.fragment.navArgs

import app.metro.digital.leto.metro_android.core.fragment.result.FragmentResult
import app.metro.digital.leto.metro_android.core.fragment.result.FragmentResultController
import app.metro.digital.leto.metro_android.core.fragment.result.getActivityFragmentResultOwner
import app.metro.digital.leto.metro_android.flow.prelogin.rulessignup.view.RulesInfoDialogFragment
import app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.hotline.HotLineOption
import app.metro.digital.leto.metro_android.flow.prelogin.signuperror.view.SignUpErrorFragmentType
import app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.individualemail.presenter.IndividualEmailPresenter
import app.metro.digital.leto.metro_android.general.InfoDialogFragment
import app.metro.digital.leto.metro_android.models.other.MailingGiftText
import app.metro.digital.leto.metro_android.user.data.db.UserEntity

import moxy.ktx.moxyPresenter

import unnamed.ActionIndividualEmailFragmentToSignUpErrorFragment
import unnamed.BindingFragment
import unnamed.DelegateFactory
import unnamed.FragmentIndividualEmailBinding
import unnamed.IndividualEmailFragmentArgs
import unnamed.KeyboardUtils
import unnamed.NavigationHelper
import app.metro.digital.leto.metro_android.core.optional.Optional
import unnamed.SignUpView
import unnamed.TextFieldHelper
import unnamed.bind
import unnamed.createBundle
import unnamed.onResultFromChildWithoutArgs
import unnamed.sendResult

import www.metro.com.R

class IndividualEmailFragment : BindingFragment<FragmentIndividualEmailBinding>(FragmentIndividualEmailBinding::inflate), SignUpView {

    private var lockButtonState = false

    private val loadingDelegate = DelegateFactory.create(this, null, null, { requireContext() }, 31)

    object UpdateEvent : FragmentResult.ValueUnit("individual_email_client_fragment_update_result")

    private val navArgs by navArgs<IndividualEmailFragmentArgs>()

    val presenter by moxyPresenter { IndividualEmailPresenter() }

    /**
     * Registered at construction, so the pop on the info dialog's result is in place before any
     * dialog returns.
     */
    init {
        onResultFromChildWithoutArgs(
            InfoDialogFragment.DialogResultKey.RESULT,
            "individual_email_error_dialog_result",
            null,
            { NavigationHelper.findNavController(this).popBackStack() },
            28
        )
    }

    private fun showRulesDialog(title: String, description: String) {
        loadingDelegate.reset(false)
        RulesInfoDialogFragment().apply {
            arguments = createBundle(
                Pair("extra_title", title),
                Pair("extra_description", description),
                Pair("extra_links", null)
            )
        }.show(childFragmentManager, "RulesSignUpFragment")
    }

    override fun showError(message: String) {
        showRulesDialog(getString(R.string.coupon_for_title), message)
    }

    private fun submitEmail(email: String, needForceUpdate: Boolean) {

        // Types 1 and 2 update the email through the same call; any other value runs card sign-up.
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
                KeyboardUtils.hideKeyboard(loadingView)
                // Missing name or birth date arguments are sent as empty strings.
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

    override fun showMailingGift(mailingGiftText: MailingGiftText) {
        binding.subscribeForPrize.text = getString(
            R.string.subscribe_for_prize,
            mailingGiftText.text,
            mailingGiftText.bonusInfo
        )
        // This plain text is replaced when the helper below applies its spans to the same view.
        binding.emailAdvertisingSubscriptionText.text = mailingGiftText.acceptCheckbox

        val acceptCheckbox = mailingGiftText.acceptCheckbox
        TextFieldHelper(resources).apply {
            text = acceptCheckbox
            spannable = SpannableString(acceptCheckbox)
            addSpan(TextFieldHelper.ACTION_CLICK) {
                binding.emailAdvertisingSubscriptionCheckbox.toggle()
            }
            addSpan(TextFieldHelper.HIGHLIGHT_URL_LINK) {
                presenter.onRulesClicked()
            }
            applyTo(binding.emailAdvertisingSubscriptionText)
        }

        // The skip option is visible only for type 0.
        binding.skipLayout.isVisible = navArgs.typeFragment == 0
    }

    override fun setLoading(visible: Boolean) {
        loadingDelegate.setVisible(visible)
    }

    override fun setRefreshing(refresh: Boolean) {
        lockButtonState = refresh
        loadingView.setRefreshing(refresh)
    }

    override fun hideLoading() {
        // The update result is sent before loading is dismissed, each time loading is hidden.
        FragmentResultController.setResult(UpdateEvent, getActivityFragmentResultOwner(), result = Unit)
        dismissLoading()
    }

    override fun showUserData(data: Optional<UserEntity>) {
        // Type 1 fills the field from the stored user, and it is left blank when there is none.
        // Type 2 uses the email from the arguments, and other types leave the field as it is.
        when (navArgs.typeFragment) {
            1 -> {
                binding.emailEditText.setText(data.get()?.email)
            }
            2 -> {
                binding.emailEditText.setText(navArgs.email ?: "")
            }
        }
    }

    override fun showSignUpError(type: SignUpErrorFragmentType, errorMessage: String) {
        NavigationHelper.findNavController(this).navigate(ActionIndividualEmailFragmentToSignUpErrorFragment(type, errorMessage))
    }

    override fun setButtonEnabled(enabled: Boolean) {
        // This is read before navigating; "isCompleted" is true only when the field is empty.
        val emptyEmail = binding.emailEditText.text.isNullOrEmpty()
        // Both branches open the same success screen and differ only in "flagLaunchHome".
        if (enabled) {
            NavigationHelper.findNavController(this).navigate(
                R.id.action_individualEmailFragment_to_signUpSuccessFragment,
                Bundle().apply {
                    putBoolean("isPreRegistration", navArgs.isPreRegistration)
                    putBoolean("isLoginFlow", navArgs.isLoginFlow)
                    putBoolean("flagLaunchHome", true)
                    putBoolean("isSimple", false)
                    putBoolean("isCompleted", emptyEmail)
                },
                null
            )
        } else {
            NavigationHelper.findNavController(this).navigate(
                R.id.action_individualEmailFragment_to_signUpSuccessFragment,
                Bundle().apply {
                    putBoolean("isPreRegistration", navArgs.isPreRegistration)
                    putBoolean("isLoginFlow", navArgs.isLoginFlow)
                    putBoolean("flagLaunchHome", false)
                    putBoolean("isSimple", false)
                    putBoolean("isCompleted", emptyEmail)
                },
                null
            )
        }
    }

    override fun showSignUpSuccess() {
        val hotLineState = HotLineOption.HotLineSix.id
        NavigationHelper.findNavController(this).navigate(
            R.id.action_individualEmailFragment_to_hotLineFragment,
            Bundle().apply {
                putInt("hotLineState", hotLineState)
            },
            null
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The presenter gets these flags in onCreate, before the view exists.
        presenter.isLoginFlow = navArgs.isLoginFlow
        presenter.cardHolder = navArgs.cardHolder
        presenter.isIndividualEmail = true
        // Restores the value set by setRefreshing; with no saved state it keeps its default of
        // false.
        savedInstanceState?.getBoolean("lock_button_state", false)?.let { lockButtonState = it }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean("lock_button_state", lockButtonState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The dialog is shown only on a fresh start; after recreation the restored dialog is found
        // by the same tag, so no second copy is shown.
        if (navArgs.isPreRegistration && savedInstanceState == null) {
            if (childFragmentManager.findFragmentByTag("InfoDialogFragment") == null) {
                InfoDialogFragment().apply {
                    arguments = createBundle(
                        Pair(
                            "params",
                            InfoDialogFragment.Params.ParamsBuilder(InfoDialogFragment.Type.SIMPLE).apply {
                                message = this@IndividualEmailFragment.getString(R.string.missing_email)
                                ok = R.string.ok_message
                            }.create()
                        )
                    )
                }.show(childFragmentManager, "InfoDialogFragment")
            }
        }

        binding.backButton.bind {
            NavigationHelper.findNavController(this).popBackStack()
        }

        when (navArgs.typeFragment) {
            1 -> {
                // On a back entry of type 1, the subscription option is hidden.
                if (navArgs.isBack) {
                    binding.emailAdvertisingSubscriptionCheckbox.isGone = true
                    binding.emailAdvertisingSubscriptionText.isGone = true
                } else {
                    binding.emailAdvertisingSubscriptionCheckbox.isVisible = true
                    binding.emailAdvertisingSubscriptionText.isVisible = true
                }
            }
            2 -> {
                binding.emailAdvertisingSubscriptionCheckbox.isVisible = true
                binding.emailAdvertisingSubscriptionText.isVisible = true
            }
            else -> {
                binding.emailAdvertisingSubscriptionCheckbox.isVisible = true
                binding.emailAdvertisingSubscriptionText.isVisible = true
            }
        }

        binding.emailEditText.apply {
            // This watcher is added before the one that calls updateButtonState, and
            // updateButtonState unchecks the box whenever the field is empty.
            addTextChangedListener(EmailTextWatcher(this, this@IndividualEmailFragment))
            addTextChangedListener(
                afterTextChanged = { _: Editable? ->
                    updateButtonState()
                }
            )
        }
        val infoLabelHelper = TextFieldHelper(resources)
        infoLabelHelper.setLinkListener { presenter.onInfoLinkClicked() }
        infoLabelHelper.applyTo(binding.infoLabel)

        // The next button passes needForceUpdate = true and the skip link passes false; both trim
        // the email first.
        binding.nextButton.bind {
                submitEmail(binding.emailEditText.text.toString().trim(), true)
        }

        binding.skipText.bind {
            submitEmail(binding.emailEditText.text.toString().trim(), false)
        }
        // The progress view is hidden in both email-edit types.
        binding.progressIndividualEmail.isGone = navArgs.typeFragment == 1 || navArgs.typeFragment == 2
        // Brings the button and checkbox group in line with any text already in the field when the
        // view is built.
        updateButtonState()
    }

    private fun updateButtonState() {
        // Emptying the field always clears the subscription box, so an empty email is never
        // submitted with the box checked.
        val isEmpty = binding.emailEditText.text.isNullOrEmpty()
        if (isEmpty) {
            binding.emailAdvertisingSubscriptionCheckbox.isChecked = false
        }
        binding.checkboxGroup.isVisible = !isEmpty
        binding.nextButton.isEnabled = !binding.emailEditText.text.isNullOrEmpty()
    }

    class EmailTextWatcher(
        val text: AppCompatEditText,
        val fragment: IndividualEmailFragment
    ) : TextWatcher {
        override fun afterTextChanged(editable: Editable?) {}

        // Checks the subscription box as soon as text is entered into an empty field
        override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i2: Int, i3: Int) {
            // This reads the widget rather than charSequence; before the change both hold the same
            // old text.
            val isEmpty: Boolean = text.text?.toString().isNullOrEmpty()

            // i3 is the number of characters about to be inserted, and the field still holds its
            // old text here, so this fires only on the first insertion into an empty field, not on
            // deletions.
            if (isEmpty && i3 > 0) {
                fragment.binding.emailAdvertisingSubscriptionCheckbox.isChecked = true
            }
        }

        override fun onTextChanged(charSequence: CharSequence?, i: Int, i2: Int, i3: Int) {}
    }
}
