/*
 * Shows the customer's profile in five title/description views and switches them between a
 * read-only mode and an edit mode for the first four. Click handlers set up in onViewCreated pass
 * user actions to the Moxy presenter. The presenter answers through the view callbacks, which
 * mostly call show and then setEditing. The e-mail view's text does double duty: it holds either
 * the real address or a gray "not filled" placeholder, which setEditing removes when editing
 * starts and restores when it ends. Errors and follow-up steps either open routes in the auth
 * graph or show toasts and dialogs.
 */
package app.metro.digital.leto.metro_android.flow.home.profileInfo.presentation

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.core.widget.addTextChangedListener
import androidx.navigation.fragment.findNavController
import app.metro.digital.leto.metro_android.customview.TitleAndDescriptionView
import app.metro.digital.leto.metro_android.databinding.FragmentProfileInfoBinding
import app.metro.digital.leto.metro_android.flow.home.profileInfo.model.LegalEntityInfo
import app.metro.digital.leto.metro_android.flow.prelogin.AuthNavigation
import app.metro.digital.leto.metro_android.flow.prelogin.signuperror.view.SignUpErrorFragmentType
import app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.hotline.HotLineFragmentState
import app.metro.digital.leto.metro_android.general.BaseBindingFragment
import app.metro.digital.leto.metro_android.general.InfoDialogFragment
import app.metro.digital.leto.metro_android.main_activity.MainActivity
import app.metro.digital.leto.metro_android.models.corezoidmodels.response.CardholderDto
import app.metro.digital.leto.metro_android.models.corezoidmodels.result.ResultEmailConfirm
import app.metro.digital.leto.metro_android.models.corezoidmodels.result.ResultEmailLKInformation
import app.metro.digital.leto.metro_android.user.data.model.b2b.CustomerResponse
import moxy.ktx.moxyPresenter
import org.koin.android.ext.android.get
import www.metro.com.R

/**
 * "My data": the customer's name, birth date, e-mail and phone; "Change" makes the first four
 * editable, "Save" sends them, "Cancel" puts them back.
 */
