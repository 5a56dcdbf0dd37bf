/*
 * Contract for decoding charset content into a value of a given type, and encoding a value into a
 * task.
 */
package unnamed

import java.nio.charset.Charset

interface CharsetCodec {

    suspend fun decode(
        charset: Charset,
        typeInfo: TypeInfo,
        content: ContentSource,
    ): Any?

    fun encode(
        handle: TaskHandle,
        charset: Charset,
        typeInfo: TypeInfo,
        value: Any?,
    ): SuspendingBlockTask
}
