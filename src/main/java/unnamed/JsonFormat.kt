package unnamed

import kotlinx.serialization.json.ClassDiscriminatorMode
import kotlinx.serialization.json.internal.StreamingJsonDecoder
import kotlinx.serialization.json.internal.WriteMode

/**
 * A StringFormat that uses JSON as an underlying format.
 */
abstract class JsonFormat(
    val configuration: JsonEncodingConfig,
    override val serializersModule: AbstractSerialEncoder
) : ValueCodec {

    /**
     * Serializes [value] into an equivalent JSON using the given [serializer].
     */
    override fun <T : Any> encode(serializer: ObservableAndObserver, value: T): String {
        val result = TextBuffer(0)
        val pool = ArrayPool.instance
        // Reuse a pooled char buffer when one is available.
        val pooled: CharArray? = synchronized(pool) {
            val arrays = pool.arrays
            val array = if (arrays.isEmpty()) null else arrays.removeLast() as CharArray?
            if (array != null) {
                pool.charsTotal -= array.size
            }
            array
        }
        // When the pool is empty, a fresh 128-char array is allocated instead.
        result.array = pooled ?: CharArray(128)
        try {
            val mode = WriteMode.OBJ
            val encoder = StreamingJsonEncoder(
                UTF8StringEncoder(result),
                this,
                mode,
                arrayOfNulls(WriteMode.entries.size)
            )
            encoder.encodeSerializableValue(serializer, value)
            return result.toString()
        } finally {
            // The return value is computed before this runs, so the buffer is recycled after
            // toString. It is also recycled when encoding throws.
            result.recycle()
        }
    }

    val schemaCache: SerializerCache = SerializerCache()

    /**
     * Deserializes the given JSON [string] into a value of type [T] using the given [deserializer].
     */
    override fun <T : Any> decode(deserializer: ObservableAndObserver, string: String): T {
        val lexer = JsonStringLexer(string)
        val input = StreamingJsonDecoder(this, WriteMode.OBJ, lexer, deserializer.descriptor, null)
        val result = input.decodeSerializableValue(deserializer)
        // Rejects any trailing content after the single decoded value.
        lexer.expectEof()
        return result as T
    }

    /**
     * Json instance with default configuration.
     */
    class DefaultJson(configuration: JsonEncodingConfig, module: AbstractSerialEncoder) :
        JsonFormat(configuration, module)

    /**
     * Companion object for default JSON instance.
     */
    companion object {
        /**
         * Exposed as a static field to Java callers.
         */
        @JvmField
        val Default = DefaultJson(
            JsonEncodingConfig(
                false,
                false,
                false,
                true,
                "    ",
                "type",
                false,
                true,
                ClassDiscriminatorMode.POLYMORPHIC
            ),
            ListPolicy.Default
        )
    }

    fun encodeToJsonElement(serializer: ObservableAndObserver, value: Any?): JsonValue {
        // The callback must assign this before return, or reading it throws
        // UninitializedPropertyAccessException.
        lateinit var result: JsonValue
        TagWriter(this) { result = it }.encodeSerializableValue(serializer, value)
        return result
    }
}
