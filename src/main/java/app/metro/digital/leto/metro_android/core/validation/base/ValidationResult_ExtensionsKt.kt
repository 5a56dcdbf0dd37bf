/*
 * Wraps a validation result in a Flowable that emits it once and completes.
 */
package app.metro.digital.leto.metro_android.core.validation.base

import io.reactivex.Flowable

fun <T> ValidationResult<T>.asFlowable(): Flowable<ValidationResult<T>> {
    return Flowable.just(this)
}
