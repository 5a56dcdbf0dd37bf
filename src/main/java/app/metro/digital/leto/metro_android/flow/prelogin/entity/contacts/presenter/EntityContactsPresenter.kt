/*
 * Checks the contact fields on the entity contacts screen and sends the entered phone and e-mail
 * on to the next step. The fragment calls validateFields on each text change, and the result
 * enables or disables the next button. If the screen was opened with an existing contact,
 * autoImportData fills the fields and turns on edit mode first. The next-button handler then calls
 * startNextScreen, and that mode decides whether to close and save or to move on to the personal
 * information screen.
 */
package app.metro.digital.leto.metro_android.flow.prelogin.entity.contacts.presenter

import android.text.Editable
import app.metro.digital.leto.metro_android.flow.prelogin.entity.contacts.view.EntityContactsView
import app.metro.digital.leto.metro_android.helpers.EmailValidator
import app.metro.digital.leto.metro_android.helpers.PhoneFormatter
import app.metro.digital.leto.metro_android.models.corezoidmodels.data.companyinn.CompanyContact
import app.metro.digital.leto.metro_android.models.corezoidmodels.data.companyinn.CompanySendData
import moxy.MvpPresenter

class EntityContactsPresenter : MvpPresenter<EntityContactsView>() {
    companion object {
        /**
         * Length the phone must have after PhoneFormatter.clearPhone before the form can count as
         * valid.
         */
        private const val PHONE_LENGTH = 12
    }

    /**
     * Set only by autoImportData, so it is true only when the navigation arguments already carried
     * a contact.
     */
    private var dataEditMode = false

    fun validateFields(phoneEditText: Editable?, emailEditText: Editable?) {
        // The phone must clear to exactly PHONE_LENGTH characters. A cleared result of 11 or 13
        // characters leaves the button disabled.
        var isNextButtonActive = PhoneFormatter.clearPhone(phoneEditText.toString()).length == PHONE_LENGTH
        var isEmailValidated = true

        // The e-mail is optional; it is only checked once something has been entered
        if (emailEditText?.isNotEmpty() == true) {
            // A non-empty e-mail counts only together with a valid phone. A 12-character phone
            // with "a" in the e-mail field gives false, while the same phone with an empty e-mail
            // field gives true.
            isEmailValidated =
                isNextButtonActive && EmailValidator.validEmailEditText(
                    editText = emailEditText.toString()
                )
            isNextButtonActive = isEmailValidated
        }

        viewState?.setNextScreenButtonEnabled(isNextButtonActive)
    }

    /**
     * Stores the cleared phone and the raw e-mail on the passed CompanySendData object itself, so
     * later screens see the change. Nothing happens when the data is null.
     */
    fun startNextScreen(companySendData: CompanySendData?, phone: String, email: String) {
        if (companySendData != null) {
            companySendData.companyContact = CompanyContact(
                phone = PhoneFormatter.clearPhone(phoneText = phone),
                email = email
            )

            // Edit mode returns to the caller. A fresh entry moves forward with the updated data.
            if (dataEditMode) {
                viewState.closeEditScreenAndSaveData()
            } else viewState.openEntityPersonalInformationScreen(companySend = companySendData)
        }
    }

    fun autoImportData(companyContact: CompanyContact, phoneEditText: Editable?, emailEditText: Editable?) {
        // removeRange(0, 2) drops the first two characters of the cleared phone, so a 12-character
        // stored value shows as 10 characters in the field.
        viewState.setPhoneTextData(phoneData = PhoneFormatter.clearPhone(companyContact.phone).removeRange(0, 2).toString())
        viewState.setEmailTextData(email = companyContact.email)
        // Called directly because the fragment adds its text watchers only after this import runs.
        // The imported values are checked, since setting the text replaces the passed Editables.
        validateFields(
            Editable.Factory.getInstance().newEditable(companyContact.phone),
            Editable.Factory.getInstance().newEditable(companyContact.email.orEmpty())
        )
        // Set last, after the fields and the button state have been filled from the imported
        // contact.
        dataEditMode = true
    }
}
