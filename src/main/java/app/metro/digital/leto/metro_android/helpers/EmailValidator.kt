/*
 * Checks a string against Android's built-in email address pattern.
 */
package app.metro.digital.leto.metro_android.helpers

import android.util.Patterns

object EmailValidator {

    fun validEmailEditText(editText: String?): Boolean {
        // Null or empty input is rejected before matching, so the matcher never receives null.
        return if (editText.isNullOrEmpty()) {
            false
        } else {
            Patterns.EMAIL_ADDRESS.matcher(editText).matches()
        }
    }
}
