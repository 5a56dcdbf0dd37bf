/*
 * Builds a request that wraps a single payload in one operation.
 */
package app.metro.digital.leto.metro_android.models.corezoidmodels

/**
 * With no extra arguments the operation has type "create" and obj "task", and the list holds
 * exactly one operation.
 */
fun <D> buildCorezoidRequest(data: D, convId: Int, type: String = "create", obj: String = "task", proc: String? = null): CorezoidRequest {
    val op = CorezoidOp<D>(data, type, obj, convId, proc)
    return CorezoidRequest(listOf<CorezoidOp<*>>(op))
}
