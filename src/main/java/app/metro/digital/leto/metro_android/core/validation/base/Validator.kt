/*
 * Validates a source of type S and reports failure details of type D.
 */
package app.metro.digital.leto.metro_android.core.validation.base

interface Validator<in S, out D> {
    fun validate(source: S): ValidationResult<D>
    interface Factory
}
