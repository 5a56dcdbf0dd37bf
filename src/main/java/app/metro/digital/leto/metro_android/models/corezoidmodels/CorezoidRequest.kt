/*
 * The star projection lets one list hold operations whose payloads differ in type.
 */
package app.metro.digital.leto.metro_android.models.corezoidmodels

data class CorezoidRequest (var ops: List<CorezoidOp<*>>)