class ProfileInfoDetailsFragment :
    BaseBindingFragment<FragmentProfileInfoBinding>(FragmentProfileInfoBinding::inflate),
    ProfileInfoDetailsView {

    /**
     * The presenter is created through Koin's get and held by Moxy's moxyPresenter delegate, so
     * the view callbacks below may arrive whenever Moxy delivers them.
     */
    private val presenter by moxyPresenter { get<ProfileInfoDetailsPresenter>() }

    /**
     * Built from binding on each read, so it can only be used while the view exists; mobilePhone
     * is left out, so the phone never becomes editable.
     */
    private val editableFields get() = with(binding) { listOf(firstName, lastName, dateOfBirth, email) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            toolbarProfileInfo.toolbarTitle.setText(R.string.my_data)
            toolbarProfileInfo.toolbarBackButton.setOnClickListener { findNavController().popBackStack() }
            toolbarProfileInfo.toolbarBackButton.setImageResource(R.drawable.vector_back_arrow)
            firstName.title = getString(R.string.first_name)
            lastName.title = getString(R.string.last_name)
            dateOfBirth.title = getString(R.string.birthday)
            email.title = getString(R.string.profile_info_email)
            mobilePhone.title = getString(R.string.profile_info_phone)
            change.setText(R.string.change)
            cancel.setText(R.string.cancel)
            buttonApply.setText(R.string.save)
            logout.setText(R.string.profile_info_logout)
            // The legal entity section stays hidden until setupLegalEntityInfo shows it.
            nestedScrollViewLegalEntity.isVisible = false
            change.setOnClickListener { presenter.onChangeClicked() }
            cancel.setOnClickListener { presenter.onCancelClicked() }
            buttonApply.setOnClickListener {
                // Values are trimmed before sending, e.g. " Anna " goes out as "Anna". In edit
                // mode the e-mail placeholder has already been cleared, so an empty e-mail is sent
                // as "".
                presenter.saveProfileInfo(
                    firstName.description.toString().trim(),
                    lastName.description.toString().trim(),
                    dateOfBirth.description.toString().trim(),
                    email.description.toString().trim(),
                )
            }
            logout.setOnClickListener { presenter.logout() }
            // Only the two name fields are watched, so edits to the date or e-mail do not re-run
            // the Save button check.
            val onDescriptionChanged = { updateApplyButtonState() }
            firstName.descriptionEditTextView.addTextChangedListener(afterTextChanged = { onDescriptionChanged() })
            lastName.descriptionEditTextView.addTextChangedListener(afterTextChanged = { onDescriptionChanged() })
        }
        // The screen starts read-only before any data arrives.
        setEditing(false)
    }

    /**
     * The order matters. An e-mail field showing "not filled" is first cleared to "", and then,
     * when leaving edit mode, setDescriptionOrPlaceholder("") puts the gray placeholder back. When
     * entering edit mode the field is left empty in the normal color.
     */
    private fun setEditing(editing: Boolean) = with(binding) {
        editableFields.forEach { it.descriptionEnabled = editing }
        change.isVisible = !editing
        cancel.isVisible = editing
        buttonApply.isVisible = editing
        email.clearNotFilledDescription()
        if (!editing) {
            // This re-applies the placeholder that Editing removed, so an empty
            // e-mail shows it again.
            setDescriptionOrPlaceholder(email.description.toString())
        }
    }

    /**
     * Leaves the editing mode untouched, so callers follow it with setEditing. A null e-mail
     * becomes "" and so shows the placeholder; the other fields are assigned as given.
     */
    private fun show(cardholder: CardholderDto) = with(binding) {
        firstName.description = cardholder.authPersonFirstName
        lastName.description = cardholder.authPersonLastName
        dateOfBirth.description = cardholder.birthDate
        setDescriptionOrPlaceholder(cardholder.emailAddress.orEmpty())
        mobilePhone.description = cardholder.mobilePhoneNo
    }

    /**
     * Empty input shows the "not filled" string in gray, and non-empty input shows in the normal
     * color. Editing undoes this with clearNotFilledDescription before the user types.
     */
    fun setDescriptionOrPlaceholder(description: String) = with(binding.email) {
        if (description.isEmpty()) {
            this.description = getString(R.string.not_filled)
            descriptionEditTextView.setTextColor(context.getColor(R.color.grayChateau))
        } else {
            this.description = description
            descriptionEditTextView.setTextColor(context.getColor(R.color.colorBigStone))
        }
    }

    fun updateApplyButtonState() = with(binding) {
        // The button is enabled only when both names hold at least two characters: "Al" passes
        // and "A" does not.
        val email = firstName.description?.toString().orEmpty()
        val phone = lastName.description?.toString().orEmpty()
        // Length is measured before trimming, so two spaces count as two characters here even
        // though saveProfileInfo would trim them to "".
        buttonApply.isEnabled = email.length > 1 && phone.length > 1
    }

    /**
     * first holds the confirmation result and second the cardholder to display; third is not read
     * here.
     */
    override fun setupProfileInfo(profileInfo: Triple<ResultEmailConfirm, CardholderDto, ResultEmailLKInformation>) {
        show(profileInfo.second)
        // An e-mail the customer has not confirmed gets the notice.
        binding.cardViewEmailNotConfirm.isVisible = profileInfo.first == ResultEmailConfirm.Success(false)
        setEditing(false)
    }

    /**
     * Only the cardholder inside the first element is displayed, and the CustomerResponse is not
     * read. If responseCardholder is null, the fields keep their earlier values.
     */
    override fun setupLegalEntityInfo(legalEntityInfo: Pair<LegalEntityInfo, CustomerResponse>) {
        binding.nestedScrollViewLegalEntity.isVisible = true
        legalEntityInfo.first.responseCardholder?.let(::show)
    }

    override fun toEnableSpinner(flag: Boolean) {
        // true disables Save while a request runs. false re-enables it regardless of the
        // name-length rule, until the next name edit re-checks it.
        binding.buttonApply.isEnabled = !flag
    }

    // The app starts again in a task of its own, as the program restarts it for a new language
    // (TranslateUtils): the signed-out customer's screens are made anew.
    override fun toRestartApp() = startActivity(
        Intent(requireContext(), MainActivity::class.java)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
    )

    /**
     * Refreshes the fields with the presenter's data before unlocking them, so editing starts from
     * current values.
     */
    override fun changeProfileInfoIndividual(profileInfoIndividual: Pair<ResultEmailLKInformation, CardholderDto>) {
        show(profileInfoIndividual.second)
        setEditing(true)
    }

    override fun sendNewProfileInfo(responseCardholder: CardholderDto) {
        show(responseCardholder)
        setEditing(false)
        showMessage(R.string.changes_saved)
    }

    /**
     * The legal entity save reuses the individual flow: refresh, lock, and a "saved" toast.
     */
    override fun sendNewDataLegalEntity(responseCardholder: CardholderDto) = sendNewProfileInfo(responseCardholder)

    override fun showValidationError() = showMessage(R.string.profile_info_validation_error)

    /**
     * A simple dialog with only an OK button, attached to the child fragment manager.
     */
    override fun showDialogWindow(message: String) {
        val params = InfoDialogFragment.Params.ParamsBuilder(InfoDialogFragment.Type.SIMPLE).apply {
            this.message = message
            positiveButtonText = R.string.ok
        }.build()
        InfoDialogFragment.newInstance(params).show(childFragmentManager, InfoDialogFragment.TAG)
    }

    override fun showSendDataError() = showMessage(R.string.unknown_error)

    /**
     * Every auth route goes through auth_graph, with the AuthNavigation passed under the key
     * "navigation".
     */
    private fun openAuth(navigation: AuthNavigation) =
        findNavController().navigate(R.id.auth_graph, bundleOf("navigation" to navigation))

    override fun openHotLineUnknownErrorWithCardGuestScreen() =
        openAuth(AuthNavigation.HotLine(HotLineFragmentState.UnknownErrorWithCardGuest.stateNum))

    override fun openEmailEnterScreen(updateCallback: () -> Unit, email: String?) {
        // The known e-mail is passed in to prefill the e-mail entry screen.
        openAuth(AuthNavigation.IndividualEmail(null, null, null, email, 0, true, false, true))
        // The callback runs right after the navigate call, not when the user returns from the
        // e-mail screen.
        updateCallback()
    }

    override fun openHotLineUnknownErrorScreen() = openAuth(AuthNavigation.HotLine(HotLineFragmentState.UnknownError.stateNum))

    override fun showPopupDialog(idStringRes: Int) = showDialogWindow(getString(idStringRes))

    override fun openSignUpErrorFragment(type: SignUpErrorFragmentType) = openAuth(AuthNavigation.Error(type))

    /**
     * The legal entity edit reuses the individual edit path.
     */
    override fun changeProfileInfoLegalEntity(profileInfo: Pair<ResultEmailLKInformation, CardholderDto>) =
        changeProfileInfoIndividual(profileInfo)

    override fun openSignUpSuccessFragment() = showMessage(R.string.changes_saved_successfully)

    /**
     * lang is not used. minutes both picks the plural form and fills the text, e.g. 5 selects the
     * form for 5 and inserts 5.
     */
    override fun showGenerateBlockMessage(minutes: Int, lang: String) =
        showMessage(resources.getQuantityString(R.plurals.action_timer_countdown_small_minutes, minutes, minutes))

    /**
     * Nothing in the program listens for this event.
     */
    override fun updateCardsEvent() = Unit

    /**
     * The argument is ignored. The fields are not reloaded here, so whatever text they hold stays,
     * now read-only.
     */
    override fun cancelChangeProfileInfoIndividual(resultEmailConfirm: Pair<Boolean, ResultEmailConfirm?>) {
        setEditing(false)
    }

    override fun showMessage(resId: Int) {
        Toast.makeText(requireContext(), resId, Toast.LENGTH_SHORT).show()
    }

    override fun showMessage(message: String) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
    }

    companion object {

        /**
         * Compares against the localized placeholder text, so an e-mail equal to that text is
         * cleared too. The normal color is set in every case.
         */
        private fun TitleAndDescriptionView.clearNotFilledDescription() {
            if (description.toString() == context.getString(R.string.not_filled)) {
                description = ""
            }
            descriptionEditTextView.setTextColor(context.getColor(R.color.colorBigStone))
        }
    }
}
