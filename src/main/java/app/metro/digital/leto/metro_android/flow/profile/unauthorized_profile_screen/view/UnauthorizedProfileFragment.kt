package app.metro.digital.leto.metro_android.flow.profile.unauthorized_profile_screen.view

import android.app.Activity
import android.app.PendingIntent
import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.annotation.StringRes
import androidx.core.os.bundleOf
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import app.metro.digital.leto.metro_android.authorization.data.model.OtpMethodInfo
import app.metro.digital.leto.metro_android.core.rx.RxThrowable
import app.metro.digital.leto.metro_android.flow.prelogin.AuthNavigation
import app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.hotline.HotLineOption
import app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.individualemail.view.IndividualEmailFragment
import app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.individualgender.view.IndividualGenderFragment
import app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.individualnameclient.view.IndividualNameClientFragment
import app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.verify_call.ui.CallVerificationArguments
import app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.verify_otp.ui.OtpVerificationArguments
import app.metro.digital.leto.metro_android.flow.profile.unauthorized_profile_screen.presenter.UnauthorizedProfilePresenter
import app.metro.digital.leto.metro_android.flow.profile.unauthorized_profile_screen.presenter.tea.UnauthorizedProfileEffect
import app.metro.digital.leto.metro_android.general.BaseBindingFragment
import app.metro.digital.leto.metro_android.general.InfoDialogFragment
import io.reactivex.rxkotlin.subscribeBy
import java.io.Serializable
import moxy.ktx.moxyPresenter
import org.koin.android.ext.android.get
import unnamed.AppSignatureHelper
import unnamed.CardholderResult
import unnamed.ContactSupportDialogFragment
import unnamed.FragmentUnauthorizedProfileBinding
import unnamed.LoginEnterEvent
import unnamed.ProfileOpenedMessage
import unnamed.Resource2
import unnamed.ScrollOffsetTask
import unnamed.UnauthorizedProfileState
import unnamed.UnauthorizedProfileView
import unnamed.createLoadingDelegate
import unnamed.navigationArguments
import unnamed.openAuthFlow
import unnamed.registerResultHandler
import unnamed.setDebouncedClickListener
import unnamed.setLinks

