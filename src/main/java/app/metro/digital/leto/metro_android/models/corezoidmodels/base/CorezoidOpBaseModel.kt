/*
 * Open base class for an op, with every field defaulting to null; type, obj and conv_id are open
 * so subclasses may override them, while proc cannot be overridden.
 */
package app.metro.digital.leto.metro_android.models.corezoidmodels.base

open class CorezoidOpBaseModel(
    open var type: String? = null,
    open var obj: String? = null,
    open var conv_id: Int? = null,
    var proc: String? = null
)
