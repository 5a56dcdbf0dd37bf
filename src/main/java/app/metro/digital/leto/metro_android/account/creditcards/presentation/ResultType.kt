/*
 * Declares a runtime-retained annotation whose companion holds three string constants naming
 * result outcomes: success, error and warning.
 */
package app.metro.digital.leto.metro_android.account.creditcards.presentation

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Retention(AnnotationRetention.RUNTIME)
annotation class ResultType {
    companion object {
        const val SUCCESS = "success"
        const val ERROR = "error"
        const val WARNING = "warning"
    }
}
