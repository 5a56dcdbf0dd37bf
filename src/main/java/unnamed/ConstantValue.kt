/*
 * Sealed hierarchy of constant values. It covers signed and unsigned numbers, chars, strings,
 * booleans, enum entries, annotation instances, arrays of values and class literals, and each kind
 * prints in its own toString format.
 */
package unnamed

sealed class ConstantValue {

    sealed class PrimitiveValue<T> : ConstantValue() {

        abstract val value: T

        /**
         * Because this override is final, it is used instead of the data-class toString in every
         * primitive and unsigned subclass. Only StringValue gets quotes, so StringValue("a")
         * prints as StringValue("a") and IntValue(5) as IntValue(5).
         */
        final override fun toString(): String {
            return "${javaClass.simpleName}(${value.let { if (this is StringValue) "\"$it\"" else it.toString() }})"
        }
    }

    data class ByteValue(
        override val value: Byte,
    ) : PrimitiveValue<Byte>()

    data class ShortValue(
        override val value: Short,
    ) : PrimitiveValue<Short>()

    data class IntValue(
        override val value: Int,
    ) : PrimitiveValue<Int>()

    data class LongValue(
        override val value: Long,
    ) : PrimitiveValue<Long>()

    data class FloatValue(
        override val value: Float,
    ) : PrimitiveValue<Float>()

    data class DoubleValue(
        override val value: Double,
    ) : PrimitiveValue<Double>()

    data class CharValue(
        override val value: Char,
    ) : PrimitiveValue<Char>()

    data class StringValue(
        override val value: String,
    ) : PrimitiveValue<String>()

    data class BooleanValue(
        override val value: Boolean,
    ) : PrimitiveValue<Boolean>()

    /**
     * The unsigned kinds store signed raw bits and convert them on each read, so a raw byte of -1
     * reads as 255u and prints as UByteValue(255). Equality and hashCode use the raw value.
     */
    data class UByteValue(
        private val rawValue: Byte,
    ) : PrimitiveValue<UByte>() {
        override val value: UByte get() = rawValue.toUByte()
    }

    data class UShortValue(
        private val rawValue: Short,
    ) : PrimitiveValue<UShort>() {
        override val value: UShort get() = rawValue.toUShort()
    }

    data class UIntValue(
        private val rawValue: Int,
    ) : PrimitiveValue<UInt>() {
        override val value: UInt
            get() = rawValue.toUInt()
    }

    data class ULongValue(
        private val rawValue: Long,
    ) : PrimitiveValue<ULong>() {
        override val value: ULong get() = rawValue.toULong()
    }

    data class EnumValue(
        val enumClassName: String,
        val enumEntryName: String,
    ) : ConstantValue() {

        override fun toString(): String = "EnumValue($enumClassName.$enumEntryName)"
    }

    data class AnnotationValue(
        val value: AnnotationInstance,
    ) : ConstantValue() {

        override fun toString(): String = "AnnotationValue($value)"
    }

    /**
     * Elements are held in a mutable ArrayList, and data-class equality compares them element by
     * element.
     */
    data class ArrayValue(
        val elements: ArrayList<ConstantValue>,
    ) : ConstantValue() {

        override fun toString(): String = "ArrayValue(${elements})"
    }

    data class ArrayKClassValue internal constructor(
        val className: String,
        val dimensions: Int,
    ) : ConstantValue() {

        /**
         * The string is built once during construction, so a dimension count of zero or less makes
         * the constructor throw. For example, className "kotlin/Int" with 2 dimensions gives
         * ArrayKClassValue(kotlin/Array<kotlin/Array<kotlin/Int>>).
         */
        val representation = buildString {
            if (dimensions <= 0) {
                throw IllegalArgumentException("ArrayKClassValue must have at least one dimension. For regular X::class argument, use KClassValue.")
            }

            append("ArrayKClassValue(")

            repeat(dimensions) {
                append("kotlin/Array<")
            }

            append(className)

            repeat(dimensions) {
                append(">")
            }

            append(")")
        }

        override fun toString(): String {
            return representation
        }
    }

    data class ClassLiteralValue(
        val className: String,
    ) : ConstantValue() {

        /**
         * The output is labeled KClassValue, not ClassLiteralValue.
         */
        override fun toString(): String {
            return "KClassValue($className)"
        }
    }
}
