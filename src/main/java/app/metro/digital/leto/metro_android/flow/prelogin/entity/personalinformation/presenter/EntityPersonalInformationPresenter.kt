/*
 * Validates the personal-information form and enables or disables the next-screen button through
 * viewState. validateFields combines name pattern checks, a whitespace limit, an email check and a
 * non-empty birth date into one flag. The middle name is optional, so its pattern is checked only
 * when it is filled.
 */
package app.metro.digital.leto.metro_android.flow.prelogin.entity.personalinformation.presenter

import android.text.Editable

import app.metro.digital.leto.metro_android.flow.prelogin.entity.personalinformation.view.EntityPersonalInformationView
import app.metro.digital.leto.metro_android.helpers.EmailValidator

import moxy.MvpPresenter

class EntityPersonalInformationPresenter() : MvpPresenter<EntityPersonalInformationView>() {

    private companion object {
        const val DEFAULT = 0
        const val MAXIMUM_ALLOWED = 1
        const val WHITE_SPACE = ' '
    }

    fun validateFields(
        lastNameEditText: Editable?,
        firstNameEditText: Editable?,
        middleNameEditText: Editable?,
        emailEditText: Editable?,
        dateOfBirthLabel: String?
    ) {
        // The && chain stops at the first failing check. The whitespace limit applies to the last
        // and middle names, not to the first name.
        var enabledStatus = validNameEditText(lastNameEditText)
                && validNameEditText(firstNameEditText)
                && validNumberOfCharacters(lastNameEditText)
                && validNumberOfCharacters(middleNameEditText)
                && EmailValidator.validEmailEditText(emailEditText.toString())
                && !dateOfBirthLabel.isNullOrEmpty()

        // An empty middle name skips the pattern check, which would otherwise return false. Its
        // whitespace count is 0, so it already passed above.
        if (middleNameEditText.isNullOrEmpty()) {
            viewState?.setNextScreenButtonEnabled(enabledStatus)
        } else {
            enabledStatus = enabledStatus && validNameEditText(middleNameEditText)
            viewState?.setNextScreenButtonEnabled(enabledStatus)
        }
    }

    // Latin or Cyrillic words separated by single whitespace characters
    private fun validNameEditText(editText: Editable?): Boolean {
        if (editText.isNullOrEmpty()) return false
        // For example, "Ivan Petrov" matches, while a double space or a trailing space does not.
        val regex = Regex("^([a-zA-Z\\u0400-\\u0481\\u048A-\\u04FF]+\\s)*[a-zA-Z\\u0400-\\u0481\\u048A-\\u04FF]+$")
        return regex.matches(editText)
    }

    /**
     * Counts only ' ' characters and allows at most one, so "Anna Maria" passes and "Anna Maria
     * Lee" fails. Null or empty input counts 0 and returns true.
     */
    private fun validNumberOfCharacters(editText: Editable?): Boolean {
        var countWhiteSpace = DEFAULT
        editText?.forEach { symbol ->
            if (symbol == WHITE_SPACE) countWhiteSpace += 1
        }
        return countWhiteSpace <= MAXIMUM_ALLOWED
    }

}
