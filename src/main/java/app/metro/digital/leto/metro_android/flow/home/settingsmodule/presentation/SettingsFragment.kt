/*
 * Profile and settings screen that shows user data pushed by SettingsPresenter through the
 * SettingsView callbacks, and sends taps to the presenter or to the navigation controller.
 * onViewCreated wires the click handlers, and every debounced handler does nothing while isLoading
 * is true; toEnableSpinner is the one place that flag changes, together with the content loader.
 * The presenter answers with calls such as updateView, showLegalEntities, updateSubscribeCheckBox
 * and setEmailLKState, and those callbacks fill in the views. Result listeners registered in
 * onCreate reload the user data when the name, gender or email edit screens report an update.
 * Changing the language goes through two dialogs, with the presenter's showApplyMessage deciding
 * in between.
 */
package app.metro.digital.leto.metro_android.flow.home.settingsmodule.presentation

import android.os.Bundle
import android.text.SpannableString
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.CompoundButton
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import app.metro.digital.leto.metro_android.BuildConfig
import app.metro.digital.leto.metro_android.R
import app.metro.digital.leto.metro_android.core.Selectable
import app.metro.digital.leto.metro_android.core.navigation.action.navigate
import app.metro.digital.leto.metro_android.core.navigation.destinations.AuthDestinations.auth
import app.metro.digital.leto.metro_android.core.navigation.destinations.Destinations
import app.metro.digital.leto.metro_android.core.navigation.destinations.ShippingDestinations.shipping
import app.metro.digital.leto.metro_android.core.navigation.findMainNavigationController
import app.metro.digital.leto.metro_android.databinding.FragmentSettingsBinding
import app.metro.digital.leto.metro_android.flow.prelogin.RefilligType
import app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.hotline.HotLineFragmentState
import app.metro.digital.leto.metro_android.general.BasicFlowChildFragment
import app.metro.digital.leto.metro_android.general.InfoDialogFragment
import app.metro.digital.leto.metro_android.general.onClickWithDebounce
import app.metro.digital.leto.metro_android.helpers.StringHelper
import app.metro.digital.leto.metro_android.helpers.TranslateUtils
import app.metro.digital.leto.metro_android.managers.sharedpreference.SharedPreferencesManager
import app.metro.digital.leto.metro_android.user.data.db.UserEntity
import app.metro.digital.leto.metro_android.user.data.model.ShippingMethod
import com.yandex.metrica.YandexMetrica
import moxy.ktx.moxyPresenter
import org.koin.android.ext.android.get

