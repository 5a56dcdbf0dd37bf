/*
 * Checks the three name inputs and tells the view whether the next-screen button may be enabled.
 * The fragment calls validateFields after each text change.
 */
package app.metro.digital.leto.metro_android.flow.prelogin.entity.fullnamehead.presenter

import android.text.Editable
import app.metro.digital.leto.metro_android.flow.prelogin.entity.fullnamehead.view.EntityFullNameHeadView
import moxy.MvpPresenter

class EntityFullNameHeadPresenter : MvpPresenter<EntityFullNameHeadView>() {
    fun validateFields(
        lastNameEditText: Editable?,
        firstNameEditText: Editable?,
        middleNameEditText: Editable?
    ) {
        // Every field must pass, the middle name included; && stops at the first field that fails.
        val next = validNameEditText(lastNameEditText) && validNameEditText(firstNameEditText)
                && validNameEditText(middleNameEditText)

        viewState?.setNextScreenButtonEnabled(next)
    }

    private fun validNameEditText(editText: Editable?): Boolean {
        if (editText.isNullOrEmpty()) return false

        // Latin or Cyrillic words separated by single whitespace characters
        val regexString = "^([a-zA-Z\\u0400-\\u0481\\u048A-\\u04FF]+\\s)*[a-zA-Z\\u0400-\\u0481\\u048A-\\u04FF]+$"
        val regex: Regex = Regex(regexString)

        // matches needs the whole text to fit the pattern: "Anna Marie" passes, while "Anna
        // Marie" (two spaces), a trailing space or "Anna-Marie" fails.
        return regex.matches(editText)
    }
}
