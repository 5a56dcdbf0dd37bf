/*
 * Declares the scope that pointer-input code runs in: configuration, touch history, awaiting a
 * pointer event, and timeout helpers.
 */
package unnamed

import androidx.compose.ui.input.pointer.PointerEventPass

interface PointerEventScope : ln2 {
    val viewConfiguration: imb
    val pointerEventState: TouchHistoryProvider?

    suspend fun awaitPointerEvent(pass: PointerEventPass): Any

    val maxTimeoutMillis: Long
    /**
     * Defaults to 0 unless an implementation overrides it.
     */
    val timeoutMillis: Long
        get() = 0L

    /**
     * The default body runs block in this scope and does not read timeoutMillis.
     */
    suspend fun <T> withTimeout(
        timeoutMillis: Long,
        block: suspend PointerEventScope.() -> T
    ): T = block()

    suspend fun <T> withTimeoutOrNull(
        timeoutMillis: Long,
        block: suspend PointerEventScope.() -> T
    ): T? = block()
}