/** [SettingsFragment] is responsible for setup layout and perform actions according to the views */
class SettingsFragment :
    BasicFlowChildFragment<FragmentSettingsBinding>(FragmentSettingsBinding::inflate),
    SettingsView {

    companion object {
        const val TAG = "SettingsFragment"

        /**
         * Offset in pixels from the list's start edge, passed to scrollToPositionWithOffset so the
         * selected legal entity is placed 12 px in from that edge.
         */
        private const val OFFSET_LEGAL_ENTITY_ADAPTER = 12
    }

    /**
     * Set by setEmailLKState. Only true sends email and name taps to the hot line screen; null or
     * false lets the presenter check the branch instead.
     */
    private var lkStatus: Boolean? = null
    private val presenter: SettingsPresenter by moxyPresenter { get() }

    /**
     * Built once per fragment instance on first access. Taps on an item come back through
     * onLegalEntitySelected with the entity id.
     */
    private val legalEntitiesAdapter: LegalEntityAdapter by lazy {
        LegalEntityAdapter(
            LegalEntityAdapter.Type.SETTINGS
        ).apply {
            onClickListener = ::onLegalEntitySelected
        }
    }

    /**
     * The fragment keeps this horizontal manager so that showLegalEntities can scroll it directly;
     * initLegalEntityAdapter attaches it to the recycler.
     */
    private val linearLayoutManager: LinearLayoutManager by lazy {
        LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
    }

    /**
     * Starts true, so every guarded click handler ignores taps until toEnableSpinner(false) runs.
     */
    private var isLoading: Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // These listeners are registered once per fragment instance, in onCreate, so they are in
        // place before any edit screen reports back. Name and gender updates only reload user info
        // and leave the subscription statuses alone.
        Destinations.auth.name.onUpdate.setResultListener { _ ->
            getNewDataWithoutSubStatuses()
        }

        Destinations.auth.gender.onUpdate.setResultListener { _ ->
            getNewDataWithoutSubStatuses()
        }

        // After an email change, the presenter refreshes the stored user, the screen reloads its
        // info, and then it navigates to the sign-up destination.
        Destinations.auth.email.onUpdate.setResultListener { _ ->
            presenter.updateUser()
            getNewDataWithoutSubStatuses()
            openEmailSuccessScreen()
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Both onActivityCreated and onResume call updateUser, so on the first show the refresh is
        // requested twice.
        presenter.updateUser()
    }

    override fun onResume() {
        super.onResume()
        presenter.updateUser()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        presenter.sendEventOpenProfile()

        binding.run {
            // The pull-to-refresh indicator is hidden at once; progress is shown by the content
            // loader, which updateUserInfo turns on.
            swipeRefreshLayout.setOnRefreshListener {
                swipeRefreshLayout.isRefreshing = false
                updateUserInfo(
                    isRefresh = true
                )
            }

            // coloredText is null when the fragment is not attached, and then the layout's own
            // text stays. LinkMovementMethod is needed for the ClickableSpan to receive taps.
            coloredText?.let { notificationLink.setText(it) }
            notificationLink.movementMethod = LinkMovementMethod.getInstance()

            versionAppLabel.text = getString(R.string.version_app, BuildConfig.VERSION_NAME, BuildConfig.VERSION_CODE)

            emailContainer.onClickWithDebounce {
                if (isLoading) return@onClickWithDebounce
                // When lkStatus is true the hot line opens with the email error state; otherwise
                // the presenter decides where to go.
                if (lkStatus == true) {
                    this@SettingsFragment.openHotLineScreen(HotLineFragmentState.EmailErrorBranchId)
                } else {
                    presenter.checkBranchToEmail()
                }
            }

            deliveryContainer.onClickWithDebounce {
                if (isLoading) return@onClickWithDebounce
                // Opens the picker with action 0 and no default tab.
                this@SettingsFragment.openShippingMethodPicker(0)
            }

            langContainer.onClickWithDebounce {
                if (isLoading) return@onClickWithDebounce
                this@SettingsFragment.showSetLang()
            }

            resendButton.onClickWithDebounce {
                if (isLoading) return@onClickWithDebounce
                presenter.resendEmail()
            }

            exitButton.onClickWithDebounce {
                if (isLoading) return@onClickWithDebounce
                presenter.logOut()
            }

            nameContainer.onClickWithDebounce {
                if (isLoading) return@onClickWithDebounce
                if (lkStatus == true) {
                    openHotLineScreen(HotLineFragmentState.NameErrorBranchId)
                } else {
                    presenter.checkBranchToName()
                }
            }

            setupToolbar()

            // This handler is neither debounced nor blocked while loading.
            refreshEmailButton.setOnClickListener {
                presenter.emailConfirm()
            }

            setOnMnogoruClickListener()
        }
    }

    /**
     * The right button (Russian) passes 1 and the left button (English) passes 0; the presenter
     * pairs that code with the current language and calls back showApplyMessage(Pair).
     */
    private fun showSetLang() {
        openDialog(
            type = InfoDialogFragment.Type.SIMPLE,
            title = R.string.lang_label,
            rightText = R.string.lang_rus,
            leftText = R.string.lang_en,
            onPositiveAction = {
                showApplyMessage(1)
            },
            onNegativeAction = {
                showApplyMessage(0)
            },
        )
    }

    private fun showApplyMessage(lang: Int) {
        presenter.showApplyMessage(lang)
    }

    /**
     * first is the chosen code and second is the current language string. For example, (0, "ru")
     * gives newLang "en" and English dialog texts, and the dialog is shown because "en" differs
     * from "ru". Choosing the language already in use shows nothing. On apply,
     * TranslateUtils.setLang runs with needReboot = true, and the action returns early if the
     * fragment has no context.
     */
    override fun showApplyMessage(langInfo: Pair<Int, String>) {
        val title: Int
        val ok: Int
        val cancel: Int
        val lang = langInfo.first
        val oldLang = langInfo.second
        var newLang = "ru"

        if (lang == 0) {
            newLang = "en"
            title = R.string.save_translate_settings_title_en
            ok = R.string.save_translate_settings_apply_en
            cancel = R.string.save_translate_settings_cancel_en
        } else {
            title = R.string.save_translate_settings_title_ru
            ok = R.string.save_translate_settings_apply_ru
            cancel = R.string.save_translate_settings_cancel_ru
        }

        if (newLang != oldLang) {
            openDialog(
                type = InfoDialogFragment.Type.SIMPLE,
                title = title,
                rightText = ok,
                leftText = cancel,
                onPositiveAction = {
                    TranslateUtils.setLang(context ?: return@openDialog, newLang, needReboot = true)
                },
            )
        }
    }

    /**
     * The event is reported as an error with a new Throwable; its message is the logout template
     * filled with processId, the resolved header string, eventText and result.
     */
    override fun sendEvent(eventHeader: Int, eventText: String, result: String, processId: Long) {
        YandexMetrica.reportError(
            getString(R.string.action_event_logout_string, processId.toString(), getString(eventHeader), eventText, result),
            Throwable(),
        )
    }

    override fun showUserAddress(shippingMethod: Int, address: String) {
        binding.apply {
            delivery.setText(shippingMethod)
            deliveryAddress.text = address
        }
    }

    /**
     * The title and the list are shown only for a non-empty list. The list is scrolled to the
     * first selected entry, found by find and located again with indexOf, and then the adapter
     * gets the new data.
     */
    override fun showLegalEntities(legalEntities: List<Selectable<LegalEntityItem>>) {
        val selectedLegalEntity = legalEntities.find { it.isSelected }
        binding.run {
            textTitleDefaultLegalEntity.isVisible = legalEntities.isNotEmpty()
            recycleViewLegalEntities.isVisible = legalEntities.isNotEmpty()
            selectedLegalEntity?.also { selectableLegalEntity ->
                val index = legalEntities.indexOf(element = selectableLegalEntity)
                linearLayoutManager.scrollToPositionWithOffset(
                    index,
                    OFFSET_LEGAL_ENTITY_ADAPTER,
                )
            }
        }

        legalEntitiesAdapter.setData(legalEntities)
    }

    override fun openHotLineUnknownErrorScreen() {
        openGuestFlowWithUnknownError()
    }

    private fun setOnMnogoruClickListener() {
        binding.containerMnogoru.setOnClickListener {
            presenter.onMnogoruClicked()
        }
    }

    override fun openMnogoruFragment() {
    }

    /**
     * The super qualifier picks BasicFlowChildFragment's showMessage for both overloads.
     */
    override fun showMessage(resId: Int) = super<BasicFlowChildFragment>.showMessage(resId)

    override fun showMessage(message: String) = super<BasicFlowChildFragment>.showMessage(message)

    override fun updateVisibleEmailConfirmView(userState: Pair<Boolean, UserEntity>) {
        val (emailConfirmed, userEntity) = userState
        if (userEntity != null) {
            binding.warningContainer.isVisible =
                !emailConfirmed && !userEntity.email.isNullOrEmpty()
        } else {
            binding.warningContainer.isVisible = false
        }
    }

    /**
     * Listeners are detached before syncing with the stored preferences, so setting isChecked here
     * does not send a change to the presenter. They are then reattached, and one shared listener
     * dispatches by view id.
     */
    override fun updateSubscribeCheckBox() {
        binding.mobileNotificationCheckbox.setOnCheckedChangeListener(null)
        binding.emailNotificationCheckbox.setOnCheckedChangeListener(null)
        if (binding.mobileNotificationCheckbox.isChecked != SharedPreferencesManager.getInstance().isNotifyByMobileStatus()) {
            binding.mobileNotificationCheckbox.isChecked =
                SharedPreferencesManager.getInstance().isNotifyByMobileStatus()
        }
        if (binding.emailNotificationCheckbox.isChecked != SharedPreferencesManager.getInstance().isNotifyByEmailStatus()) {
            binding.emailNotificationCheckbox.isChecked =
                SharedPreferencesManager.getInstance().isNotifyByEmailStatus()
        }

        val listener = CompoundButton.OnCheckedChangeListener { buttonView, isChecked ->
            when (buttonView.id) {
                R.id.email_notification_checkbox ->
                    presenter.setEmailSubStatus(isChecked)
                R.id.mobile_notification_checkbox ->
                    presenter.setPhoneSubStatus(isChecked)
            }
        }

        binding.mobileNotificationCheckbox.setOnCheckedChangeListener(listener)
        binding.emailNotificationCheckbox.setOnCheckedChangeListener(listener)
    }

    /**
     * Each read of this getter builds a new span. Tapping it opens the notification info dialog.
     */
    private val clickTextViewTerms: ClickableSpan
        get() = object : ClickableSpan() {
            override fun onClick(textView: View) {
                showDialog()
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                // The link is drawn underlined in colorWhite50 only while an activity is attached;
                // otherwise the default draw state stays.
                if (activity != null && activity?.resources != null) {
                    ds.color = activity!!.resources.getColor(R.color.colorWhite50)
                    ds.isUnderlineText = true
                }
            }
        }

    private fun setupToolbar() {
        binding.toolbarSettings.run {
            centerIcon.isGone = true
            toolbarTitle.isVisible = true
            toolbarTitle.text = resources.getString(R.string.profile_string)
            toolbarTitle.maxLines = 1
            toolbarTitle.ellipsize = TextUtils.TruncateAt.END
            leftButton.isVisible = true
            toolbarBackButton.isVisible = true
            toolbarBackButton.setImageResource(R.drawable.vector_back_arrow)
            rightButton.isInvisible = true
            rightIcon.isInvisible = true
            // The loader is turned off before going back, so it does not stay shown after leaving.
            leftButton.setOnClickListener {
                toEnableSpinner(false)
                back()
            }
        }
    }

    /**
     * Full reload used by pull-to-refresh: user info, the phone and email subscription statuses,
     * and the stored user.
     */
    override fun updateUserInfo(isRefresh: Boolean) {
        toEnableSpinner(true)
        presenter.getUserInfo(isRefresh)
        presenter.getPhoneAndEmailSubStatus()
        presenter.updateUser()
    }

    /**
     * Lighter reload that skips subscription statuses, used after the name, gender or email edits.
     */
    private fun getNewDataWithoutSubStatuses() {
        toEnableSpinner(true)
        presenter.getUserInfo(isRefresh = false)
    }

    override fun openHotLineScreen(state: HotLineFragmentState) {
        navController.navigate(Destinations.auth.hotline.action(state))
    }

    /**
     * Fills the phone, the name as last name and first name on two lines, the language label and
     * the email, then asks the presenter to check email confirmation.
     */
    override fun updateView(userEntity: UserEntity) {
        binding.phone.text = userEntity.phone

        binding.name.text = String.format("%s\n%s", userEntity.lastName, userEntity.firstName)

        binding.lang.text = getString(R.string.lang_status)
        binding.emailAddress.text = userEntity.email
        presenter.emailConfirm()

        // The name arrow is shown only when branchId equals 981; a null or any other value hides
        // it while keeping its space.
        if (userEntity.branchId == null || userEntity.branchId != 981) {
            binding.nameArrow.isInvisible = true
        } else {
            binding.nameArrow.isVisible = true
        }
    }

    override fun showIncompleteCardholderInfoState() {
        // The state is looked up again by its own stateNum before opening the hot line.
        openHotLineScreen(HotLineFragmentState.getStateByNum(HotLineFragmentState.IncompleteCardholderInfo.stateNum))
    }

    override fun openNameEnterScreen(type: RefilligType) {
        navController.navigate(Destinations.auth.refillingAction(type))
    }

    override fun openBirthDateEnterScreen(type: RefilligType) {
        navController.navigate(Destinations.auth.refillingAction(type))
    }

    override fun openEmailEnterScreen(type: RefilligType) {
        navController.navigate(Destinations.auth.refillingAction(type))
    }

    override fun openNameEnterScreenPreRegistration() {
        navController.navigate(Destinations.auth.refillingAction(RefilligType.TYPE_REFILLING_NAME_PRE_REGISTRATION))
    }

    override fun openBirthDateEnterScreenPreRegistration() {
        navController.navigate(Destinations.auth.refillingAction(RefilligType.TYPE_REFILLING_GENDER_PRE_REGISTRATION))
    }

    override fun openEmailEnterScreenPreRegistration() {
        navController.navigate(Destinations.auth.refillingAction(RefilligType.TYPE_REFILLING_EMAIL_PRE_REGISTRATION))
    }

    private fun openEmailSuccessScreen() = navController.navigate(Destinations.auth.signUp.action())

    override fun openWelcome() {
        navController.navigate(Destinations.auth.login.action())
    }

    override fun toRestartApp() = findMainNavigationController().showNavigation()

    /**
     * Keeps the click guard and the loader in step, since both change here together.
     */
    override fun toEnableSpinner(isEnable: Boolean) {
        isLoading = isEnable
        contentLoader.isShowed = isEnable
    }

    override fun setEmailLKState(lkStatus: Boolean?) {
        this.lkStatus = lkStatus
    }

    /**
     * For example, minutes = 5 shows the limit text followed by "5" and the matching plural form
     * of minutes, all in one message.
     */
    override fun showGenerateBlockMessage(minutes: Int, lang: String) {
        val blockedText = resources.getString(R.string.start_limit_text)
        val minutesString = "$minutes ${resources.getQuantityText(
            R.plurals.action_timer_countdown_small_minutes,
            minutes,
        )}"
        showMessage("$blockedText $minutesString")
    }

    override fun emptyMethodForMoxyStrategy() {
    }

    /**
     * Attaches the lazy adapter and layout manager to the recycler when the presenter asks, before
     * showLegalEntities scrolls or sets data.
     */
    override fun initLegalEntityAdapter() {
        binding.recycleViewLegalEntities.apply {
            adapter = legalEntitiesAdapter
            layoutManager = linearLayoutManager
        }
    }

    /**
     * Every selection first shows the B2B disclaimer and then passes the id to the presenter.
     */
    private fun onLegalEntitySelected(id: Long) {
        showB2bDisclaimer()
        presenter.onLegalEntitySelected(id)
    }

    private fun showB2bDisclaimer() {
        openDialog(
            type = InfoDialogFragment.Type.SIMPLE,
            title = R.string.b2b_default_usage_disclaimer,
            rightText = R.string.ok_translit,
        )
    }

    private fun showDialog() {
        openDialog(
            type = InfoDialogFragment.Type.SIMPLE,
            title = R.string.notification_link_description,
            rightText = R.string.ok_translit,
        )
    }

    /**
     * Returns null without an attached activity. Otherwise the span covers the whole
     * notification_link string, from 0 to its length.
     */
    private val coloredText: SpannableString?
        get() = if (activity != null &&
            activity?.resources != null
        ) {
            StringHelper.changeTextColorAndClick(
                clickTextViewTerms,
                getString(R.string.notification_link),
                0,
                getString(R.string.notification_link).length,
            )
        } else {
            null
        }

    private fun openShippingMethodPicker(
        onSuccessAction: Int,
        defaultTab: ShippingMethod? = null,
    ) {
        // Navigates to the shipping method picker, passing onSuccessAction, the default tab's name
        // (null when none is given) and fixed values for the other arguments.
        navController.navigate(
            Destinations
                .shipping
                .methodPicker
                .action(
                    onSuccessAction,
                    false,
                    defaultTab?.name,
                    0,
                    true,
                ),
        )
    }

    private fun openGuestFlowWithUnknownError() {
        // Uses the same hot line destination as openHotLineScreen, with the state looked up by
        // number.
        val hotLineFragmentState = HotLineFragmentState.getStateByNum(7)
        navController.navigate(Destinations.auth.hotline.action(hotLineFragmentState))
    }
}
