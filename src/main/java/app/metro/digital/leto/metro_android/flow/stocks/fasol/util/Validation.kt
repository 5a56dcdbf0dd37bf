/*
 * Pure checks on form field values. Each returns the ValidationErrors case for the first rule
 * broken, or null when the value passes.
 */
package app.metro.digital.leto.metro_android.flow.stocks.fasol.util

import android.util.Patterns

fun validateFullName(field: String) = when {
    field.isEmpty() -> ValidationErrors.EMPTY_NAME
    // Only a length of exactly one is rejected: "A" gives SHORT_NAME and "Al" passes. There is no
    // trimming, so " " also gives SHORT_NAME.
    field.length == 1 -> ValidationErrors.SHORT_NAME
    else -> null
}

fun validateEmail(field: String) = when {
    field.isEmpty() -> ValidationErrors.EMPTY_EMAIL
    !field.isValidEmail() -> ValidationErrors.BAD_EMAIL
    else -> null
}

// Expects the fully formatted phone number
fun validatePhone(field: String) = when {
    // Only the length is checked. Any 18-character string passes, while a 17-character or empty
    // string gives WRONG_PHONE.
    field.length != 18 -> ValidationErrors.WRONG_PHONE
    else -> null
}

fun validateAddress(field: String) = when {
    field.isEmpty() -> ValidationErrors.EMPTY_ADDRESS
    else -> null
}

fun validateIWant(field: Int) = when {
    // -1 is the only value treated as no selection, so 0 and 1 from IWantSelectorDialogFragment
    // both pass.
    field == -1 -> ValidationErrors.EMPTY_I_WANT
    else -> null
}

fun String.isValidEmail(): Boolean {
    return Patterns.EMAIL_ADDRESS.matcher(this).matches()
}

const val VALIDATION_DELAY = 800L
