package app.metro.digital.leto.metro_android.flow.home.profileInfo.presentation

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import app.metro.digital.leto.metro_android.customview.TitleAndDescriptionView
import app.metro.digital.leto.metro_android.databinding.FragmentProfileInfoBinding
import app.metro.digital.leto.metro_android.flow.home.profileInfo.tea.ProfileInfoEvent
import app.metro.digital.leto.metro_android.flow.prelogin.AuthNavigation
import app.metro.digital.leto.metro_android.flow.prelogin.signuperror.view.SignUpErrorFragmentType
import app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.hotline.HotLineOption
import app.metro.digital.leto.metro_android.general.BaseBindingFragment
import app.metro.digital.leto.metro_android.general.InfoDialogFragment
import moxy.ktx.moxyPresenter
import org.koin.android.ext.android.get
import unnamed.FragmentResults
import unnamed.ProfileInfoAction
import unnamed.ProfileInfoDetailsView
import unnamed.ProfileInfoInput
import unnamed.ProfileInfoState
import unnamed.ProfileInfoViewModel
import app.metro.digital.leto.metro_android.core.fragment.result.registry.FragmentResultRegistry
import unnamed.TextChangeWatcher
import unnamed.UpdateProfileAction
import unnamed.createFocusController
import unnamed.createNavigationBundle
import unnamed.createResultLauncher
import unnamed.hide
import unnamed.openUrl
import unnamed.resolveString
import unnamed.toBoolean
import unnamed.trimWhitespace
import www.metro.com.R
import java.io.Serializable

