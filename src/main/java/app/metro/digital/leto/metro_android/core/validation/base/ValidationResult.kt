/*
 * Outcome of a validation: Valid, or Invalid carrying details of type T.
 */
package app.metro.digital.leto.metro_android.core.validation.base

sealed class ValidationResult<out T> {

    object Valid : ValidationResult<Nothing>()

    class Invalid<T>(val validationDetails: T) : ValidationResult<T>()
}
