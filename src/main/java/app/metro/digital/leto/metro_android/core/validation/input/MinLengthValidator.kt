package app.metro.digital.leto.metro_android.core.validation.input

import app.metro.digital.leto.metro_android.core.validation.base.ValidationResult
import app.metro.digital.leto.metro_android.core.validation.base.Validator

/**
 * Valid while the text holds at least minLength characters; Invalid carries the limit.
 */
class MinLengthValidator(private val minLength: Int) : Validator<CharSequence, Int> {

    override fun validate(source: CharSequence): ValidationResult<Int> =
        if (source.length >= minLength) ValidationResult.Valid else ValidationResult.Invalid(minLength)

    class Factory : Validator.Factory {
        fun create(minLength: Int): MinLengthValidator = MinLengthValidator(minLength)
    }
}