class ProfileInfoDetailsFragment :
    BaseBindingFragment<FragmentProfileInfoBinding>(FragmentProfileInfoBinding::inflate), ProfileInfoDetailsView {

    /**
     * A single shared instance carries the result key. It is returned with true when the presenter
     * signals that cards must update.
     */
    class UpdateCardsEvent(key: String) : FragmentResults.Result(key) {

        companion object {

            val updateCardsEvent = UpdateCardsEvent("profile_details_update_cards_event")
        }
    }

    private val presenter by moxyPresenter { get<ProfileInfoDetailsPresenter>() }

    /**
     * The key here must stay equal to requestKey in launchSignOutDialog.
     */
    private val signOutResultLauncher: FragmentResultRegistry<Int> = createResultLauncher(
        InfoDialogFragment.ResultEvent.resultEvent,
        "profile_info_details_sign_out_dialog_result",
    ) { buttonId: Int ->
        presenter.actions.onNext(ProfileInfoAction.SignOutDialogResult(buttonId))
    }

    private var viewState: ProfileInfoState = ProfileInfoState.Loading
    private var stateRestored = false
    /**
     * The focus target is buttonApplyLegalEntity only while it is visible. Otherwise the
     * controller gets null.
     */
    private val loadingController = createFocusController {
        if (binding.buttonApplyLegalEntity.isVisible) binding.buttonApplyLegalEntity else null
    }

    /**
     * This reads the *LegalEntity-suffixed views and sends false as the last argument.
     * submitLegalEntityData reads the plain views and sends true.
     */
    fun submitPersonalData() = with(binding) {
        val profileInfoInput = ProfileInfoInput(
            firstNameLegalEntity.description.toString(),
            middleNameLegalEntity.description.toString(),
            lastNameLegalEntity.description.toString(),
            dateOfBirthLegalEntity.description.toString(),
            emailLegalEntity.description.toString().trimWhitespace(),
            false,
        )
        presenter.actions.onNext(UpdateProfileAction(profileInfoInput))
    }

    fun submitLegalEntityData() = with(binding) {
        val profileInfoInput = ProfileInfoInput(
            firstName.description.toString(),
            middleName.description.toString(),
            lastName.description.toString(),
            dateOfBirth.description.toString(),
            email.description.toString().trimWhitespace(),
            true,
        )
        presenter.actions.onNext(UpdateProfileAction(profileInfoInput))
    }

    /**
     * Empty input shows the "not filled" string in gray, and non-empty input shows in the normal
     * color. The Editing and Viewing branches undo this with clearNotFilledDescription before the
     * user types.
     */
    fun setDescriptionOrPlaceholder(description: String) = with(binding.email) {
        if (description.isEmpty()) {
            this.description = resolveString(R.string.not_filled, this)
            descriptionEditTextView.setTextColor(context.getColor(R.color.grayChateau))
        } else {
            this.description = description
            descriptionEditTextView.setTextColor(context.getColor(R.color.colorBigStone))
        }
    }

    fun showInfoDialog(notFilledFields: String?) {
        val params = InfoDialogFragment.Params.ParamsBuilder(InfoDialogFragment.Type.DS_SIMPLE).apply {
            // counter is set only for a non-null argument, so a null leaves the builder default.
            notFilledFields?.let {
                counter = it
            }
            okLabelResId = R.string.ok_translit
        }.build()
        val fragment = InfoDialogFragment()
        fragment.arguments = bundleOf("params" to params)
        fragment.show(childFragmentManager, InfoDialogFragment::class.java.simpleName)
    }

    fun updateApplyButtonState() = with(binding) {
        // The flags read the *LegalEntity views for Individual states and the plain views for
        // LegalEntity states, matching the views each state edits. The button is enabled only when
        // both fields hold at least two characters: "Al" passes and "A" does not. Loading gives
        // false.
        val isIndividual = viewState is ProfileInfoState.Individual
        val isLegalEntity = viewState is ProfileInfoState.LegalEntity
        val isEnabled = when {
            isIndividual -> {
                val email = firstNameLegalEntity.description?.toString().orEmpty()
                val phone = lastNameLegalEntity.description?.toString().orEmpty()
                email.length > 1 && phone.length > 1
            }

            isLegalEntity -> {
                val email = firstName.description?.toString().orEmpty()
                val phone = lastName.description?.toString().orEmpty()
                email.length > 1 && phone.length > 1
            }

            else -> {
                false
            }
        }
        buttonApply.isEnabled = isEnabled
        buttonApplyWithIme.isEnabled = isEnabled
        buttonApplyLegalEntity.isEnabled = isEnabled
    }

    override fun handleEvent(event: ProfileInfoEvent) {
        when (event) {
            is ProfileInfoEvent.OpenHotLineUnknownError -> {
                val controller = findNavController()
                val navigation = AuthNavigation.HotLine(HotLineOption.UnknownError.params())
                val bundle = createNavigationBundle(controller)
                // AuthNavigation is checked at runtime against Parcelable first, then
                // Serializable. If it is neither, the bundle goes out without a "navigation"
                // entry.
                if (Parcelable::class.java.isAssignableFrom(AuthNavigation::class.java)) {
                    bundle.putParcelable("navigation", navigation)
                } else if (Serializable::class.java.isAssignableFrom(AuthNavigation::class.java)) {
                    bundle.putSerializable("navigation", navigation as Serializable)
                }
                controller.navigate(R.id.auth_graph, bundle, null)
            }

            is ProfileInfoEvent.OpenSignUpSuccess -> {
                val navigation = AuthNavigation.SignUpSuccess(true, true, false)
                val controller = findNavController()
                val bundle = createNavigationBundle(controller)
                if (Parcelable::class.java.isAssignableFrom(AuthNavigation::class.java)) {
                    bundle.putParcelable("navigation", navigation)
                } else if (Serializable::class.java.isAssignableFrom(AuthNavigation::class.java)) {
                    bundle.putSerializable("navigation", navigation as Serializable)
                }
                controller.navigate(R.id.auth_graph, bundle, null)
            }

            is ProfileInfoEvent.EmptyEvent -> throw NullPointerException()

            is ProfileInfoEvent.ShowToastMessage ->
                showToast(event.message?.getAsString(requireContext()) ?: getString(R.string.unknown_error))

            is ProfileInfoEvent.ShowValidationError ->
                showInfoDialog(getString(event.messageResId))

            is ProfileInfoEvent.UpdateCards ->
                returnResult(UpdateCardsEvent.updateCardsEvent, true)

            is ProfileInfoEvent.ShowErrorUpdateNameData ->
                showInfoDialog(getString(R.string.error_update_name_data))

            is ProfileInfoEvent.OpenSignUpError -> {
                val errorType = SignUpErrorFragmentType.unknownError
                val errorMessage = event.throwable.message.orEmpty()
                // Progress is hidden before leaving for the auth graph. This branch builds a plain
                // Bundle instead of createNavigationBundle(controller).
                progressView.hide()
                val controller = findNavController()
                val navigation = AuthNavigation.Error(errorType, errorMessage)
                // Unlike the other two navigation branches, nothing from createNavigationBundle is
                // carried here.
                val bundle = Bundle()
                if (Parcelable::class.java.isAssignableFrom(AuthNavigation::class.java)) {
                    bundle.putParcelable("navigation", navigation)
                } else if (Serializable::class.java.isAssignableFrom(AuthNavigation::class.java)) {
                    bundle.putSerializable("navigation", navigation as Serializable)
                }
                controller.navigate(R.id.auth_graph, bundle, null)
            }

            is ProfileInfoEvent.ShowConfirmSignOutDialog ->
                launchSignOutDialog()

            is ProfileInfoEvent.OpenUrl ->
                context?.openUrl(event.url)
        }
    }

    override fun render(model: ProfileInfoViewModel) {
        val newState = model.viewState
        // stateRestored is true only after a view-state restore. On the first non-loading render
        // after that, fields the user may be typing in are not overwritten with model data. Names
        // are kept while Editing, and the email is kept while Editing or Viewing.
        val shouldAnimateStateTransition = stateRestored && newState !is ProfileInfoState.Loading
        val showProgress = model.isLoading
        val profileInfoDn = model.profileInfo
        val b2bProfileInfo = model.b2bProfileInfo
        progressView.show(showProgress)
        binding.btnDeleteAccount.isVisible = model.isActionsVisible
        // A non-null b2bProfileInfo fills the *LegalEntity-suffixed views, and Individual states
        // drive those same views. The other branch fills the plain-named views, which LegalEntity
        // states drive.
        if (b2bProfileInfo != null) {
            val isEmailEditing =
                shouldAnimateStateTransition &&
                    newState == ProfileInfoState.Individual.Editing
            val isEmailTransition =
                shouldAnimateStateTransition &&
                    (newState == ProfileInfoState.Individual.Editing || newState == ProfileInfoState.Individual.Viewing)
            binding.nestedScrollViewIndividual.isVisible = false
            if (profileInfoDn != null) {
                if (!isEmailEditing) {
                    binding.firstNameLegalEntity.description = profileInfoDn.firstName
                    binding.middleNameLegalEntity.description = profileInfoDn.middleName
                }
                if (profileInfoDn.isEditingDisabled) {
                    // This only ever hides the button. The Locked branch below runs later and sets
                    // changeInfo visible again.
                    binding.changeInfo.isVisible = false
                }
                val customerNo = b2bProfileInfo.companyName
                val account = b2bProfileInfo.customerResponse
                with(binding) {
                    nestedScrollViewLegalEntity.isVisible = true
                    legalEntityName.text = customerNo
                    val customer = account.customer
                    inn.description = customer.specVatNo
                    kpp.description = customer.legalIdNo
                    // A null registration address leaves the postcode, region, city, street and
                    // house fields untouched.
                    account.addressRegistration?.let {
                        postcodeLegalEntity.description = it.zipCd
                        regionLegalEntity.description = it.state
                        cityLegalEntity.description = it.town
                        streetLegalEntity.description = it.street
                        numberHomeLegalEntity.description = it.houseNo
                    }
                    // With no living address, the card saying the legal address matches the actual
                    // one is shown in place of the actual-address block.
                    if (account.addressLiving == null) {
                        cardViewLegalAddressMatchesWithActual.isVisible = true
                        actualAddressLinearLayout.isVisible = false
                    } else {
                        account.addressLiving?.let {
                            postcodeActualEntity.description = it.zipCd
                            regionActualEntity.description = it.state
                            cityActualEntity.description = it.town
                            streetActualEntity.description = it.street
                            numberHomeActualEntity.description = it.houseNo
                        }
                    }

                    if (!isEmailEditing) {
                        lastNameLegalEntity.description = profileInfoDn.lastName
                    }
                    dateOfBirthLegalEntity.description = profileInfoDn.birthDate
                    mobilePhoneLegalEntity.description = profileInfoDn.phone
                    if (!isEmailTransition) {
                        emailLegalEntity.description = profileInfoDn.email
                    }
                }
            }
        } else {
            val isEmailEditing =
                shouldAnimateStateTransition &&
                    newState == ProfileInfoState.LegalEntity.Editing
            val isEmailTransition =
                shouldAnimateStateTransition &&
                    (newState == ProfileInfoState.LegalEntity.Editing || newState == ProfileInfoState.LegalEntity.Viewing)
            if (profileInfoDn != null) {
                if (!isEmailEditing) {
                    binding.firstName.description = profileInfoDn.firstName
                    binding.middleName.description = profileInfoDn.middleName
                }
                with(binding) {
                    nestedScrollViewIndividual.isVisible = true
                    if (!isEmailEditing) {
                        lastName.description = profileInfoDn.lastName
                    }
                    dateOfBirth.description = profileInfoDn.birthDate
                    val legalName = profileInfoDn.email
                    mobilePhone.description = profileInfoDn.phone
                    if (!isEmailTransition) {
                        // An empty email is replaced by the gray "not filled" placeholder instead
                        // of being set directly.
                        setDescriptionOrPlaceholder(legalName)
                    }

                    // The not-confirmed card shows only for a non-empty, unverified email. The
                    // email is read from the model, not from the view, so the placeholder text
                    // never counts.
                    cardViewEmailNotConfirm.isVisible =
                        profileInfoDn.isEmailVerified.not() && legalName.isNotEmpty()
                    if (profileInfoDn.isEditingDisabled) {
                        change.isVisible = false
                    }
                }
            }
        }
        // This is read before the state switch, because the LegalEntity.Locked branch uses it for
        // the not-confirmed card.
        val isVerifyEmail = profileInfoDn?.isEmailVerified.toBoolean()
        // This must be stored before updateApplyButtonState runs at the end of render, because
        // that method reads viewState, not newState.
        this.viewState = newState
        with(binding) {
            when (newState) {
                ProfileInfoState.Individual.Editing -> {
                    mobilePhoneLegalEntity.setTitleTextAppearance(R.style.Text_Medium_NormalPlus_GrayChateau)
                    dateOfBirthLegalEntity.setTitleTextAppearance(R.style.Text_Medium_NormalPlus_GrayChateau)

                    mobilePhoneLegalEntity.setUnderline(View.VISIBLE)
                    buttonApplyLegalEntity.isVisible = true
                    changeInfo.isVisible = false
                    cancelInfo.isVisible = true

                    lastNameLegalEntity.setUnderline(View.VISIBLE)
                    firstNameLegalEntity.setUnderline(View.VISIBLE)
                    middleNameLegalEntity.setUnderline(View.VISIBLE)
                    dateOfBirthLegalEntity.setUnderline(View.VISIBLE)
                    emailLegalEntity.setUnderline(View.VISIBLE)

                    lastNameLegalEntity.setDescriptionEnabled(true)
                    firstNameLegalEntity.setDescriptionEnabled(true)
                    middleNameLegalEntity.setDescriptionEnabled(true)
                    emailLegalEntity.setDescriptionEnabled(true)
                }

                // Viewing makes only the email editable. Names stay disabled, but the apply and
                // cancel buttons still show.
                ProfileInfoState.Individual.Viewing -> {
                    lastNameLegalEntity.setTitleTextAppearance(R.style.Text_Medium_NormalPlus_GrayChateau)
                    firstNameLegalEntity.setTitleTextAppearance(R.style.Text_Medium_NormalPlus_GrayChateau)
                    middleNameLegalEntity.setTitleTextAppearance(R.style.Text_Medium_NormalPlus_GrayChateau)
                    mobilePhoneLegalEntity.setTitleTextAppearance(R.style.Text_Medium_NormalPlus_GrayChateau)
                    dateOfBirthLegalEntity.setTitleTextAppearance(R.style.Text_Medium_NormalPlus_GrayChateau)

                    lastNameLegalEntity.setUnderline(View.VISIBLE)
                    firstNameLegalEntity.setUnderline(View.VISIBLE)
                    middleNameLegalEntity.setUnderline(View.VISIBLE)
                    mobilePhoneLegalEntity.setUnderline(View.VISIBLE)
                    dateOfBirthLegalEntity.setUnderline(View.VISIBLE)
                    emailLegalEntity.setUnderline(View.VISIBLE)

                    buttonApplyLegalEntity.isVisible = true
                    changeInfo.isVisible = false
                    cancelInfo.isVisible = true
                    emailLegalEntity.setDescriptionEnabled(true)
                }

                // Locked disables every editable field and hides the underlines, and only the
                // change button remains.
                ProfileInfoState.Individual.Locked -> {
                    lastNameLegalEntity.setTitleTextAppearance(R.style.Text_Medium_NormalPlus_BigStone)
                    firstNameLegalEntity.setTitleTextAppearance(R.style.Text_Medium_NormalPlus_BigStone)
                    middleNameLegalEntity.setTitleTextAppearance(R.style.Text_Medium_NormalPlus_BigStone)
                    dateOfBirthLegalEntity.setTitleTextAppearance(R.style.Text_Medium_NormalPlus_BigStone)
                    emailLegalEntity.setTitleTextAppearance(R.style.Text_Medium_NormalPlus_BigStone)
                    mobilePhoneLegalEntity.setTitleTextAppearance(R.style.Text_Medium_NormalPlus_BigStone)

                    mobilePhoneLegalEntity.setUnderline(View.INVISIBLE)

                    buttonApplyLegalEntity.isVisible = false
                    changeInfo.isVisible = true
                    cancelInfo.isVisible = false

                    lastNameLegalEntity.setUnderline(View.INVISIBLE)
                    firstNameLegalEntity.setUnderline(View.INVISIBLE)
                    middleNameLegalEntity.setUnderline(View.INVISIBLE)
                    emailLegalEntity.setUnderline(View.INVISIBLE)

                    lastNameLegalEntity.setDescriptionEnabled(false)
                    firstNameLegalEntity.setDescriptionEnabled(false)
                    middleNameLegalEntity.setDescriptionEnabled(false)
                    emailLegalEntity.setDescriptionEnabled(false)
                }

                ProfileInfoState.LegalEntity.Editing -> {
                    mobilePhone.setTitleTextAppearance(R.style.Text_Medium_NormalPlus_GrayChateau)
                    dateOfBirth.setTitleTextAppearance(R.style.Text_Medium_NormalPlus_GrayChateau)

                    mobilePhone.setUnderline(View.VISIBLE)
                    cardViewEmailNotConfirm.isVisible = false
                    buttonApply.isVisible = true
                    change.isVisible = false
                    cancel.isVisible = true

                    lastName.setUnderline(View.VISIBLE)
                    firstName.setUnderline(View.VISIBLE)
                    middleName.setUnderline(View.VISIBLE)
                    dateOfBirth.setUnderline(View.VISIBLE)
                    email.setUnderline(View.VISIBLE)

                    lastName.setDescriptionEnabled(true)
                    firstName.setDescriptionEnabled(true)
                    middleName.setDescriptionEnabled(true)
                    email.setDescriptionEnabled(true)

                    // Removes the placeholder so editing starts from an empty field rather than
                    // the "not filled" text.
                    email.clearNotFilledDescription()
                }

                ProfileInfoState.LegalEntity.Viewing -> {
                    lastName.setTitleTextAppearance(R.style.Text_Medium_NormalPlus_GrayChateau)
                    firstName.setTitleTextAppearance(R.style.Text_Medium_NormalPlus_GrayChateau)
                    middleName.setTitleTextAppearance(R.style.Text_Medium_NormalPlus_GrayChateau)
                    mobilePhone.setTitleTextAppearance(R.style.Text_Medium_NormalPlus_GrayChateau)
                    dateOfBirth.setTitleTextAppearance(R.style.Text_Medium_NormalPlus_GrayChateau)

                    lastName.setUnderline(View.VISIBLE)
                    firstName.setUnderline(View.VISIBLE)
                    middleName.setUnderline(View.VISIBLE)
                    mobilePhone.setUnderline(View.VISIBLE)

                    cardViewEmailNotConfirm.isVisible = false
                    buttonApply.isVisible = true
                    change.isVisible = false
                    cancel.isVisible = true

                    dateOfBirth.setUnderline(View.VISIBLE)
                    email.setUnderline(View.VISIBLE)

                    email.setDescriptionEnabled(true)

                    email.clearNotFilledDescription()
                }

                ProfileInfoState.LegalEntity.Locked -> {
                    lastName.setTitleTextAppearance(R.style.Text_Medium_NormalPlus_BigStone)
                    firstName.setTitleTextAppearance(R.style.Text_Medium_NormalPlus_BigStone)
                    middleName.setTitleTextAppearance(R.style.Text_Medium_NormalPlus_BigStone)
                    dateOfBirth.setTitleTextAppearance(R.style.Text_Medium_NormalPlus_BigStone)
                    email.setTitleTextAppearance(R.style.Text_Medium_NormalPlus_BigStone)
                    mobilePhone.setTitleTextAppearance(R.style.Text_Medium_NormalPlus_BigStone)

                    mobilePhone.setUnderline(View.INVISIBLE)
                    buttonApply.isVisible = false
                    change.isVisible = true
                    cancel.isVisible = false
                    lastName.setUnderline(View.INVISIBLE)
                    firstName.setUnderline(View.INVISIBLE)
                    middleName.setUnderline(View.INVISIBLE)
                    dateOfBirth.setUnderline(View.INVISIBLE)
                    email.setUnderline(View.INVISIBLE)
                    cardViewEmailNotConfirm.isVisible = email.description?.isNotEmpty() == true && isVerifyEmail.not()
                    lastName.setDescriptionEnabled(false)
                    firstName.setDescriptionEnabled(false)
                    middleName.setDescriptionEnabled(false)
                    email.setDescriptionEnabled(false)
                    // This re-applies the placeholder that Editing or Viewing removed, so an empty
                    // email shows as "not filled" again when locked.
                    setDescriptionOrPlaceholder(email.description.toString())
                }

                ProfileInfoState.Loading -> Unit
            }
        }
        val isLoading = newState is ProfileInfoState.Loading
        val isLegalEntity = newState is ProfileInfoState.LegalEntity
        // These two lines run last in render and decide which scroll view shows, overriding the
        // visibility set earlier in the method. LegalEntity states show
        // nestedScrollViewIndividual, and every other non-loading state shows
        // nestedScrollViewLegalEntity. Loading hides both.
        binding.nestedScrollViewIndividual.isVisible = !isLoading && isLegalEntity
        binding.nestedScrollViewLegalEntity.isVisible = !isLoading && !isLegalEntity
        updateApplyButtonState()

        // Runs once per restore. The flag is cleared so later renders overwrite fields normally,
        // and focus moves to the apply button if it is visible.
        if (!isLoading && stateRestored) {
            stateRestored = false
            loadingController.tryRequestFocus()
        }
    }

    override fun setProgressVisible(isVisible: Boolean) = with(binding) {
        // The focus controller is told about progress first, before the buttons it may focus are
        // hidden or shown.
        loadingController.updateFocus(isVisible)
        buttonApplyContainer.isVisible = isVisible

        bottomActionsContainer.isVisible = isVisible.not()
        // While progress shows, both apply buttons are hidden. Once it ends, each apply button
        // follows its cancel button, which is visible only in Editing and Viewing.
        buttonApply.isVisible = false.takeIf { isVisible } ?: (cancel.isVisible == true)
        buttonApplyLegalEntity.isVisible = false.takeIf { isVisible } ?: (cancelInfo.isVisible == true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) = with(binding) {
        navBar.setLeftIconClickListener { presenter.actions.onNext(ProfileInfoAction.CloseClicked) }
        constraintEmailNotConfirm.setOnClickListener {
            presenter.actions.onNext(ProfileInfoAction.ResendEmailClicked)
        }
        btnLogout.setOnClickListener { presenter.actions.onNext(ProfileInfoAction.ExitClicked) }
        btnDeleteAccount.setOnClickListener {
            val action = ProfileInfoAction.DeleteProfileClicked
            presenter.actions.onNext(action)
        }
        change.setOnClickListener {
            presenter.actions.onNext(ProfileInfoAction.TransitioningToEditing)
        }
        cancel.setOnClickListener {
            presenter.actions.onNext(ProfileInfoAction.LegalBackClickedToLockedState)
        }
        buttonApply.setOnClickListener { submitLegalEntityData() }
        changeInfo.setOnClickListener {
            presenter.actions.onNext(ProfileInfoAction.ChangeClicked)
        }
        cancelInfo.setOnClickListener {
            presenter.actions.onNext(ProfileInfoAction.BackClickedToLockedState)
        }
        buttonApplyLegalEntity.setOnClickListener { submitPersonalData() }
        // Watchers sit only on the first and last name fields because those are the only inputs
        // updateApplyButtonState reads.
        val onDescriptionChanged = { updateApplyButtonState() }
        firstName.descriptionEditTextView.addTextChangedListener(TextChangeWatcher(onDescriptionChanged))
        firstNameLegalEntity.descriptionEditTextView.addTextChangedListener(TextChangeWatcher(onDescriptionChanged))
        lastName.descriptionEditTextView.addTextChangedListener(TextChangeWatcher(onDescriptionChanged))
        lastNameLegalEntity.descriptionEditTextView.addTextChangedListener(TextChangeWatcher(onDescriptionChanged))

        // One IME button serves both layouts, and the current viewState picks which form is
        // submitted.
        buttonApplyWithIme.setOnClickListener {
            if (viewState is ProfileInfoState.LegalEntity) submitLegalEntityData() else submitPersonalData()
        }
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // A first creation has no saved state, so stateRestored stays false and render overwrites
        // all fields.
        if (savedInstanceState != null) {
            stateRestored = true
        }
    }

    private fun launchSignOutDialog() {
        // The launcher listens before the dialog is shown, so the result cannot arrive unheard.
        // requestKey below must equal the key passed to createResultLauncher, or the button id
        // never reaches the presenter.
        signOutResultLauncher.startListening()
        val params = InfoDialogFragment.Params.ParamsBuilder(InfoDialogFragment.Type.SIMPLE).apply {
            title = getString(R.string.are_you_sure_you_want_to_leave)
            cancelLabelResId = R.string.cancel_verb
            okLabelResId = R.string.quit
            titleTextAppearanceResId = R.style.Text_Bold_Medium
            leftButtonTextAppearanceResId = R.style.MetroAlertDialog_LeftText
            rightButtonTextAppearanceResId = R.style.MetroAlertDialog_RightText
            requestKey = "profile_info_details_sign_out_dialog_result"
        }.build()
        val fragment = InfoDialogFragment()
        fragment.arguments = bundleOf("params" to params)
        fragment.show(childFragmentManager, InfoDialogFragment::class.java.simpleName)
    }

    companion object {

        /**
         * A description equal to the "not filled" string counts as the placeholder and is cleared,
         * whatever its origin. The normal text color is restored in both cases.
         */
        private fun TitleAndDescriptionView.clearNotFilledDescription() {
            if (description.toString() == resolveString(R.string.not_filled, this)) {
                description = ""
            }
            descriptionEditTextView.setTextColor(context.getColor(R.color.colorBigStone))
        }
    }
}
