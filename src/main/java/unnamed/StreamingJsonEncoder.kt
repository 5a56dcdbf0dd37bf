/*
 * Writes JSON text directly as values are serialized, with one encoder per WriteMode sharing a
 * single writer. beginStructure2 writes an object, list or map opener and returns the encoder for
 * the child's mode. It reuses instances cached in the shared encoders array. beginStructure writes
 * the separator and, for objects, the key before each element, and endStructure writes the closer.
 * encodeSerializableValue resolves polymorphic serializers and leaves a pending class
 * discriminator that the next beginStructure2 writes as the first member. forceStringValue makes
 * primitives be written as quoted strings.
 */
package unnamed

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.StructureKind
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.ClassDiscriminatorMode
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.json.internal.WriteMode

@OptIn(ExperimentalSerializationApi::class)
internal class StreamingJsonEncoder(
    private val writer: JsonStringWriter,
    override val json: JsonFormat,
    private val mode: WriteMode,
    private val encoders: Array<JsonStructureEncoder?>?
) : AbstractSerialEncoder(), JsonStructureEncoder {

    // Set for map keys and polymorphic type names, which have to be written as strings
    private var forceStringValue: Boolean = false
    // Discriminator to write at the start of the next structure
    private var classDiscriminator: String? = null
    /**
     * Serial name written as the discriminator's value. When set, it overrides the descriptor's
     * own serial name. It is cleared together with classDiscriminator.
     */
    private var polymorphicSerialName: String? = null
    override val serializersModule: SerializersModule = json.serializersModule
    private val configuration = json.configuration

    /**
     * Each construction with a cache stores itself in its mode's slot, replacing any earlier
     * occupant, so later beginStructure2 calls for that mode return it.
     */
    init {
        val ordinal = mode.ordinal

        if (encoders != null) {
            if (encoders[ordinal] == null || encoders[ordinal] != this) {
                encoders[ordinal] = this
            }
        }
    }

    /**
     * Called before each element with its index, and writes the punctuation that the current mode
     * needs.
     */
    override fun beginStructure(descriptor: SerialDescriptor, index: Int) {
        when (mode) {
            WriteMode.LIST -> {
                if (!writer.first) writer.writeChar(',')
                writer.writeIndent()
            }

            // Map elements alternate key (even index) and value (odd index). Index 2 gets a comma
            // and a new line and is forced to a string. Index 1 gets ": " and is written as its
            // own type. The very first key only gets indentation.
            WriteMode.MAP -> {
                // Encode serial name and set `forceStringValue` for the next value to force string encoding
                if (!writer.first) {
                    if (index % 2 == 0) {
                        writer.writeChar(',')
                        writer.writeIndent()
                    } else {
                        writer.writeChar(':')
                        writer.writeSpace()
                    }

                    forceStringValue = index % 2 == 0
                } else {
                    forceStringValue = true
                    writer.writeIndent()
                }
            }

            // A polymorphic pair is written as type name (index 0, always quoted) and then the
            // value (index 1), preceded by ", ".
            WriteMode.POLY_OBJ -> when (index) {
                0 -> forceStringValue = true
                1 -> {
                    writer.writeChar(',')
                    writer.writeSpace()
                    forceStringValue = false
                }
            }

            else -> {
                if (!writer.first) writer.writeChar(',')
                writer.writeIndent()
                namingStrategy(json, descriptor)
                encodeString(descriptor.getElementName(index))
                writer.writeChar(':')
                writer.writeSpace()
            }
        }
    }

    /**
     * The mode comes from the child descriptor. Writing its opener resets writer.first, so the
     * child's first element gets no leading comma.
     */
    override fun beginStructure2(descriptor: SerialDescriptor): CompositeEncoder {
        val newMode = writeModeFor(json, descriptor)
        if (newMode.begin != 0.toChar()) {
            writer.writeChar(newMode.begin)
            writer.first = true
        }
        // A pending discriminator becomes the first member, as in "type":"a.Cat". It is cleared at
        // once, so nested structures do not repeat it.
        classDiscriminator?.let { // should we encode polymorphic discriminator for this descriptor?
            val serialName = polymorphicSerialName ?: descriptor.serialName
            writer.writeIndent()
            writer.writeString(it)
            writer.writeChar(':')
            encodeString(serialName)
            classDiscriminator = null
            polymorphicSerialName = null
        }

        // The same mode needs no separate state, so this encoder continues.
        if (mode == newMode) return this // reuse mode if possible

        // With a cache, an empty slot is filled by the new encoder's init. Without a cache, every
        // mode change makes a fresh encoder.
        return when {
            encoders != null -> encoders[newMode.ordinal]
                ?: StreamingJsonEncoder(writer, json, newMode, encoders)

            else -> StreamingJsonEncoder(writer, json, newMode, null)
        }
    }

    override fun endStructure(descriptor: SerialDescriptor) {
        // Modes without a closing character write nothing. Otherwise first is cleared so that the
        // next sibling is preceded by a comma.
        if (mode.end != 0.toChar()) {
            writer.first = false
            writer.writeChar(mode.end)
        }
    }

    override fun shouldEncodeElementDefault(descriptor: SerialDescriptor): Boolean = configuration.encodeDefaults

    /**
     * null is written bare, even when forceStringValue is set.
     */
    override fun encodeNull() = writer.buffer.write("null")

    override fun encodeInt(value: Int) {
        // Under forceStringValue, a map key 5 is written as "5", because JSON keys must be
        // strings.
        if (forceStringValue) encodeString(value.toString())
        else writer.print(value)
    }

    override fun encodeByte(value: Byte) {
        if (forceStringValue) encodeString(value.toString())
        else writer.print(value)
    }

    override fun encodeShort(value: Short) {
        if (forceStringValue) encodeString(value.toString())
        else writer.print(value)
    }

    override fun encodeLong(value: Long) {
        if (forceStringValue) encodeString(value.toString())
        else writer.print(value)
    }

    /**
     * The value is written before the finiteness check. With special values disallowed, NaN is
     * already in the buffer when the exception reports the buffer contents.
     */
    override fun encodeFloat(value: Float) {
        if (forceStringValue) encodeString(value.toString())
        else writer.buffer.write(value.toString())

        if (!configuration.allowSpecialFloatingPointValues && !value.isFinite()) {
            throw InvalidFloatingPointEncoded(value, writer.buffer.toString())
        }
    }

    override fun encodeDouble(value: Double) {
        if (forceStringValue) encodeString(value.toString())
        else writer.buffer.write(value.toString())

        if (!configuration.allowSpecialFloatingPointValues && !value.isFinite()) {
            throw InvalidFloatingPointEncoded(value, writer.buffer.toString())
        }
    }

    override fun encodeBoolean(value: Boolean) {
        if (forceStringValue) encodeString(value.toString())
        else writer.buffer.write(value.toString())
    }

    /**
     * Chars are always written as one-character strings.
     */
    override fun encodeChar(value: Char) = encodeString(value.toString())

    override fun encodeString(value: String) = writer.writeString(value)

    /**
     * Enums are written by element name, not ordinal.
     */
    override fun encodeEnum(enumDescriptor: SerialDescriptor, index: Int) =
        encodeString(enumDescriptor.getElementName(index))

    override fun <T> encodeSerializableValue(serializer: SerializationStrategy<T>, value: T) {
        val discriminatorMode = json.configuration.classDiscriminatorMode
        val isPolymorphic = serializer is PolymorphicMarker

        // Polymorphic serializers get a discriminator unless the mode is NONE. Other serializers
        // get one only under ALL_JSON_OBJECTS, and only for class or object kinds.
        val discriminator: String? =
            if (isPolymorphic) {
                if (discriminatorMode == ClassDiscriminatorMode.NONE) {
                    null
                } else {
                    getClassDiscriminator(json, serializer.descriptor)
                }
            } else {
                when (discriminatorMode) {
                    ClassDiscriminatorMode.NONE, ClassDiscriminatorMode.POLYMORPHIC ->
                        null // No discriminator for non-polymorphic values in these modes

                    ClassDiscriminatorMode.ALL_JSON_OBJECTS -> {
                        val kind = serializer.descriptor.kind
                        // Lists, maps and primitives never get a discriminator.
                        if (kind == StructureKind.CLASS || kind == StructureKind.OBJECT) {
                            getClassDiscriminator(json, serializer.descriptor)
                        } else {
                            null
                        }
                    }
                }
            }

        var actualSerializer: SerializationStrategy<T> = serializer
        if (isPolymorphic) {
            // A polymorphic value must be non-null, because its runtime type selects the concrete
            // serializer.
            if (value == null) {
                throw IllegalArgumentException(
                    "Value for serializer ${serializer.descriptor} should always be non-null. Please report issue to the kotlinx.serialization tracker."
                )
            }
            // Resolves the concrete serializer for the runtime value. Its descriptor then supplies
            // the serial name below.
            val polymorphicSerializer = findPolymorphicSerializer<T>(serializer as PolymorphicMarker, this, value)
            if (discriminator != null) {
                validateIfSealed(serializer, polymorphicSerializer, discriminator)
                checkKind(polymorphicSerializer.descriptor.kind)
            }
            actualSerializer = polymorphicSerializer
        }

        // The stored pair is consumed by the beginStructure2 call that the serialize call below
        // makes.
        if (discriminator != null) {
            val serialName = actualSerializer.descriptor.serialName
            classDiscriminator = discriminator
            polymorphicSerialName = serialName
        }

        actualSerializer.serialize(this, value)
    }

    override fun <T> encodeSerializableElement(
        descriptor: SerialDescriptor, index: Int, serializer: SerializationStrategy<T>, value: T
    ) {
        // Null values are skipped unless explicit nulls are enabled
        if (value != null || configuration.explicitNulls) {
            super.encodeSerializableElement(descriptor, index, serializer, value)
        }
    }

    /**
     * Unsigned numbers are written through a StringifyingWriter over the same buffer, and it
     * inherits forceStringValue. The new encoder gets no cache, so it never replaces the cached
     * ones.
     */
    override fun encodeInline(descriptor: SerialDescriptor): Encoder = when {
        descriptor.isUnsignedNumber -> {
            val encoder =
                if (writer is StringifyingWriter) writer else StringifyingWriter(writer.buffer, forceStringValue)
            StreamingJsonEncoder(encoder, json, mode, null)
        }

        descriptor.isInline && descriptor == InlineClassMarker.descriptor -> {
            val encoder =
                if (writer is ConditionalLoggingWriter) writer else ConditionalLoggingWriter(
                    writer.buffer,
                    forceStringValue
                )
            StreamingJsonEncoder(encoder, json, mode, null)
        }

        // An inline value under a pending discriminator puts its own serial name in place of the
        // concrete serializer's name.
        classDiscriminator != null -> {
            polymorphicSerialName = descriptor.serialName
            this
        }

        else -> this
    }
}
