package app.metro.digital.leto.metro_android.core.validation.input

import app.metro.digital.leto.metro_android.core.validation.base.ValidationResult
import app.metro.digital.leto.metro_android.core.validation.base.Validator

/**
 * Valid while the text holds at most maxLength characters; Invalid carries the limit.
 */
class MaxLengthValidator(private val maxLength: Int) : Validator<CharSequence, Int> {

    override fun validate(source: CharSequence): ValidationResult<Int> =
        if (source.length <= maxLength) ValidationResult.Valid else ValidationResult.Invalid(maxLength)

    class Factory : Validator.Factory {
        fun create(maxLength: Int): MaxLengthValidator = MaxLengthValidator(maxLength)
    }
}
