/*
 * A response that exposes the payload of its first operation.
 */
package app.metro.digital.leto.metro_android.models.corezoidmodels

data class CorezoidResponse<D: Any?>(private val ops: List<CorezoidOp<D>>) {
    /**
     * ops.first() throws NoSuchElementException when ops is empty.
     */
    val data: D get() = ops.first().data
}
