/*
 * Names the reasons a form field can fail validation. The validator functions return one of these
 * cases, or null.
 */
package app.metro.digital.leto.metro_android.flow.stocks.fasol.util

enum class ValidationErrors {
    EMPTY_NAME,
    SHORT_NAME,
    WRONG_PHONE,
    EMPTY_ADDRESS,
    EMPTY_EMAIL,
    BAD_EMAIL,
    EMPTY_I_WANT,
    INVALID_ADDRESS,
}
