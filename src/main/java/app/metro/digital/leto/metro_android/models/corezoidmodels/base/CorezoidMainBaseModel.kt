/*
 * Open base class with a single nullable request_proc string that defaults to null, so subclasses
 * can extend it.
 */
package app.metro.digital.leto.metro_android.models.corezoidmodels.base

open class CorezoidMainBaseModel(
    var request_proc: String? = null
)
