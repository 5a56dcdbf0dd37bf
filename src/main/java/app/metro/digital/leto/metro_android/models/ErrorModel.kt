/*
 * Carries an error's status, title and code, each nullable and mutable.
 */
package app.metro.digital.leto.metro_android.models

data class ErrorModel(
    var status: Int? = null,
    var title: String? = null,
    var code: Int? = null
)