class UnauthorizedProfileFragment : BaseBindingFragment<FragmentUnauthorizedProfileBinding>(FragmentUnauthorizedProfileBinding::inflate),
    UnauthorizedProfileView {

    private val contactSupportResult =
        registerResultHandler(ContactSupportDialogFragment.ContactSupportResultContract.RESULT_CONTRACT) { type ->
            presenter.onContactSupportSelected(type)
        }

    private val emailResult = registerResultHandler(IndividualEmailFragment.UpdateEvent) {
        openGenderFromEmail()
    }

    private val genderResult = registerResultHandler(IndividualGenderFragment.UpdateEvent) {
        openGenderFromGender()
    }

    private val nameClientResult = registerResultHandler(IndividualNameClientFragment.UpdateEvent) {
        openGenderFromName()
    }

    private val googlePlayDialogResult = registerResultHandler(
        InfoDialogFragment.OnAction,
        "unauthorized_profile_google_play_services_dialog_result"
    ) { result ->
        presenter.onGooglePlayServicesDialogResult(result)
    }

    /**
     * The lambda defers access to binding, which does not exist while the fragment is being
     * constructed.
     */
    private val loadingDelegate = createLoadingDelegate { binding.edPhone }

    private val presenter by moxyPresenter { get<UnauthorizedProfilePresenter>() }

    private val textWatcher by lazy {
        object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

            override fun afterTextChanged(s: Editable?) {
                if (restored) {
                    // Continue is enabled only while the field holds exactly 18 characters, the
                    // same rule applied after restore.
                    binding.btnContinue.isEnabled = binding.edPhone.length() == 18
                }
            }
        }
    }
    private var loading: Boolean = false
    private var restored: Boolean = false

    override fun setProgressVisible(visible: Boolean) {
        loading = visible
        progressView.setVisible(visible)
    }

    override fun showError(@StringRes message: Int) {
        val builder = InfoDialogFragment.Params.ParamsBuilder(InfoDialogFragment.Type.SIMPLE)
        builder.title = getString(message)
        builder.positiveButton = www.metro.com.R.string.good_string
        val params = builder.build()
        val fragment = InfoDialogFragment()
        fragment.arguments = bundleOf("params" to params)
        fragment.show(childFragmentManager, "InfoDialogFragment")
    }

    override fun showLoading() {
        loadingDelegate.show(null)
    }

    override fun setLoading(value: Boolean) {
        loadingDelegate.setLoading(value)
    }

    override fun showRetry() {
        // Retry opens the hot line with HotLineThree, while openHotLineDefault uses HotLineEight.
        openAuthGraph<AuthNavigation>(AuthNavigation.HotLine(HotLineOption.HotLineThree.code))
    }

    override fun show(state: UnauthorizedProfileState) {
    }

    fun getPhoneNumberHint(): String? {
        // Returns null when the fragment is detached or no app signature is found.
        val context = context ?: return null
        return AppSignatureHelper(context.packageManager, context.packageName).getAppSignatures().firstOrNull()
    }

    override fun setState(state: UnauthorizedProfileEffect) {
        when (state) {
            is UnauthorizedProfileEffect.OpenIndividualCode -> {
                val code = state.phone
                presenter.setLoading(false)
                openAuthGraph<AuthNavigation>(AuthNavigation.IndividualCode(code))
            }

            is UnauthorizedProfileEffect.OpenVerifyOtp -> {
                val code = state.phone
                val otpMethodInfo = state.otpMethodInfo
                presenter.setLoading(false)
                // Only an "outgoing_call" method leads to call verification; every other case,
                // including null info, leads to OTP entry.
                val direction = if (otpMethodInfo?.methods?.contains("outgoing_call") == true) {
                    AuthNavigation.CallVerification(
                        CallVerificationArguments(code, otpMethodInfo)
                    )
                } else {
                    AuthNavigation.VerifyOtp(
                        OtpVerificationArguments(
                            code,
                            otpMethodInfo ?: OtpMethodInfo(30, getString(www.metro.com.R.string.enter_code)),
                            getPhoneNumberHint()
                        )
                    )
                }
                openAuthFlow(findNavController()) { direction }
            }

            is UnauthorizedProfileEffect.HandleResourceSendSmsAction -> presenter.handleSendResult(
                state.pair
            )

            UnauthorizedProfileEffect.RestartFlow -> {
                // Popping up to the existing router, while keeping it, returns to that entry
                // rather than stacking a second copy.
                findNavController().navigate(
                    www.metro.com.R.id.profileRouterFragment,
                    Bundle.EMPTY,
                    NavOptions.Builder()
                        .setPopUpTo(www.metro.com.R.id.profileRouterFragment, false)
                        .build()
                )
            }
        }
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)

        restored = true

        with(binding) {
            edPhone.addTextChangedListener(textWatcher)

            // The watcher is attached only after the framework has restored the field's text, so
            // the restored text does not reach it; the button state is computed directly here
            // instead.
            btnContinue.isEnabled = edPhone.length() == 18
        }
    }

    /**
     * Loading is cleared on both Data and Error; an error message is shown only when it is
     * non-null, but the error is always logged.
     */
    override fun handleState(state: Resource2<out CardholderResult>, requiredOtp: Boolean) {
        when (state) {
            is Resource2.Loading -> presenter.setLoading(true)
            is Resource2.Data -> {
                presenter.setLoading(false)
                presenter.processCardState(state.data, requiredOtp)
            }

            is Resource2.Error -> {
                val error = state.error
                presenter.setLoading(false)
                val profilePresenter = presenter
                profilePresenter.setLoading(false)
                error.message?.let { message ->
                    profilePresenter.viewState.showMessage(message)
                }
                RxThrowable.logError(profilePresenter.logger).invoke(error)
            }
        }
    }

    /**
     * Email, gender and name updates all lead to the same gender screen with empty arguments.
     */
    override fun openGenderFromEmail() {
        emailResult.reset()
        openAuthGraph<AuthNavigation>(
            AuthNavigation.IndividualGender(null, null, null, null, 0, false, false)
        )
    }

    override fun openGenderFromGender() {
        genderResult.reset()

        openAuthGraph<AuthNavigation>(
            AuthNavigation.IndividualGender(null, null, null, null, 0, false, false)
        )
    }

    override fun openGenderFromName() {
        nameClientResult.reset()

        openAuthGraph<AuthNavigation>(
            AuthNavigation.IndividualGender(null, null, null, null, 0, false, false)
        )
    }

    override fun openHotLine(hotLineOption: HotLineOption) {
        openAuthGraph<AuthNavigation>(AuthNavigation.HotLine(hotLineOption.code))
    }

    override fun openHotLineDefault() {
        openAuthGraph<AuthNavigation>(AuthNavigation.HotLine(HotLineOption.HotLineEight.code))
    }

    override fun launchIntent(intentSender: PendingIntent) {
        try {
            // The request code routes the picker result to the REQUEST_SUGGEST_PHONE branch of
            // onActivityResult; if no activity can handle it, the error is logged and the user
            // types the number.
            startIntentSenderForResult(intentSender.intentSender, REQUEST_SUGGEST_PHONE, null, 0, 0, 0, Bundle.EMPTY)
        } catch (e: ActivityNotFoundException) {
            rxBusLazy.value.logError("UnauthorizedProfileFragment", "unable to suggest phone numbers", e)
        }
    }

    override fun setPhoneNumber(phone: String) {
        binding.edPhone.setText(phone)
        // A number taken from the picker is submitted at once with requiredOtp false.
        sendPhoneNumber(false)
    }

    override fun showGooglePlayServicesDialog() {
        // The handler is reset before the dialog is shown again.
        googlePlayDialogResult.reset()
        val builder = InfoDialogFragment.Params.ParamsBuilder(InfoDialogFragment.Type.SIMPLE)
        builder.title = getString(www.metro.com.R.string.google_play_services_update_title)
        builder.positiveButton = www.metro.com.R.string.google_play_services_update_positive_button
        builder.negativeButton = www.metro.com.R.string.google_play_services_update_negative_button
        // Must equal the key given to googlePlayDialogResult, or the choice never reaches
        // onGooglePlayServicesDialogResult.
        builder.requestKey = "unauthorized_profile_google_play_services_dialog_result"
        val dialogParams = builder.build()

        val fragment = InfoDialogFragment()
        fragment.arguments = bundleOf("params" to dialogParams)
        fragment.show(childFragmentManager, "InfoDialogFragment")
    }

    fun submitPhone() {
        loadingDelegate.hide(false)
        presenter.setLoading(true)
        // Strip the input mask down to digits and the leading "+"
        val phone = binding.edPhone.text.toString()
            .replace(" ", "")
            .replace("(", "")
            .replace(")", "")
            .replace("-", "")
        // A manual submit always sends requiredOtp as false.
        presenter.sendPhone(phone, getPhoneNumberHint(), false)
    }

    fun sendPhoneNumber(requiredOtp: Boolean) {
        loadingDelegate.hide(false)
        presenter.setLoading(true)
        // Strip the input mask down to digits and the leading "+"
        val phone = binding.edPhone.text.toString()
            .replace(" ", "")
            .replace("(", "")
            .replace(")", "")
            .replace("-", "")
        presenter.sendPhone(phone, getPhoneNumberHint(), requiredOtp)
    }

    private fun openTermsOfPurchaseDialog() {
        presenter.openTermsOfPurchase()
    }

    private fun openTermsOfProcessingPersonalData() {
        presenter.openTermsOfProcessingPersonalData()
    }

    /**
     * The check uses the declared type T, not the runtime class; if T is neither Parcelable nor
     * Serializable, the bundle carries no "navigation" entry.
     */
    private inline fun <reified T : Any> openAuthGraph(navigation: T) {
        val controller = findNavController()
        val bundle = navigationArguments(controller)
        if (Parcelable::class.java.isAssignableFrom(T::class.java)) {
            bundle.putParcelable("navigation", navigation as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(T::class.java)) {
            bundle.putSerializable("navigation", navigation as Serializable)
        }
        controller.navigate(www.metro.com.R.id.auth_graph, bundle, null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs only on first creation, so the analytics event, the phone hint request and
        // ProfileOpenedMessage are not repeated after recreation.
        if (savedInstanceState == null) {
            presenter.analytics.trackEvent(LoginEnterEvent.LOGIN_ENTER)
            val profilePresenter = presenter
            val subscriber = profilePresenter.phoneHintProvider.requestHint()
                .subscribeOn(profilePresenter.schedulers.io())
                .observeOn(profilePresenter.schedulers.main())
                .subscribeBy(
                    onError = { error -> RxThrowable.logError(profilePresenter.logger).invoke(error) },
                    onNext = { intent -> profilePresenter.viewState.launchIntent(intent) }
                )
            // The subscription is held by the presenter's disposables, so the hint request ends
            // with the presenter rather than the view.
            profilePresenter.disposables.add(subscriber)
            presenter.store.dispatch(ProfileOpenedMessage)
        }

        with(binding) {
            edPhone.setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_DONE && btnContinue.isEnabled) {
                    submitPhone()
                }
                // Returning false leaves the event unconsumed, so the keyboard's default Done
                // handling still runs after a submit.
                false
            }

            btnBack.setOnClickListener {
                presenter.onBackClick()
            }

            btnSupport.setOnClickListener {
                presenter.onSupportClick()
            }

            ivStateStart.setOnClickListener {
                presenter.onStateStartClick()
            }

            ivStateEnd.setOnClickListener {
                presenter.onStateEndClick()
            }

            ivStateMiddle.setOnClickListener {
                presenter.onStateMiddleClick()
            }

            btnContinue.setDebouncedClickListener {
                submitPhone()
            }
        }

        binding.tvTerms.setLinks(
            arrayOf(
                getString(www.metro.com.R.string.terms_of_purchase) to ::openTermsOfPurchaseDialog,
                getString(www.metro.com.R.string.terms_of_processing_personal_data) to ::openTermsOfProcessingPersonalData
            )
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when(requestCode) {
            REQUEST_SUGGEST_PHONE -> {
                if (resultCode == Activity.RESULT_OK) {
                    val profilePresenter = presenter
                    val phone = if (data != null) profilePresenter.phoneHintProvider.getPhoneNumber(data) else null
                    // Accepts a +7, 7 or 8 prefix followed by ten digits; any other picked number
                    // is ignored and the field is left as it was.
                    if (phone != null && Regex("^((\\+7|7|8)+([0-9]){10})$").matches(phone)) {
                        // Drop the country prefix, the input mask already contains it
                        val localPhone = if (phone[0] == '+') phone.removeRange(0, 2) else phone.removeRange(0, 1)
                        profilePresenter.viewState.setPhoneNumber(localPhone)
                    }
                }

                // Runs for every result code, including a cancelled picker; the 300 ms delay and
                // the null check skip showLoading if the view is gone by then.
                view?.postDelayed({
                    if (view != null) {
                        showLoading()
                    }
                }, 300L)
            }

            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onApplyInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val systemInsets = getSystemInsets(insets)
        val bottomInsets = systemInsets.bottom
        val topInsets = systemInsets.top
        val barsInsets = insets.getInsets(
            WindowInsetsCompat.Type.systemBars()
                    or WindowInsetsCompat.Type.displayCutout()
        )

        val isKeyboardShown = insets.isVisible(WindowInsetsCompat.Type.ime())
        // Low screens with the keyboard open hide the toolbar to keep the form visible
        val isCompact = resources.configuration.screenHeightDp < 480 && isKeyboardShown

        // Only the horizontal bar and cutout insets are applied here; the container keeps its own
        // top and bottom padding.
        binding.container.setPadding(
            barsInsets.left,
            binding.container.paddingTop,
            barsInsets.right,
            binding.container.paddingBottom
        )
        binding.toolbar.isVisible = !isCompact
        // In compact mode the root view takes the top inset because the toolbar is hidden;
        // otherwise the toolbar takes it and the root top padding is reset to 0.
        if (isCompact) {
            view.setPadding(view.paddingLeft, topInsets, view.paddingRight, bottomInsets)
        } else {
            binding.toolbar.setPadding(binding.toolbar.paddingLeft, topInsets, binding.toolbar.paddingRight, binding.toolbar.paddingBottom)
            view.setPadding(view.paddingLeft, 0, view.paddingRight, bottomInsets)
        }
        val titleTopMargin = resources.getDimensionPixelSize(
            if (isCompact) www.metro.com.R.dimen.spacer_x3 else www.metro.com.R.dimen.size_32
        )
        val contentTopMargin = resources.getDimensionPixelSize(
            if (isCompact) www.metro.com.R.dimen.spacer_x3 else www.metro.com.R.dimen.spacer_x6
        )
        val flMainMarginValue = (binding.flMain.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin
        // Margins are reassigned only when they differ, so that repeated inset passes do not set
        // layout params again.
        if (flMainMarginValue == null || flMainMarginValue != titleTopMargin) {
            val flMain = binding.flMain
            val layoutParams = flMain.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.topMargin = titleTopMargin
            flMain.layoutParams = layoutParams
        }

        val llPaperMarginValue = (binding.llPaper.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin
        if (llPaperMarginValue == null || llPaperMarginValue != contentTopMargin) {
            val llPaper = binding.llPaper
            val layoutParams = llPaper.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.topMargin = contentTopMargin
            llPaper.layoutParams = layoutParams
        }

        // With the keyboard visible, scrolling is posted with the content margin in use.
        if (isKeyboardShown) binding.container.post(ScrollOffsetTask(this, contentTopMargin))
        return insets
    }

    companion object {
        private const val REQUEST_SUGGEST_PHONE = 100
    }
}
