/*
 * Open base class whose three nullable text fields (a result and two error texts) all default to
 * null, so it can be built with no arguments.
 */
package app.metro.digital.leto.metro_android.models.corezoidmodels.base

open class CorezoidDataBaseModel(
    var result: String? = null,
    var errorMessage: String? = null,
    var error_description: String? = null
)
