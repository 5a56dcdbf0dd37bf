/*
 * Resolves to the same value it was built with on every call, and compares and hashes by that
 * value alone.
 */
package unnamed

internal class ConstantSizeResolver(
    private val size: coil.size.c
) : SizeResolver {

    override suspend fun resolveSize(): coil.size.c {
        return size
    }

    override fun equals(other: Any?): Boolean {
        return this === other || (other is ConstantSizeResolver && size == other.size)
    }

    override fun hashCode(): Int {
        return size.hashCode()
    }
}
