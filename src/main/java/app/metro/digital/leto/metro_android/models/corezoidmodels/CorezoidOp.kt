/*
 * One operation: a generic payload plus type, obj, conv_id and proc, each of which may be null.
 */
package app.metro.digital.leto.metro_android.models.corezoidmodels

data class CorezoidOp<D>(var data: D, var type: String? = null, var obj: String? = null, var conv_id: Int? = null, var proc:String? = null)
