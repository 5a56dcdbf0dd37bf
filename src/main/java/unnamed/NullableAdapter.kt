/*
 * Wraps a ValueSerializer so that nulls can be written and read. serialize writes a not-null mark
 * and then the delegate's encoding, or writes a null; deserialize reads the mark first to choose
 * between the delegate and null. Equality and hashCode depend only on the delegate.
 */
package unnamed

class NullableAdapter<T : Any?>(
    val delegate: ValueSerializer<T>
) : ValueSerializer<T?> {

    val delegateType: TypeDescriptor = NullableTypeDescriptor(delegate.descriptor())

    override fun descriptor(): TypeDescriptor {
        return delegateType
    }

    override fun deserialize(reader: ValueDecoder): T? {
        return if (reader.decodeNotNullMark()) reader.decodeSerializableValue(delegate)
        else null
    }

    override fun serialize(writer: ValueEncoder, value: T?) {
        value?.let {
            writer.encodeNotNullMark()
            writer.encodeSerializableValue(delegate, it)
        } ?: writer.encodeNull()
    }

    override fun equals(other: Any?): Boolean =
        when {
            this === other -> true
            other == null || NullableAdapter::class.java != other.javaClass -> false
            delegate != (other as NullableAdapter<*>).delegate -> false
            else -> true
        }

    override fun hashCode(): Int = delegate.hashCode()
}
