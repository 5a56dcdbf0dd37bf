/*
 * Serial descriptor for an inline value, built with exactly one element and with isInline fixed to
 * true.
 */
package unnamed

internal class InlineValueDescriptor(name: String, generatedSerializer: GeneratedSerializer<*>) :
    PluginGeneratedSerialDescriptor(name, generatedSerializer, 1) {

    override val isInline = true

    /**
     * Compares the serial name, inline flag, type parameter descriptors, element count, and each
     * element's serial name and kind, rather than whole element descriptors. Two such descriptors
     * that share a name and have one element with the same name and kind are therefore equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InlineValueDescriptor) return false

        return serialName == other.serialName && other.isInline && typeParameterDescriptors.contentEquals(other.typeParameterDescriptors)
            && elementsCount == other.elementsCount
            && (0 until elementsCount).all { getElementDescriptor(it).serialName == other.getElementDescriptor(it).serialName && getElementDescriptor(it).kind == other.getElementDescriptor(it).kind}
    }

    override fun hashCode(): Int {
        return super.hashCode() * 31
    }

}
