/*
 * Wraps any value as its string form, with a flag for quoted printing and an optional descriptor
 * that must be inline when present. Equality and hashing use only the flag and the text. Two
 * instances built from different objects with the same toString are therefore equal, and the
 * descriptor never affects equality.
 */
package unnamed

class DescribedValue(value: Any, val isDescribed: Boolean, val inlineDescriptor: ValueDescriptor?) : StringValue() {
    val content: String = value.toString()

    init {
        if (inlineDescriptor != null && !inlineDescriptor.isInline) {
            ReportAdapter.throwIllegalArgument("Failed requirement.")
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || DescribedValue::class.java != other.javaClass) return false
        other as DescribedValue
        return isDescribed == other.isDescribed && content == other.content
    }

    override fun getDescription(): String = content

    override fun hashCode(): Int =
        content.hashCode() + isDescribed.hashCode() * 31

    /**
     * When isDescribed is set, the text goes through printQuoted; otherwise it is returned as is.
     */
    override fun toString(): String =
        if (isDescribed) {
            StringBuilder().apply {
                StringQuoting.printQuoted(this, content)
            }.toString()
        } else {
            content
        }
}
